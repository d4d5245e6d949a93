/*
 * Keeps the current write-off act and the list of write-off reasons in memory, backed by a local
 * store and a remote store that the factory creates on each call. Acts and reasons are read from
 * memory first, then from the local store, and are refreshed from the remote store. getAct pulls
 * the act from the remote side, pushes unsent products and saves the act locally. Adding a product
 * goes to the remote store first and then to the local store whatever the remote outcome, after
 * which the in-memory act is updated and its product list is published to subscribers.
 */
package ru.obterel.data.repository

import android.text.format.DateUtils
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Singleton
import ru.obterel.data.StringUtil
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.WriteOffRepository

@Singleton
class WriteOffRepositoryImpl(
        private val cache: AppCache,
        private val factory: WriteOffDataStoreFactory) : WriteOffRepository {

    /**
     * Current act: null until getAct or getLastObtainedAct finds one, and reset to null by
     * clearStorage or by a failed local read.
     */
    private var act: WriteOffAct? = null
    /**
     * An empty list means the reasons are not loaded, so getLastObtainedReasons falls back to the
     * local store.
     */
    private var reasons: List<WriteOffReason> = mutableListOf()

    /**
     * A PublishSubject does not replay, so a subscriber sees only the product lists emitted after
     * it subscribes.
     */
    private val productsSubject = PublishSubject.create<List<WriteOffProduct>>()

    override fun getLastObtainedAct(): WriteOffAct? {
        this.act?.let {
            return this.act
        }

        // This blocks the caller until the local store answers; on error (no act stored yet) the
        // cached act is reset and null is returned.
        return factory.createLocalStore().getAct()
                .subscribeOn(Schedulers.io())
                .toMaybe()
                .doOnSuccess { act = it }
                .doOnError { act = null }
                .onErrorComplete()
                .blockingGet()
    }

    override fun clearStorage(): Single<Boolean> {
        // The in-memory act is dropped only after the local clear succeeds.
        return factory.createLocalStore().clear()
                .doOnSuccess { act = null }
    }

    override fun getAct(): Single<WriteOffAct> {
        // Steps run in this order: compare with the known act, clear if needed, sync unsent
        // products, save the new act, then read it back from the local store. The cached act is
        // therefore the stored copy rather than the remote object.
        return factory.createRemoteStore().getAct()
                .flatMap { newAct ->
                    // the local storage is cleared whenever the remote act differs from the known one
                    val curAct = act
                    // A null act counts as a different act, so the first fetch also clears local
                    // storage.
                    if (curAct != null && newAct.id == curAct.id) {
                        Single.just(newAct)
                    } else {
                        factory.createLocalStore().clear()
                                .flatMap { Single.just(newAct) }
                    }
                }
                .flatMap { newAct ->
                    syncAct().flatMap { factory.createLocalStore().saveAct(newAct) }
                }
                .flatMap { factory.createLocalStore().getAct() }
                .doOnSuccess { act = it }
    }

    override fun getReasons(): Single<List<WriteOffReason>> {
        // Reasons are reused only if they were fetched today and are non-empty. For example, a
        // fetch time from yesterday, or an empty local list, forces a remote call.
        if (DateUtils.isToday(cache.reasonsUpdateTime)) {
            val list = getLastObtainedReasons()
            if (!list.isEmpty()) {
                return Single.just(list)
            }
        }

        return factory.createRemoteStore().getReasons()
                .flatMap { list ->
                    reasons = list
                    // The day check above is based on this timestamp.
                    cache.reasonsUpdateTime = Date().time
                    // The result of the save is not used; the next step returns the field set just
                    // above.
                    factory.createLocalStore().saveReasons(list)
                }
                .flatMap { Single.just(reasons) }
    }

    override fun reasons(actId: Int): Single<List<WriteOffReason>> {
        // Unlike getReasons, this per-act lookup is neither cached in memory nor stored locally.
        return factory.createRemoteStore().getReasons(actId)
    }

    override fun addProductToAct(
            productId: Int,
            title: String,
            contractor: String,
            unit: Product.Unit,
            unitName: String,
            formula: String,
            reason: WriteOffReason): Single<Boolean> {

        val amount = StringUtil.parseAmount(formula)

        // An unparseable or zero amount is refused (false) without storing anything.
        if (amount == null || amount == 0F) {
            return Single.just(false)
        }

        val product = WriteOffProduct(
                0,
                productId,
                0,
                title,
                contractor,
                unit,
                unitName,
                reason.id,
                reason.title,
                StringUtil.parseAmount(formula),
                Date(),
                formula,
                true
        )

        // act!! throws unless an act was obtained earlier through getAct or getLastObtainedAct.
        return factory.createRemoteStore()
                .addProductToAct(act!!.id, listOf(product))
                .onErrorResumeNext {
                    // A remote failure does not stop the product from being stored locally.
                    // isSaved becomes true only for an ApiException, and the empty list leaves
                    // suId null in the copy below.
                    product.isSaved = (it is ApiException)
                    Single.just(emptyList<WriteOffProduct>())
                }
                .flatMap { products ->
                    val addedProduct = products.firstOrNull()
                    val savedProduct = product.copy(suId = addedProduct?.suId)

                    factory
                            .createLocalStore()
                            .addProductToAct(act!!.id, listOf(savedProduct))
                            .doOnSuccess {
                                // The act is replaced by a copy with the product appended, then
                                // the new list is pushed to subscribers.
                                act = act!!.copy(products = act!!.products + savedProduct)
                                productsSubject.onNext(act!!.products)
                            }
                            .flatMap { Single.just(true) }
                }
    }

    override fun getLastObtainedReasons(): List<WriteOffReason> {
        if (!reasons.isEmpty()) {
            return reasons
        }

        // On an error the field is reset, but the error is not swallowed, so blockingGet rethrows
        // it to the caller; like getLastObtainedAct, this call blocks.
        return factory.createLocalStore().getReasons()
                .subscribeOn(Schedulers.io())
                .toMaybe()
                .doOnSuccess { reasons = it }
                .doOnError { reasons = mutableListOf() }
                .switchIfEmpty(Maybe.empty())
                .blockingGet()
    }

    override fun subscribe(subscriber: Observer<in List<WriteOffProduct>>) {
        productsSubject.subscribe(subscriber)
    }

    override fun syncAct(): Single<Boolean> {
        return factory.createLocalStore().getUnsavedProducts()
                .flatMap {
                    // The pair holds the act id and the products not yet sent; an empty list skips
                    // the remote store and yields true.
                    if (it.second.isNotEmpty()) {
                        setProducts(it.first, it.second)
                    } else {
                        Single.just(true)
                    }
                }
    }

    fun setProducts(actId: Int, products: List<WriteOffProduct>): Single<Boolean> {
        // Each product is sent in its own request, and flatMapSingle may run them concurrently.
        // One failure fails the whole result, while success for all of them yields true.
        return Observable.fromIterable(products)
                .flatMapSingle { p ->
                    factory.createRemoteStore()
                            .addProductToAct(actId, listOf(p))
                            .flatMap { products ->
                                val addedProduct = products.firstOrNull()
                                // A missing server id is stored as 0.
                                val suId = addedProduct?.suId ?: 0
                                val grown = p.copy(p.localDbId, suId = suId, isSaved = true)
                                // The sent row is kept and marked saved (written back by its id).
                                factory
                                        .createLocalStore()
                                        .updateProductsInAct(actId, listOf(grown))
                            }
                }
                .toList()
                .map { true }
    }

}
