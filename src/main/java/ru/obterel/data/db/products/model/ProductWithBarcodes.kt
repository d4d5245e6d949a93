/*
 * Room relation result pairing one product row with all barcode rows whose productId equals its
 * own. ProductsDao reads it under @Transaction and ProductDbMapper builds it for writes; equality
 * compares the product and the barcode list in order.
 */
package ru.obterel.data.db.products.model

import androidx.room.Embedded
import androidx.room.Relation

class ProductWithBarcodes(
  @Embedded
  var product: ProductDbModel,
  @Relation(parentColumn = "productId", entityColumn = "productId")
  var barcodes: List<BarcodeDbModel>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductWithBarcodes) return false

    if (product != other.product) return false
    if (barcodes != other.barcodes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = product.hashCode()
    result = 31 * result + barcodes.hashCode()
    return result
  }

  override fun toString(): String =
    "ProductWithBarcodes(product=$product, barcodes=$barcodes)"
}
