/*
 * Prints price tags and discount tags. The data store builds the tag, downloadBitmap fills each
 * bitmap's bytes from FilesRepository, and the tag is then sent to the printer whose address
 * AppCache holds under "PRICE" or "DISCOUNT". After printing completes, both print methods emit
 * true, and any failure along the way fails the Single. saveTags and deleteTags pass their ids
 * straight to the store.
 */
package ru.obterel.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.tags.TagsDataStore
import ru.obterel.data.repository.tags.TagsDataStoreFactory
import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.PrinterRepository
import ru.obterel.domain.repository.TagsRepository

@Singleton
class TagsRepositoryImpl constructor(
    factory: TagsDataStoreFactory,
    private val files: FilesRepository,
    private val printerRepository: PrinterRepository,
    private val cache: AppCache
) :
    TagsRepository {

    /**
     * Created once in the constructor, so every call on this repository shares the same store
     * instance.
     */
    private val tagsDataStore: TagsDataStore = factory.createDataStore()

    override fun getDiscountPriceTag(
        text: String?,
        price: Int?,
        discount: Int?,
        withBarcode: Boolean,
        label: String?,
        count: Int
    ): Single<Boolean> =
        tagsDataStore.getDiscountPriceTag(text, price, discount, withBarcode, label, count)
            .flatMap(this::downloadBitmap)
            .observeOn(Schedulers.io())
            .flatMapCompletable { printerRepository.printTag(it, cache.getPrinterAddress("DISCOUNT")) }
            .toSingleDefault(true)

    /**
     * Same chain as the discount tag, except that it uses the "PRICE" printer address and has no
     * discount or label.
     */
    override fun getPriceTag(text: String?, price: Int?, withBarcode: Boolean, count: Int): Single<Boolean> =
        tagsDataStore.getPriceTag(text, price, withBarcode, count)
            .flatMap(this::downloadBitmap)
            .observeOn(Schedulers.io())
            .flatMapCompletable { printerRepository.printTag(it, cache.getPrinterAddress("PRICE")) }
            .toSingleDefault(true)

    override fun saveTags(ids: List<Int>): Single<Boolean> = tagsDataStore.getTagsByIdsList(ids)

    override fun deleteTags(ids: List<Int>): Single<Boolean> = tagsDataStore.getTagsById(ids)

    // Loads the payload of every bitmap of the tag, then emits the tag itself.
    private fun downloadBitmap(tag: Tag): Single<Tag> = Observable.just(tag.bitmaps)
        .flatMapIterable { x: List<Tag.BitmapTag> -> x }
        .flatMap { bitmap: Tag.BitmapTag ->
            files.getFile(bitmap.data)
                .map { bytes: ByteArray ->
                    bitmap.payload = bytes
                    // Each bitmap is changed in place inside the tag, which is why the final map
                    // can return tag and ignore the collected list.
                    bitmap
                }
                .toObservable()
        }
        .toList()
        .map { tag }
}
