/*
 * Converts data-layer product records into domain models. Catalogue and waybill records both
 * become Product and share mapUnit and the injected BarcodeEntityMapper, while menu records become
 * MenuProduct. Nullable flags turn into false and missing nutrition strings into empty strings, so
 * those domain fields get no nulls.
 */
package ru.obterel.data.entity.product

import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.entity.barcode.BarcodeEntityMapper
import ru.obterel.data.entity.waybill.WaybillProductFullEntity
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct

@Singleton
class ProductEntityMapper @Inject constructor(
    private val mapper: BarcodeEntityMapper,
) {
    /**
     * Keeps input order and returns a read-only copy, and an empty input gives an empty list.
     */
    fun mapProducts(entities: List<ProductEntity>) = mutableListOf<Product>().apply {
        entities.forEach {
            add(mapProduct(it))
        }
    }.toList()

    /**
     * useIn may be absent as a whole or per flag, so each use flag falls back to false, as does
     * the marking-code flag.
     */
    fun mapProduct(entity: ProductEntity) = Product(
        id = entity.id,
        title = entity.title,
        menuTitle = entity.menuTitle,
        isProduct = entity.isProduct,
        contractor = entity.contractor,
        unit = mapUnit(entity.unit),
        unitName = entity.unitName,
        photos = entity.photos,
        step = entity.step,
        useInWriteoff = entity.useIn?.writeoff ?: false,
        useInWaybill = entity.useIn?.waybill ?: false,
        useInInventory = entity.useIn?.inventory ?: false,
        barcodes = mapper.mapList(entity.barcodes),
        isRequireMarkingCode = entity.requireMarkingCode ?: false
    )

    /**
     * Each missing nutrition value becomes an empty string, so a null calories becomes "", while
     * loyalty price and remainings pass through as nulls.
     */
    fun mapMenuProduct(entity: MenuProductEntity) = MenuProduct(
        id = entity.id,
        title = entity.title,
        contractor = entity.contractor,
        price = entity.price,
        priceLoyalty = entity.priceLoyalty,
        consist = entity.consist,
        remainings = entity.remainings,
        isCountable = entity.countable,
        info = MenuProduct.Info(
            weightValue = entity.info.weightValue ?: "",
            weight = entity.info.weight ?: "",
            calories = entity.info.calories ?: "",
            proteins = entity.info.proteins ?: "",
            fats = entity.info.fats ?: "",
            carbohydrates = entity.info.carbohydrates ?: "",
            calories100 = entity.info.calories100 ?: "",
            proteins100 = entity.info.proteins100 ?: "",
            fats100 = entity.info.fats100 ?: "",
            carbohydrates100 = entity.info.carbohydrates100 ?: "",
        ),
        icons = entity.icons
    )

    /**
     * The when is an expression and must cover every UnitEntity constant, so adding a constant
     * fails to compile until it is mapped here.
     */
    fun mapUnit(entity: UnitEntity) = when (entity) {
        UnitEntity.PT -> Product.Unit.PT
        UnitEntity.KG -> Product.Unit.KG
    }

    /**
     * Follows mapProduct, but takes the id from productId and reads useIn without a null check.
     * Barcodes must be non-null, since !! throws NullPointerException otherwise.
     */
    private fun mapWaybillProduct(entity: WaybillProductFullEntity) = run {
        Product(
            id = entity.productId,
            title = entity.title,
            menuTitle = entity.menuTitle,
            isProduct = entity.isProduct,
            contractor = entity.contractor,
            unit = mapUnit(entity.unit),
            unitName = entity.unitName,
            photos = entity.photos,
            step = entity.step,
            useInWriteoff = entity.useIn.writeoff ?: false,
            useInWaybill = entity.useIn.waybill ?: false,
            useInInventory = entity.useIn.inventory ?: false,
            barcodes = mapper.mapList(entity.barcodes!!),
            isRequireMarkingCode = entity.requireMarkingCode ?: false
        )
    }

    fun mapWaybillProducts(entities: List<WaybillProductFullEntity>) = mutableListOf<Product>().apply {
        entities.forEach {
            add(mapWaybillProduct(it))
        }
    }.toList()
}
