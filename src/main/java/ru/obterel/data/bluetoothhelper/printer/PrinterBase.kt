/*
 * Base for printer command generators: subclasses turn each tag element into a command, and render
 * builds one job from a Tag in this order: setup, text, barcodes, circles, bitmaps, then print.
 */
package ru.obterel.data.bluetoothhelper.printer

import ru.obterel.domain.model.tag.Tag

abstract class PrinterBase() {
    abstract fun setupCommand(option: Tag.OptionTag):String
    abstract fun printCommand(option: Tag.OptionTag):String
    abstract fun textCommand(label: Tag.TextTag):String
    abstract fun barcodeCommand(barcode: Tag.BarcodeTag): String
    abstract fun circleCommand(circle: Tag.CircleTag): String
    abstract fun bitmapCommand(bitmap: Tag.BitmapTag): ByteArray
    abstract fun downloadCommand(fileName: String, data: ByteArray): ByteArray

    fun render(tag: Tag): ByteArray {
        var command = StringBuilder()
        command.append(setupCommand(tag.option))
        tag.labels.forEach { command.append(textCommand(it)) }
        tag.barcodes.forEach { command.append(barcodeCommand(it)) }
        tag.circles.forEach { command.append(circleCommand(it)) }
        // String commands are encoded to UTF-8 once; bitmap commands are already bytes and are
        // appended afterwards, so bitmaps always follow the other elements.
        var by = command.toString().toByteArray(Charsets.UTF_8)
        tag.bitmaps.forEach {
            by+=bitmapCommand(it)
        }
        by+=printCommand(tag.option).toByteArray()
        return by
    }
}
