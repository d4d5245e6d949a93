/*
 * Room entity for the barcodes table, one row per barcode template of a product, with value
 * equality, hashing and a readable toString over every column.
 */
package ru.obterel.data.db.products.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * productId links the row to its product. startTemplate is the prefix that
 * ProductsDao.findByBarcode checks a scanned code against with instr(...) == 1.
 */
@Entity(tableName = "barcodes")
class BarcodeDbModel(
  @PrimaryKey(autoGenerate = true)
  var id: Int,
  var productId: Int,
  val startTemplate: String,
  val fullTemplate: String,
  val amount: Float?,
  val startOnly: Boolean,
  val weightScale: Int?,
  val isMarkingCode: Boolean?,
  val minLength: Int?
) {

  companion object {}

  /**
   * Compares all nine columns, the generated id included, so two rows with the same template but
   * different ids are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BarcodeDbModel) return false

    if (id != other.id) return false
    if (productId != other.productId) return false
    if (startTemplate != other.startTemplate) return false
    if (fullTemplate != other.fullTemplate) return false
    if (amount != other.amount) return false
    if (startOnly != other.startOnly) return false
    if (weightScale != other.weightScale) return false
    if (isMarkingCode != other.isMarkingCode) return false
    if (minLength != other.minLength) return false

    return true
  }

  /**
   * Folds the fields in with factor 31 and counts null fields as 0. Because id and productId are
   * var and included, changing them alters the hash of a row already held in a hashed collection.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + productId
    result = 31 * result + startTemplate.hashCode()
    result = 31 * result + fullTemplate.hashCode()
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + startOnly.hashCode()
    result = 31 * result + (weightScale?.hashCode() ?: 0)
    result = 31 * result + (isMarkingCode?.hashCode() ?: 0)
    result = 31 * result + (minLength?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "BarcodeDbModel(id=$id, productId=$productId, startTemplate=$startTemplate, fullTemplate=$fullTemplate," +
      " amount=$amount, startOnly=$startOnly, weightScale=$weightScale," +
      " isMarkingCode=$isMarkingCode, minLength=$minLength)"
}
