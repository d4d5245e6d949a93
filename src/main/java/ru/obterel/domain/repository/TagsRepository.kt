package ru.obterel.domain.repository

interface TagsRepository {

    fun saveTags(ids: List<Int>): io.reactivex.Single<Boolean>

    /**
     * barcode and nomenclatureId may be null; the tag is printed on the "DISCOUNT" printer.
     */
    fun getDiscountPriceTag(barcode: String?, nomenclatureId: Int?, discount: Int?, isPriceTag: Boolean, model: String?, amount: Int): io.reactivex.Single<Boolean>

    /**
     * Печать ценника на принтере "PRICE"
     * @param isBlackLineStart носитель с черной меткой
     * @param amount количество этикеток
     */
    fun getPriceTag(barcode: String?, nomenclatureId: Int?, isBlackLineStart: Boolean, amount: Int): io.reactivex.Single<Boolean>
    /**
     * Returns a Boolean outcome, not the deleted tags.
     */
    fun deleteTags(ids: List<Int>): io.reactivex.Single<Boolean>
}
