/*
 * Holds one RFCOMM connection to a bonded Bluetooth device and exposes blocking calls that return
 * the provider itself, so a caller chains connectByAddress, writeBytes, readResponse and
 * disconnectAfter. connectByAddress opens the socket and stores its streams. The other three calls
 * dereference that stored state, so they need a successful connect first. readResponse leaves the
 * collected bytes in response for the caller. The calls sleep on the calling thread.
 */
package ru.obterel.data.bluetoothhelper

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Singleton

@Singleton
@SuppressLint("MissingPermission")
class BluetoothProvider(private val applicationContext: Context) {
    /**
     * Socket and its streams persist between calls; disconnect closes all three but only nulls the
     * socket.
     */
    private var socket: BluetoothSocket? = null
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null
    /**
     * Bytes from the last readResponse: empty if nothing arrived in time, null before any read.
     */
    var response: ByteArray? = null
        private set
    private val bluetoothAdapter by lazy {
        val bluetoothManager =
            applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return@lazy bluetoothManager.adapter
    }
    private var started: Boolean = false
    private var callback: BluetoothCallback? = null

    /**
     * On API 31 and above this checks only the BLUETOOTH_CONNECT permission; below that it checks
     * only that the adapter is enabled.
     */
    private fun isReady(): Boolean {
        return if (Build.VERSION.SDK_INT >= 31)
            ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        else
            bluetoothAdapter.isEnabled
    }

    private fun connect(device: BluetoothDevice) {
        socket = device.createRfcommSocketToServiceRecord(serviceUuid)
        // Fixed 700 ms pause between creating the socket and the blocking connect.
        Thread.sleep(700)
        socket!!.connect()
        val outputStream = socket!!.outputStream
        val inputStream = socket!!.inputStream
        setStreams(
            outputStream = outputStream,
            inputStream = inputStream
        )
    }

    /**
     * Closes the streams before the socket, then notifies the callback if one is set.
     */
    private fun disconnect() {
        outputStream!!.close()
        inputStream!!.close()
        socket!!.close()
        socket = null
        callback?.onDisconnected()
    }

    private fun setStreams(
        outputStream: OutputStream,
        inputStream: InputStream
    ) {
        this.outputStream = outputStream
        this.inputStream = inputStream
    }

    /**
     * Throws BluetoothException when the readiness check fails, when no devices are bonded, or
     * when no bonded device has exactly this address; an empty address skips the search and ends
     * in the not-found error.
     */
    fun connectByAddress(printerAddress: String): BluetoothProvider {
        started = false

        if (!isReady()) {
            throw BluetoothException("Нет прав")
        }
        callback?.onConnecting()
        val devices = bluetoothAdapter.bondedDevices
        if (devices.size <= 0) {
            throw BluetoothException("Нет подключенных устройств")
        }

        if (printerAddress.isNotEmpty()) {
            for (device in devices) {
                if (device.address == printerAddress) {
                    // connect returns Unit, so let substitutes this to keep the chain.
                    return connect(device).let { this }
                }
            }
        }
        throw BluetoothException("Устройство не найдено")
    }

    fun disconnectAfter(milliSecond: Long = 1000): BluetoothProvider {
        Thread.sleep(milliSecond)
        return disconnect().let { this }
    }

    /**
     * Writes the whole array, flushes, then blocks one second before returning.
     */
    fun writeBytes(printingByte: ByteArray): BluetoothProvider {
        val bufferLength = printingByte.size
        outputStream!!.write(printingByte, 0, bufferLength)
        outputStream!!.flush()
        Thread.sleep(1000)
        return this
    }

    /**
     * Polls once a second, up to 60 times, for the first byte, so it waits about a minute at most,
     * then drains what is available in 1024-byte chunks.
     */
    fun readResponse(): BluetoothProvider {
        var timeCount = 0
        while (inputStream!!.available() == 0 && timeCount < 60) {
            timeCount++
            Thread.sleep(1000)
        }
        val buffer = ByteArray(1024)
        var available: Int
        var packetData = byteArrayOf()
        var byteData = byteArrayOf()
        // Stops once available() reports zero, so bytes that arrive after a pause stay in the
        // stream.
        while (inputStream!!.available() > 0) {
            available = inputStream!!.read(buffer)
            if (available >= 0) {
                // Keeps only the count actually read; for example, a 300-byte read appends
                // buffer[0 until 300].
                packetData = buffer.copyOfRange(0, available)
                byteData += packetData
            }
        }
        response = byteData
        return this
    }

    class BluetoothException(message: String) : Exception(message)

    companion object {
        /**
         * Service record UUID passed to createRfcommSocketToServiceRecord in connect.
         */
        private val serviceUuid: UUID? = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    }
}
