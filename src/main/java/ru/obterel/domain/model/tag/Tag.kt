/*
 * Models a printable tag as one set of options plus separate lists of text, circle, barcode and
 * bitmap elements, each placed by x and y coordinates. Only OptionTag and BitmapTag hold mutable
 * state.
 */
package ru.obterel.domain.model.tag

data class Tag(
    val option: OptionTag,
    val labels: List<TextTag>,
    val circles: List<CircleTag>,
    val barcodes: List<BarcodeTag>,
    val bitmaps: List<BitmapTag>,
) {

    /**
     * isBlackLineStart and amount are var and may be changed on an existing instance; the other
     * options stay fixed.
     */
    data class OptionTag(
        val width: Int,
        val height: Int,
        val count: Int,
        val isTear: Boolean,
        var isBlackLineStart: Boolean,
        var amount: Int,
    )

    data class TextTag(
        val x: Int,
        val y: Int,
        val rotate: Int,
        val text: String,
        val fontSize: Int,
        val reverse: Boolean,
        val alignment: String,
        val fontName: String,
    )

    data class CircleTag(
        val x: Int,
        val y: Int,
        val diameter: Int,
        val thickness: Int,
    )

    data class BarcodeTag(
        val x: Int,
        val y: Int,
        val rotate: Int,
        val code: String,
        val height: Int,
        val width: Int,
        val narrow: Int,
        val printNumbers: Boolean,
        val type: BarcodeType,
    ) {

        enum class BarcodeType {
            EAN13,
            CODE128,
        }
    }

    data class BitmapTag(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int,
        val mode: Int,
        val data: String,
    ) {

        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it; it stays null
         * until assigned.
         */
        var payload: ByteArray? = null
    }
}
