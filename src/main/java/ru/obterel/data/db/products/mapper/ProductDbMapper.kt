package ru.obterel.data.db.products.mapper

import javax.inject.Singleton
import ru.obterel.data.db.products.model.ProductDbModel
import ru.obterel.data.db.products.model.ProductWithBarcodes
import ru.obterel.domain.model.Product

@Singleton
class ProductDbMapper(
  private val barcodeMapper: BarcodeDbMapper
) {

  fun toDbWithBarcodesList(entities: List<Product>): List<ProductWithBarcodes> =
    entities.map { toDbWithBarcodes(it) }
      .toList()

  /**
   * Each barcode row gets the product's id as its productId, which is the column the barcode
   * relation joins on.
   */
  fun toDbWithBarcodes(entity: Product) = ProductWithBarcodes(
    product = ProductDbModel(
      productId = entity.id,
      title = entity.title,
      menuTitle = entity.menuTitle,
      isProduct = entity.isProduct,
      contractor = entity.contractor,
      unit = unitToInt(entity.unit),
      unitName = entity.unitName,
      photos = entity.photos,
      step = entity.step,
      useInWriteoff = entity.useInWriteoff,
      useInWaybill = entity.useInWaybill,
      useInInventory = entity.useInInventory,
      requireMarkingCode = entity.isRequireMarkingCode
    ),
    barcodes = barcodeMapper.toDbModels(entity.barcodes, entity.id)
  )

  /**
   * Barcodes come back as an empty list here because ProductDbModel holds none, and a null
   * requireMarkingCode becomes false.
   */
  fun toDomain(entity: ProductDbModel) = Product(
    id = entity.productId,
    title = entity.title,
    menuTitle = entity.menuTitle,
    isProduct = entity.isProduct,
    contractor = entity.contractor,
    unit = intToUnit(entity.unit),
    unitName = entity.unitName,
    photos = entity.photos,
    step = entity.step,
    useInWriteoff = entity.useInWriteoff,
    useInWaybill = entity.useInWaybill,
    useInInventory = entity.useInInventory,
    barcodes = mutableListOf(),
    isRequireMarkingCode = entity.requireMarkingCode ?: false
  )

  /**
   * PT maps to 1, KG maps to 2, and any other unit, EMPTY included, maps to 0.
   */
  fun unitToInt(entity: Product.Unit) =
    when (entity) {
      Product.Unit.PT -> 1
      Product.Unit.KG -> 2
      else -> 0
    }

  /**
   * This is the reverse of unitToInt: 0 and any unknown code, such as 5, read back as EMPTY, so
   * EMPTY survives a round trip as 0.
   */
  fun intToUnit(i: Int) =
    when (i) {
      1 -> Product.Unit.PT
      2 -> Product.Unit.KG
      else -> Product.Unit.EMPTY
    }

  fun toDomainWithBarcodes(entity: ProductWithBarcodes) = Product(
    id = entity.product.productId,
    title = entity.product.title,
    menuTitle = entity.product.menuTitle,
    isProduct = entity.product.isProduct,
    contractor = entity.product.contractor,
    unit = intToUnit(entity.product.unit),
    unitName = entity.product.unitName,
    photos = entity.product.photos,
    step = entity.product.step,
    useInWriteoff = entity.product.useInWriteoff,
    useInWaybill = entity.product.useInWaybill,
    useInInventory = entity.product.useInInventory,
    barcodes = barcodeMapper.toDomainList(entity.barcodes),
    isRequireMarkingCode = entity.product.requireMarkingCode ?: false
  )

  fun toDomainList(entities: List<ProductDbModel>): List<Product> =
    entities.map { toDomain(it) }
      .toList()

  fun toDomainWithBarcodesList(entities: List<ProductWithBarcodes>): List<Product> =
    entities.map { toDomainWithBarcodes(it) }
      .toList()
}
