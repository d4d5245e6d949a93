/*
 * Generates TSC command text for a Tag. Millimetre positions and sizes are multiplied by dotsPerMm
 * to get dots, and font and alignment names are mapped to TSC values. setupCommand clears the
 * buffer and picks the label size and tear mode, the per-element commands follow, and printCommand
 * comes last; render in the base class calls them in that order. Bitmaps are decoded and passed to
 * GetTscData.toPrinterBytes for raster data.
 */
package ru.obterel.data.bluetoothhelper.printer

import android.graphics.BitmapFactory
import ru.obterel.domain.model.tag.Tag

class TscPrinter : PrinterBase() {
    /**
     * Millimetre-to-dot multiplier; for example, x = 10 mm becomes 80.
     */
    private val dotsPerMm = 8   // 1 мм = 8 dots
    /**
     * Font size goes into both the x and y multiplication fields doubled; for example, 12 becomes
     * 24.
     */
    private val textScale = 2   // TEXT-шрифт растягиваем ×2
    /**
     * Only the exact name "PT Sans Bold" selects the bold file; any other family gets the regular
     * one.
     */
    private fun fontFile(family: String): String = when (family) {
        "PT Sans Bold" -> "PTSANSBO.TTF"
        else           -> "PTSANS.TTF"
    }

    override fun setupCommand(option: Tag.OptionTag): String {
        val sb = StringBuilder()
        sb.append("CLS\r\n")
        sb.append("SPEED 1\r\n")
        sb.append("DENSITY 15\r\n")
        sb.append("CODEPAGE UTF-8\r\n")

        // Without tear mode the given size is used with a 2 mm gap; with it, black-line settings
        // apply and the height grows by 6 mm, so 40 becomes 46.
        if (!option.isTear) {
            // --- ручная отрывка ---
            sb.append(String.format("SIZE %d mm, %d mm\r\n", option.width, option.height))
            sb.append("SET TEAR ON\r\n")
            sb.append("GAP 2 mm,0 mm\r\n")
        } else {
            // --- автоматическая отрывка ---
            if (option.isBlackLineStart) {
                // With black-line start a backfeed is added and tear is turned off with a -1 mm
                // line offset; otherwise tear stays on with a 2 mm offset.
                sb.append(String.format("SIZE %d mm, %d mm\r\n", option.width, option.height + 6))
                sb.append("BACKFEED 56\r\n")
                sb.append("SET TEAR OFF\n")
                sb.append("BLINE 5 mm, -1 mm\r\n")
            } else {
                sb.append(String.format("SIZE %d mm, %d mm\r\n", option.width, option.height + 6))
                sb.append("SET TEAR ON\n")
                sb.append("BLINE 5 mm, 0 mm\r\n")
                sb.append("OFFSET 2 mm\r\n")
            }

        }

        return sb.toString()
    }

    override fun printCommand(option: Tag.OptionTag): String {
        // The amount goes in as the second PRINT argument, with the first fixed at 1.
        return "PRINT 1, ${option.amount}\r\n"
    }

    override fun textCommand(label: Tag.TextTag): String {
        val font = fontFile(label.fontName)
        val align = alignmentCode(label.alignment)
        // Position is given in dots, rotation passes through unchanged, and the alignment code
        // follows the scaled sizes.
        return String.format(
            "TEXT %d, %d,\"%s\", %d, %d, %d, %s, \"%s\"\r\n",
            label.x * dotsPerMm, label.y * dotsPerMm,
            font, label.rotate, label.fontSize * textScale, label.fontSize * textScale,
            align, label.text
        )
    }

    override fun barcodeCommand(barcode: Tag.BarcodeTag): String {
        val barcodeType = barcodeTypeCode(barcode.type)
        // Height is converted to dots, but the narrow and wide bar widths pass through as given,
        // and alignment is always left.
        return String.format(
            "BARCODE %d, %d, \"%s\", %d, %d, %d, %d, %d, %d, \"%s\"\r\n",
            barcode.x * dotsPerMm,
            barcode.y * dotsPerMm,
            barcodeType,
            barcode.height * dotsPerMm,
            if (barcode.printNumbers) 1 else 0,
            barcode.rotate,
            barcode.narrow,
            barcode.width,
            alignmentCode("left"),
            barcode.code
        )
    }

    /**
     * Diameter is converted to dots, while thickness is passed through as given.
     */
    override fun circleCommand(circle: Tag.CircleTag): String {
        return String.format(
            "CIRCLE %d, %d, %d, %d\r\n",
            circle.x * dotsPerMm,
            circle.y * dotsPerMm,
            circle.diameter * dotsPerMm,
            circle.thickness
        )
    }

    override fun bitmapCommand(bitmap: Tag.BitmapTag): ByteArray {
        val decodedBitmap = BitmapFactory.decodeByteArray(bitmap.payload, 0, bitmap.payload!!.size)
        // Row width is rounded up to whole bytes; for example, 100 px gives 13.
        val widthBytes = (decodedBitmap.width + 7) / 8
        val heightPixels = decodedBitmap.height
        val printerBytes = GetTscData.toPrinterBytes(decodedBitmap,GetTscData.BmpType.Dithering)
        var s = String.format(
            "BITMAP %d,%d,%d,%d,%d,",
            bitmap.x * dotsPerMm,
            bitmap.y * dotsPerMm,
            widthBytes,
            heightPixels,
            bitmap.mode
        ).toByteArray()
        // Raster bytes follow the header's trailing comma directly, and a newline ends the
        // command.
        s+= printerBytes!!
        s+= "\n".toByteArray()
        return s
    }

    override fun downloadCommand(fileName: String, data: ByteArray): ByteArray {
        // Declares the byte count of data, then appends the raw data followed by CLS.
        var commandString = String.format("CLS\nDOWNLOAD F,\"$fileName\",${data.size},")
        var res = commandString.toByteArray(Charsets.UTF_8)
        res += data
        res += "\nCLS\n".toByteArray(Charsets.UTF_8)
        return res
    }

    /**
     * Unknown names give 0.
     */
    private fun alignmentCode(name: String): Int = when (name) {
        "left" -> 1
        "center" -> 2
        "right" -> 3
        else -> 0 // по умолчанию
    }

    /**
     * Only CODE128 gets its own code; every other type is sent as EAN13.
     */
    private fun barcodeTypeCode(type: Tag.BarcodeTag.BarcodeType): String {
        return when (type) {
            Tag.BarcodeTag.BarcodeType.CODE128 -> "128M"
            else -> "EAN13"
        }
    }

}
