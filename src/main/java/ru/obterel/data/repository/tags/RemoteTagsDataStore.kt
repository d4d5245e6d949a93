package ru.obterel.data.repository.tags

import io.reactivex.Single
import ru.obterel.data.entity.tag.TagEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.tag.Tag

/**
 * The caller's amount always replaces whatever amount the mapper put on the tag's option.
 */
class RemoteTagsDataStore(private val api: RestApi, private val mapper: TagEntityMapper) : TagsDataStore {
    override fun getTagsById(ids: List<Int>): Single<Boolean> = api.generatePrintTagsLink(ids)
    override fun getDiscountPriceTag(guid: String?, image: Int?, orderId: Int?, reasonCode: Boolean, content: String?, discount: Int): Single<Tag> =
            api.getDiscountPriceTag(guid, image, orderId, reasonCode, content)
            .map { mapper.map(it).apply { option.amount = discount } }

    override fun getPriceTag(guid: String?, image: Int?, orderId: Boolean, discount: Int): Single<Tag> =
            api.getPriceTag(guid, image)
                    .map {
                        // Black-line start and amount come from the caller, not the response; setting
                        // them after mapping overrides the mapper's values.
                        mapper.map(it).apply {
                            option.isBlackLineStart = orderId
                            option.amount = discount
                        }
                    }

    override fun getTagsByIdsList(ids: List<Int>): Single<Boolean> = api.setPrintPriceTags(ids)
}
