/*
 * Converts inventory products between stored entities and domain objects in both directions.
 * Reading fills in the owning storage's id, a blank formula for a missing one and a default unit.
 * Writing turns the domain unit back into an entity unit and sends no barcodes.
 * StorageEntityMapper calls mapEntities for each storage's products.
 */
package ru.obterel.data.entity.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.product.UnitEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.InventoryProduct

@Singleton
class InventoryProductEntityMapper @Inject constructor (
        private val barcodeMapper: BarcodeEntityMapper
) {

    /**
     * A null list is treated as empty, and every product gets the storageId passed in here rather
     * than one read from the entity.
     */
    fun mapEntities(entities: List<InventoryProductEntity>?, storageId: Int): List<InventoryProduct> =
            (entities ?: emptyList()).map { mapEntity(it, storageId) }

    /**
     * isSaved is always true for products that come from an entity.
     */
    private fun mapEntity(entity: InventoryProductEntity, storageId: Int) = InventoryProduct(
            id = entity.id,
            storageId = storageId,
            title = entity.title,
            contractor = entity.contractor,
            unit = mapUnit(entity.unit),
            unitName = entity.unitName,
            photos = entity.photos,
            formula = entity.formula ?: "",
            time = entity.time,
            amount = entity.amount,
            isSaved = true,
            barcodes = barcodeMapper.mapList(entity.barcodes)
    )

    /**
     * A null unit, or any entity unit other than PT and KG, becomes EMPTY.
     */
    private fun mapUnit(unit: UnitEntity?): Product.Unit = when (unit) {
        UnitEntity.PT -> Product.Unit.PT
        UnitEntity.KG -> Product.Unit.KG
        else -> Product.Unit.EMPTY
    }

    // An empty unit is stored as pieces
    private fun mapUnitToEntity(unit: Product.Unit): UnitEntity = when (unit) {
        // This makes a round trip lossy: EMPTY is written as PT and is read back as PT, not EMPTY.
        Product.Unit.EMPTY -> UnitEntity.PT
        Product.Unit.PT -> UnitEntity.PT
        Product.Unit.KG -> UnitEntity.KG
    }

    /**
     * isSaved is not passed on, and barcodes are always written as an empty list, whatever the
     * product holds.
     */
    fun mapToEntity(product: InventoryProduct) = InventoryProductEntity(
            id = product.id,
            title = product.title,
            contractor = product.contractor,
            unit = mapUnitToEntity(product.unit),
            photos = product.photos,
            barcodes = emptyList(),
            formula = product.formula,
            time = product.time,
            storageId = product.storageId,
            unitName = product.unitName,
            amount = product.amount
    )

    fun mapToEntities(entities: List<InventoryProduct>): List<InventoryProductEntity> = entities.map {
        mapToEntity(it)
    }
}
