package ru.obterel.domain.model.inventory

import java.util.Date
import ru.obterel.domain.model.Barcode
import ru.obterel.domain.model.Product

data class InventoryProduct(
        val id: Int, // ид товара
        val storageId: Int, // ид хранилища
        val title: String?, // наименование
        val contractor: String?, // поставщик
        val unit: Product.Unit, // единица измерения
        val unitName: String, // краткое наименование единицы измерения
        val photos: List<String>?, // фотографии
        var amount: Float?, // число для упаковки и на пересчет, целое для штучного
        var formula: String, // результат пересчета
        var time: Date?, // дата/время сохранения фактического кол-ва штучного товара
        var isSaved: Boolean, // сохранен ли для синхронизации
        val barcodes: List<Barcode>
) {

    /**
     * The first barcode that matches decides the result; later matches are ignored.
     */
    fun formatAmountByBarcode(barcode: String): String {
        barcodes.forEach {
            if (it.matches(barcode)) {
                val amount = it.parseAmount(barcode, unit)
                // Piece goods (PT) drop the fraction, so 2.7 becomes "2".
                return if (unit == Product.Unit.PT) {
                     amount.toInt().toString()
                } else {
                    // A zero amount for weighed or packed goods gives an empty string, not "0".
                    if (amount == 0f) "" else amount.toString()
                }
            }
        }
        // "0" is returned only when no barcode matches, unlike the empty string above.
        return "0"
    }
}
