package ru.obterel.domain.repository

import ru.obterel.domain.model.tag.Tag

interface TagsRepository {

    fun saveTags(tags: List<Tag>): io.reactivex.Single<List<Tag>>

    /**
     * productId and suId may be null, but barcode and contractorName must be given.
     */
    fun getTag(contractorName: String, productId: Int?, suId: Int?, isWeight: Boolean, barcode: String, priceType: Int): io.reactivex.Single<Tag>

    /**
     * Печать этикетки контракта
     * @param contractorName наименования поставщика
     * @param dontSetQuantity контракт без указания кол-ва
     */
    fun getContractTag(contractorName: String, productId: Int?, dontSetQuantity: Boolean, count: Int): io.reactivex.Single<Tag>
    /**
     * Returns a Boolean outcome, not the deleted tags.
     */
    fun deleteTags(tags: List<Tag>): io.reactivex.Single<Boolean>
}
