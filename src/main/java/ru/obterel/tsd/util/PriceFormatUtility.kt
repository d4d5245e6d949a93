/*
 * Turns a Float price into text with two decimals, half-up rounding and space-separated thousands,
 * then appends the currency sign. The decimal separator comes from the default locale.
 */
package ru.obterel.tsd.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatUtility {

    private fun createFormat(): DecimalFormat {
        // A new format is built on each call. Example: 1234567.5 becomes "1 234 567.50" where the
        // locale uses a dot.
        val format = DecimalFormat("#.00")

        format.roundingMode = RoundingMode.HALF_UP

        with(DecimalFormatSymbols(Locale.getDefault())) {
            groupingSeparator = ' '
            format.isGroupingUsed = true
            format.groupingSize = 3
            format.decimalFormatSymbols = this
        }

        return format
    }

    /**
     * Принимает число и терт его в строку '123 456.00'
     */
    private fun formatPrice(price: Float): String {
        return createFormat().format(price)
    }

    /**
     * Принимает число и терт его в строку с валютой '123 456.00 ₸'
     */
    fun formatWithCurrency(price: Float): String {
        return "${formatPrice(price)} ₸"
    }
}
