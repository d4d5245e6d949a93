/*
 * Converts barcodes between the domain Barcode and the barcodes table row, one at a time or over a
 * list with order kept; the row form also carries the owning product id and a derived prefix.
 */
package ru.obterel.data.db.products.mapper

import javax.inject.Singleton
import ru.obterel.data.db.products.model.BarcodeDbModel
import ru.obterel.domain.model.Barcode

@Singleton
class BarcodeDbMapper {
  fun toDomainList(entities: List<BarcodeDbModel>): List<Barcode> =
    entities.map { toDomain(it) }
      .toList()

  fun toDbModels(entities: List<Barcode>, productId: Int): List<BarcodeDbModel> =
    entities.map { toDbModel(it, productId) }
      .toList()

  /**
   * Example: template 2200W____ gives startTemplate 2200, and 21_____ gives 21; a template with
   * neither character is kept whole. An id of 0 leaves the key for Room to generate on insert.
   */
  fun toDbModel(entity: Barcode, productId: Int) = BarcodeDbModel(
    id = 0,
    productId = productId,
    fullTemplate = entity.template,
    // fixed prefix of the template, up to the first placeholder character
    startTemplate = entity.template
      .substringBefore("W")
      .substringBefore("_"),
    amount = entity.amount,
    startOnly = entity.startOnly,
    weightScale = entity.weightScale,
    isMarkingCode = entity.isMarkingCode,
    minLength = entity.minLength
  )

  /**
   * A null isMarkingCode reads back as false.
   */
  fun toDomain(entity: BarcodeDbModel) = Barcode(
    template = entity.fullTemplate,
    amount = entity.amount,
    startOnly = entity.startOnly,
    weightScale = entity.weightScale,
    isMarkingCode = entity.isMarkingCode ?: false,
    minLength = entity.minLength
  )
}
