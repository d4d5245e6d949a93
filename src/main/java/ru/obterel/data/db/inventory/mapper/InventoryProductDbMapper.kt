/*
 * Converts single inventory products between domain and Room form, encoding the unit as an integer
 * code and the time as epoch milliseconds. The storage mapper calls it once per storage with that
 * storage's product list.
 */
package ru.obterel.data.db.inventory.mapper

import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.InventoryProduct
import java.util.Date
import javax.inject.Singleton

@Singleton
class InventoryProductDbMapper constructor() {

    private fun unitToCode(unit: Product.Unit): Int {
        return when (unit) {
            Product.Unit.EMPTY -> 0
            Product.Unit.PT -> 1
            Product.Unit.KG -> 2
        }
    }

    /**
     * Only 1 and 2 are read as specific units; any other code, including the 0 that EMPTY is
     * written as, yields PT.
     */
    private fun codeToUnit(code: Int): Product.Unit {
        return when (code) {
            1 -> Product.Unit.PT
            2 -> Product.Unit.KG
            else -> Product.Unit.PT
        }
    }

    fun toDbModels(entities: List<InventoryProduct>, inventoryId: Int): List<InventoryProductDbModel> {
        return entities.map { toDbModel(it, inventoryId) }
    }

    /**
     * Id 0 lets Room generate the row id, and storageDbId 0 is replaced by
     * InventoryDao.saveWithStorages once the storage row exists. A null title or contractor
     * throws, and a null time is written as 0.
     */
    fun toDbModel(entity: InventoryProduct, inventoryId: Int): InventoryProductDbModel {
        return InventoryProductDbModel(
            id = 0,
            inventoryId = inventoryId,
            productId = entity.id,
            storageId = entity.storageId,
            storageDbId = 0,
            title = entity.title!!,
            contractor = entity.contractor!!,
            unit = unitToCode(entity.unit),
            unitName = entity.unitName,
            photos = entity.photos,
            amount = entity.amount,
            formula = entity.formula,
            time = entity.time?.time ?: 0,
            isSaved = entity.isSaved,
            barcodes = entity.barcodes
        )
    }

    /**
     * A time of 0 and a null time both read back as null, so a product saved without a time comes
     * back without one.
     */
    fun toDomain(entity: InventoryProductDbModel): InventoryProduct {
        return InventoryProduct(
            id = entity.productId,
            storageId = entity.storageId,
            title = entity.title,
            contractor = entity.contractor,
            unit = codeToUnit(entity.unit),
            unitName = entity.unitName,
            photos = entity.photos,
            amount = entity.amount,
            formula = entity.formula,
            time = if (entity.time == null || entity.time == 0L) null else Date(entity.time),
            isSaved = entity.isSaved,
            barcodes = entity.barcodes
        )
    }

    fun toDomains(entities: List<InventoryProductDbModel>): List<InventoryProduct> {
        return entities.map { toDomain(it) }
    }
}
