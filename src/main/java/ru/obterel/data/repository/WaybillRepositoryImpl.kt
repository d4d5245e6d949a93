/*
 * Moves waybill data between a remote source and local storage, both obtained from the factory,
 * and keeps the open waybill in memory in currentWaybill with its id mirrored in the cache.
 * Loading a waybill fetches it remotely, stores its products and then the waybill locally, and
 * rereads it from storage before making it current. Product, photo and code edits go through local
 * storage, and amount edits also go through the remote side; afterwards the product list is pushed
 * on subject so observers can refresh. Several methods dereference currentWaybill with !!, so a
 * waybill must be loaded first. save and cancel end the session by clearing both the field and the
 * cached id.
 */
package ru.obterel.data.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.StringUtil
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory
import ru.obterel.domain.error.NotFindThrowable
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository

@Singleton
class WaybillRepositoryImpl
(
    private val factory: WaybillDataStoreFactory,
    private val cache: AppCache
) : WaybillRepository {

    override fun getSupplyRequests(inn: String?, barcode: String?, date: String, nearDates: Boolean): Single<Triple<String, String, List<SupplyRequest>>> {
        return factory.remote().getSupplyRequests(inn, barcode, date, nearDates)
    }

    override fun getWaybillBySupplyRequest(i: Int, inn: String): Single<Waybill> {
        // The remote result is a pair of waybill and products. Products are stored before the
        // waybill, and the waybill is then reread, so the returned object is the stored form.
        return factory.remote().getWaybillBySupplyRequest(i, inn).flatMap { waybill ->
            factory.local().saveProducts(waybill.second)
                .flatMap { factory.local().save(waybill.first) }
                .flatMap { factory.local().getWaybill(waybill.first.id) }
        }.doOnSuccess {
            // The cached id lets getWaybill reload this waybill from local storage whenever
            // currentWaybill is null.
            cache.setCurrentWaybillId(it.id)
            currentWaybill = it
        }
    }

    override fun editProduct(id: Int, formula: String, markingCodes: List<WaybillMarkingCode>?): Single<Boolean> {
        return getWaybillById(id)
            .map {
                // Merges existing and new codes and drops duplicates by equality. For example, [A,
                // B] plus [B, C] gives [A, B, C].
                val codes = it.markingCodes.plus(markingCodes ?: listOf()).distinct()
                it.formula = formula
                it.factAmount = StringUtil.countProducts(formula)
                it.isSaved = false
                // Null markingCodes keeps the list untouched. An empty list still replaces it with
                // its distinct copy.
                it.markingCodes = if (markingCodes == null) it.markingCodes else codes
                it
            }
            .flatMap {
                // The product was mutated in place inside currentWaybill.products, so the list
                // emitted next already shows the edit without a reload.
                factory.local().saveWaybillProducts(currentWaybill!!.id, listOf(it))
            }
            .doOnSuccess {
                subject.onNext(currentWaybill!!.products.toList())
            }
    }

    override fun getWaybillById(id: Int): Single<WaybillProduct> {
        // Searches only the in-memory waybill and returns the live product object. A missing
        // waybill or an id with no match gives NotFindThrowable.
        currentWaybill?.products?.find {
            it.productId == id
        }?.let {
            return Single.just(it)
        }
        return Single.error(NotFindThrowable("Продукт не найден"))
    }

    // A missing waybill and a waybill without an id give the same ApiException. On success,
    // updateLocalWaybill reloads the waybill and republishes the products.
    override fun deletePhoto(id: Int): Single<Boolean> = currentWaybill?.run {
        val waybillId = this.id
        if (waybillId != null) {
            factory.local().deletePhoto(waybillId, id)
                .flatMap { _ -> updateLocalWaybill(waybillId) }
        } else {
            Single.error(ApiException("Нет накладной"))
        }
    } ?: Single.error(ApiException("Нет накладной"))

    override fun saveItems(ids: List<Int>): Single<Boolean> {
        return factory.remote().uploadFiles(ids)
    }

    override fun clearStorage(): Single<Boolean> {
        // The in-memory waybill and the cached id are reset only after local clearing succeeds. If
        // clearing fails, both keep their values.
        return factory.local().clear().doOnSuccess {
            currentWaybill = null
            cache.setCurrentWaybillId(null)
        }
    }

    override fun addPhoto(data: Photo): Single<Boolean> = currentWaybill?.run {
        val waybillId = this.id
        if (waybillId != null)
            factory.local().savePhoto(waybillId, data)
                .flatMap { _-> updateLocalWaybill(waybillId) }
        else
            Single.error(ApiException("Нет накладной"))
    } ?: Single.error(ApiException("Нет накладной"))

    override fun addNewWaybillProduct(id: Int): Single<Boolean> {
        val waybillProduct = WaybillProduct(id, null, null, 0f, "", false, listOf())
        // The product is stored locally only. The waybill is then reread, so the emitted list
        // comes from storage.
        return factory.local()
            .saveWaybillProducts(currentWaybill!!.id, listOf(waybillProduct))
            .flatMap { updateLocalWaybill(currentWaybill!!.id) }
    }

    override fun setWaybillProductAmount(id: Int, formula: String): Single<Boolean> {
        return getWaybillById(id)
            .map {
                it.formula = formula
                it.factAmount = StringUtil.countProducts(formula)
                it.isSaved = false
                it
            }
            .flatMap {
                factory.remote().uploadProducts(currentWaybill!!.id, listOf(it))
                    .onErrorResumeNext {
                        Single.just(false)
                    }.flatMap { res ->
                        it.isSaved = res
                        // isSaved now holds the upload result before the local write.
                        factory.local().saveWaybillProducts(currentWaybill!!.id, listOf(it))
                    }
            }.doOnSuccess {
                subject.onNext(currentWaybill!!.products.toList())
            }
    }

    override fun getInternalWaybillByRequest(id: Int): Single<Waybill> {
        // Follows the same save, save, reread order as getWaybillBySupplyRequest.
        return factory.remote().getInternalWaybillByRequest(id)
            .flatMap { waybill ->
                factory.local().saveProducts(waybill.second).flatMap {
                    factory.local().save(waybill.first)
                }.flatMap {
                    factory.local().getWaybill(waybill.first.id)
                }
            }.doOnSuccess {
                cache.setCurrentWaybillId(it.id)
                currentWaybill = it
            }
    }

    override fun loadIndividualCodesByGroup(code: String): Single<Unit> {
        // Codes fetched for the group are stored under that code. The current waybill is then
        // reread so it carries them, and the result is reduced to Unit.
        return factory.remote().getWaybillByCode(code)
            .flatMap {
                factory.local().saveIndividualCodesByGroupCode(
                    code, it
                )
            }
            .flatMap { factory.local().getWaybill(currentWaybill!!.id) }
            .doOnSuccess {
                currentWaybill = it
            }
            .map { }
    }

    override fun getWaybill(): Waybill? {
        if (currentWaybill != null)
            return currentWaybill

        // Falls back to a blocking load of the cached waybill from local storage
        val waybillId = cache.currentWaybillId
        if (waybillId != null) {
            // Blocks the caller until the read finishes. A read error clears currentWaybill and,
            // through the empty Maybe, yields null.
            return factory
                .local()
                .getWaybill(waybillId)
                .subscribeOn(Schedulers.io())
                .toMaybe()
                .doOnSuccess {
                    currentWaybill = it
                }
                .doOnError {
                    currentWaybill = null
                }
                .onErrorResumeNext(Maybe.empty())
                .blockingGet()
        }

        return null
    }

    override fun save(): Single<Boolean> {
        return syncWaybill()
            .flatMap {
                if (it)
                    // Remote save is attempted only when every pending product synced; on success
                    // the in-memory and cached ids are cleared so the next getWaybill
                    // returns null.
                    factory.remote().uploadPhotos(currentWaybill!!)
                else
                    Single.just(false)
            }.doOnSuccess {
                // A false result from sync or upload leaves the waybill current, so save can be
                // called again.
                if (it) {
                    currentWaybill = null
                    cache.setCurrentWaybillId(null)
                }
            }
    }

    override fun getInternalWaybills(): Single<List<InternalWaybill>> {
        return factory.remote().getInternalWaybills()
    }

    override fun cancel(): Single<Boolean> {
        val waybill = currentWaybill
        if (waybill != null) {
            // An ApiException from the remote delete still clears local storage, and the map then
            // rethrows the original error. Other errors propagate without clearing anything. With
            // no current waybill the call returns true and does nothing.
            return factory.remote().deleteWaybill(waybill)
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is ApiException -> {
                            clearStorage()
                                .map { throw throwable }
                        }
                        else -> throw throwable
                    }
                }
                .flatMap { clearStorage() }
        } else {
            return Single.just(true)
        }
    }

    // Sends locally stored products of every waybill; true only if all of them were saved remotely
    override fun syncWaybill(): Single<Boolean> {
        // Each map entry, a waybill id with its products, becomes a pair and is emitted one by
        // one. Entries with no products count as true.
        return factory.local().getUnsavedProducts().map {
            it.map { waybill ->
                waybill.key to waybill.value
            }
        }.flattenAsObservable { id -> id }
            .flatMap { waybillToSend ->
                if (waybillToSend.second.isNotEmpty()) {
                    setProducts(waybillToSend.first, waybillToSend.second).toObservable()
                } else {
                    Observable.just(true)
                }
            }.toList().map {
                // An empty map gives an empty list, and all on an empty list returns true.
                it.all { waybill ->
                    waybill
                }
            }.onErrorResumeNext { throwable ->
                when (throwable) {
                    is CompositeException -> Single.error(throwable.exceptions.first())
                    else -> Single.error(throwable)
                }
            }
    }

    // An ApiException from the upload fails the call. Any other upload error becomes false. The
    // resulting flag is written to every product before the local save, and the upload flag is
    // returned, not the save result.
    private fun setProducts(id: String, products: List<WaybillProduct>): Single<Boolean> {
        return factory.remote()
            .uploadProducts(id, products)
            .onErrorResumeNext {
                if (it is ApiException) {
                    throw it
                } else {
                    Single.just(false)
                }
            }.flatMap { res ->
                products.forEach {
                    it.isSaved = res
                }
                factory.local()
                    .saveWaybillProducts(id, products)
                    .map {
                        res
                    }
            }
    }

    override fun getWaybillSubject(): Subject<List<WaybillProduct>> {
        return subject
    }

    // Rereads the waybill, replaces currentWaybill and emits its products. It always gives true
    // when the read succeeds.
    private fun updateLocalWaybill(id: String): Single<Boolean> {
        return factory.local()
            .getWaybill(id)
            .doOnSuccess {
                currentWaybill = it
                subject.onNext(currentWaybill!!.products)
            }
            .flatMap { waybill ->
                Single.just(true)
            }
    }

    // Holds the open waybill. Null means none is loaded in memory, although getWaybill may still
    // restore it from the cached id.
    private var currentWaybill: Waybill? = null
    // A PublishSubject delivers only to current subscribers, so a late subscriber misses earlier
    // product lists.
    private val subject = PublishSubject.create<List<WaybillProduct>>()
}
