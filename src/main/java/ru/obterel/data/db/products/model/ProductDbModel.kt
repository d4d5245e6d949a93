/*
 * Room entity for the products table, holding a product's display texts, stored unit code, photos,
 * step and usage flags, plus value-based equals, hashCode and toString over all thirteen columns.
 */
package ru.obterel.data.db.products.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The productId parameter is the primary key; ProductsDao's queries and the barcode
 * relation all key on it.
 */
@Entity(tableName = "products")
@TypeConverters
class ProductDbModel(
  @PrimaryKey
  var productId: Int,
  var title: String,
  val menuTitle: String,
  val isProduct: Boolean,
  var contractor: String,
  var unit: Int,
  val unitName: String,
  val photos: List<String>?,
  val step: Float?,
  val useInWriteoff: Boolean,
  val useInWaybill: Boolean,
  val useInInventory: Boolean,
  val requireMarkingCode: Boolean?
) {

  companion object {}

  /**
   * Checks every column in declaration order and returns false at the first mismatch. photos is
   * compared by list contents, and for the nullable fields null matches only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductDbModel) return false

    if (productId != other.productId) return false
    if (title != other.title) return false
    if (menuTitle != other.menuTitle) return false
    if (isProduct != other.isProduct) return false
    if (contractor != other.contractor) return false
    if (unit != other.unit) return false
    if (unitName != other.unitName) return false
    if (photos != other.photos) return false
    if (step != other.step) return false
    if (useInWriteoff != other.useInWriteoff) return false
    if (useInWaybill != other.useInWaybill) return false
    if (useInInventory != other.useInInventory) return false
    if (requireMarkingCode != other.requireMarkingCode) return false

    return true
  }

  /**
   * Starts from productId and folds in each field with factor 31. unit is added directly as an int
   * and null nullable fields add 0, which keeps the hash consistent with equals.
   */
  override fun hashCode(): Int {
    var result = productId
    result = 31 * result + title.hashCode()
    result = 31 * result + menuTitle.hashCode()
    result = 31 * result + isProduct.hashCode()
    result = 31 * result + contractor.hashCode()
    result = 31 * result + unit
    result = 31 * result + unitName.hashCode()
    result = 31 * result + (photos?.hashCode() ?: 0)
    result = 31 * result + (step?.hashCode() ?: 0)
    result = 31 * result + useInWriteoff.hashCode()
    result = 31 * result + useInWaybill.hashCode()
    result = 31 * result + useInInventory.hashCode()
    result = 31 * result + (requireMarkingCode?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every column by name, in the same order as the constructor.
   */
  override fun toString(): String =
    "ProductDbModel(productId=$productId, title=$title," +
      " menuTitle=$menuTitle, isProduct=$isProduct, contractor=$contractor," +
      " unit=$unit, unitName=$unitName, photos=$photos," +
      " step=$step, useInWriteoff=$useInWriteoff," +
      " useInWaybill=$useInWaybill, useInInventory=$useInInventory," +
      " requireMarkingCode=$requireMarkingCode)"
}
