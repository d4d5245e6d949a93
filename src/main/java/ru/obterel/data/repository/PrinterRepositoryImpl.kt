/*
 * Prints price tags on a Bluetooth printer and uploads fonts the printer lacks. Each operation
 * connects by address, writes bytes, optionally reads a reply and disconnects afterwards. The
 * public methods wrap this blocking work in Completable.fromCallable, so nothing runs until
 * subscription, and it runs on the subscriber's scheduler.
 */
package ru.obterel.data.repository

import android.content.Context
import io.reactivex.Completable
import java.io.IOException
import ru.obterel.data.bluetoothhelper.BluetoothProvider
import ru.obterel.data.bluetoothhelper.printer.PrinterBase
import ru.obterel.data.bluetoothhelper.printer.TscPrinter
import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.repository.PrinterRepository

/**
 * Printer repository implementation
 */
class PrinterRepositoryImpl(
    private val bluetoothProvider: BluetoothProvider,
    private val context: Context
) : PrinterRepository {

    /**
     * Renders every tag; uploadFont uses its own separate TscPrinter instance.
     */
    private val printer: PrinterBase = TscPrinter()

    /**
     * Проверка наличия шрифтов на принтере и загрузка недостающих
     */
    private fun ensureFontsLoaded(address: String) {
        // A font counts as present if its file name appears anywhere in the reply, so an empty
        // reply causes both fonts to be uploaded.
        val str = readPrinterResponse(address)
        // Each upload opens its own connection, so a missing pair means two extra round trips
        // after the query.
        if (!str.contains("PTSANS.TTF")) uploadFont("PTSANS.TTF", address)
        if (!str.contains("PTSANSBO.TTF")) uploadFont("PTSANSBO.TTF", address)
    }

    /**
     * Чтение ресурсов
     */
    private fun readAsset(fileName: String): ByteArray {

        var bytes: ByteArray? = null

        try {
            val input = context.assets.open(fileName)
            val size = input.available()
            bytes = ByteArray(size)
            input.read(bytes)
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bytes!!
    }

    /**
     * Отсылка на принтер и чтение ответа
     */
    private fun readPrinterResponse(address: String): String {
        // A null reply becomes "" at the return.
        val response = bluetoothProvider
            .connectByAddress(address)
            .writeBytes("CLS\r\n~!F\n".toByteArray())!!
            .readResponse()
            .disconnectAfter()
            .response
            ?.let { String(it) }

        println(response)

        return response ?: ""
    }

    /**
     * Отправка ценника на принтер
     */
    private fun buildPrintTask(address: String, tag: Tag): BluetoothProvider {
        // printTag discards the returned provider; only the side effects of the chain matter.
        return bluetoothProvider.connectByAddress(address)
            .writeBytes(printer.render(tag))!!
            .disconnectAfter()
    }

    /**
     * Загрузка шрифта
     */
    private fun uploadFont(font: String, address: String) {
        val fontPrinter: PrinterBase = TscPrinter()
        val fontData = readAsset("fonts/$font")
        // After the download command, the same query bytes as readPrinterResponse are sent and a
        // reply is read, but that reply is not used.
        bluetoothProvider.connectByAddress(address)
            .writeBytes(fontPrinter.downloadCommand(font, fontData))!!
            .writeBytes("CLS\r\n~!F\n".toByteArray())!!
            .readResponse()
            .disconnectAfter()
    }

    /**
     * Печать ценника
     */
    override fun printTag(tag: Tag, printerAddress: String): Completable {
        return Completable.fromCallable { buildPrintTask(printerAddress, tag) }
    }

    /**
     * Загрузка на принтер отсутствующих шрифтов
     */
    override fun printText(printerAddress: String): Completable {

        // Despite the name, nothing is printed here; it only runs the font check and upload.
        return Completable.fromCallable {
            ensureFontsLoaded(printerAddress)
        }
    }

    companion object
}
