/*
 * Describes one barcode pattern of a product: matches checks whether a scanned string fits the
 * template, and parseAmount reads the quantity, either the fixed amount or the digits under the
 * 'W' positions.
 */
package ru.obterel.domain.model

data class Barcode(
    val template: String, // Шаблон
    val amount: Float?, // Количество, если постоянное (в количественном ценнике)
    val startOnly: Boolean, // Надо ли проверять всю строчку шаблона или только начало
    val weightScale: Int?, // Точность, если это весовой шк
    val isMarkingCode: Boolean,
    val minLength: Int?
) {
    fun matches(barcode: String): Boolean {
        // In prefix mode every template character, '_' and 'W' included, must equal the scanned
        // one, and trailing characters are allowed.
        if (startOnly) {
            if (barcode.length < template.length) return false
            for (i in template.indices) {
                if (barcode[i] != template[i]) return false
            }
            return true
        } else {
            if (barcode.length != template.length) return false
            for (i in template.indices) {
                // Here '_' and 'W' accept any character.
                if (template[i] != '_' &&
                    template[i] != 'W' &&
                    barcode[i] != template[i]
                ) {
                    return false
                }
            }
            return true
        }
    }

    fun parseAmount(barcode: String, unit: Product.Unit): Float {
        return amount ?: run {
            var value = ""
            for (i in template.indices) {
                if (template[i] == 'W')
                    value += barcode[i]
            }
            if (value.isEmpty()) {
                0f
            } else {
                // The last weightScale digits become the fraction: W digits "01250" with scale 3
                // give "01.250", which is 1.25.
                var number = value.substring(0, value.length - weightScale!!)
                val decimal = value.substring(value.length - weightScale, value.length)
                number += ".$decimal"
                return@run number.toFloat()
            }
        }
    }
}
