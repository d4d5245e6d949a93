/*
 * Describes a catalogue item with its unit, usage flags and barcode patterns; the barcodes list is
 * tried in order, so the first matching pattern wins.
 */
package ru.obterel.domain.model

data class Product(
    val id: Int,
    val title: String,
    val menuTitle: String,
    val isProduct: Boolean,
    val contractor: String,
    val unit: Unit,
    val unitName: String,
    val photos: List<String>?,
    val step: Float?,
    val useInWriteoff: Boolean,
    val useInWaybill: Boolean,
    val useInInventory: Boolean,
    val barcodes: List<Barcode>,
    val isRequireMarkingCode: Boolean
) {
    enum class Unit { PT, KG, EMPTY }

    fun findBarcode(barcode: String): Barcode? {
        return barcodes.firstOrNull { it.matches(barcode) }
    }

    /**
     * For the first matching barcode, pieces print as a whole number and other units as a float,
     * or empty when zero; "0" if none match.
     */
    fun formatAmount(barcode: String): String {
        barcodes.forEach {
            if (it.matches(barcode)) {
                val amount = it.parseAmount(barcode, unit)
                return if (unit == Unit.PT) {
                    // toInt truncates, so 2.7 pieces shows as "2".
                    amount.toInt().toString()
                } else if (amount == 0f) { // Не несет смысла
                    ""
                } else {
                    amount.toString()
                }
            }
        }
        return "0"
    }

    val isPieceUnit: Boolean
        get() = unit == Unit.PT
}
