/*
 * Contract for tag requests: two take lists of ids and answer with a Boolean, and two build a
 * price Tag from a guid, image and discount.
 */
package ru.obterel.data.repository.tags

import io.reactivex.Single
import ru.obterel.domain.model.tag.Tag

interface TagsDataStore {
    fun getTagsById(ids: List<Int>): Single<Boolean>
    fun getDiscountPriceTag(guid: String?, image: Int?, orderId: Int?, reasonCode: Boolean, content: String?, discount: Int): Single<Tag>
    fun getPriceTag(guid: String?, image: Int?, orderId: Boolean, discount: Int): Single<Tag>
    fun getTagsByIdsList(ids: List<Int>): Single<Boolean>
}
