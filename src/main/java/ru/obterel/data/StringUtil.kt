/*
 * Two readings of one "+"-joined formula: parseAmount rejects it when any part fails, while
 * countProducts counts bad parts as 0 for a running total.
 */
package ru.obterel.data

/**
 * Amount formulas as typed or built by the app: numbers joined with "+", e.g. "1.5+2".
 */
object StringUtil {

    /**
     * Sum of the formula, e.g. "1.5+2" gives 3.5; a comma is read as the decimal point. Null when
     * the formula is empty or a part of it is not a number.
     */
    fun parseAmount(formula: String): Float? {
        var amount = 0f
        // A bad part returns null from the whole function at once, so "2+x" gives null rather than
        // 2.
        formula.split("+").forEach { part ->
            amount += part.trim().replace(',', '.').toFloatOrNull() ?: return null
        }
        return amount
    }

    /**
     * Counted amount of a formula that is saved while it is typed: empty parts and parts that are
     * not a number count as 0, so "" gives 0 and "1+" gives 1.
     */
    fun countProducts(formula: String): Float =
        formula.split("+").fold(0f) { amount, part ->
            amount + (part.trim().replace(',', '.').toFloatOrNull() ?: 0f)
        }
}
