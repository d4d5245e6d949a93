/*
 * Describes one inventory storage with its lock holder, lock start time and counted products.
 */
package ru.obterel.domain.model.inventory

import java.util.Date

data class Storage(
        val id: Int,
        val title: String,
        val filledPositions: Int,
        val lockedById: Int?,
        val lockedByName: String?,
        val lockedFrom: Date?,
        val products: List<InventoryProduct>
) {

    /**
     * Returns the first product, in list order, with any barcode that matches; null when none
     * does.
     */
    fun findProductByBarcode(barcode: String): InventoryProduct? {
        products.forEach {
            it.barcodes.forEach { b ->
                if (b.matches(barcode)) return it
            }
        }
        return null
    }
}
