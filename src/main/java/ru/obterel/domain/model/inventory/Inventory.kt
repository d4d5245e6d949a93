/*
 * Holds one department inventory: its type, status, save flag and the storages whose products are
 * counted. Lookups scan storages, then their products, in list order, returning null when nothing
 * matches.
 */
package ru.obterel.domain.model.inventory

import java.util.Date

data class Inventory(
        val id: Int,
        val createDate: Date,
        val typeId: Int,
        val typeTitle: String,
        val departmentId: Int,
        val departmentTitle: String,
        val status: InventoryStatus,
        val isSaved: Boolean,
        val storages: List<Storage>
) {

    enum class InventoryStatus {
        NEW, CURRENT, CONFIRMED
    }

    /**
     * Returns the hit from the first storage, in list order, whose products match the barcode.
     */
    fun findProductByBarcode(barcode: String): InventoryProduct? {
        storages.forEach {
            it.findProductByBarcode(barcode)?.let { return it }
        }
        return null
    }

    fun findProductInStorage(storageId: Int, productId: Int): InventoryProduct? {
        return storages.find { it.id == storageId }?.products?.find { it.id == productId }
    }

    fun findStorage(storageId: Int): Storage? {
        return storages.find { it.id == storageId }
    }

    /**
     * One product id may sit in several storages; the result keeps storage order and is empty if
     * none hold it.
     */
    fun findStoragesWithProduct(productId: Int): List<Storage> {
        val result = mutableListOf<Storage>()
        storages.forEach { storage ->
            if (storage.products.find { it.id == productId } != null) result.add(storage)
        }
        return result
    }

}
