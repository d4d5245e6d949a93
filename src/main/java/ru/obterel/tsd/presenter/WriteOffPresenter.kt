/*
 * Presenter for the write-off screen: on first attach it loads the reasons, then the current act,
 * and subscribes to product sync and to write-off product updates from the repository. Barcodes
 * from the shared subject and picked suggestions both end in showProduct, which opens the
 * write-off dialog only when an act is held. Reasons and act start from the repository's last
 * cached values, so the empty view can still be decided when loading fails. The barcode
 * subscription lives apart from the base disposables; each subscribeToBarcodes replaces the
 * previous one and releaseBarcodeSubscription ends it.
 */
package ru.obterel.tsd.presenter

import android.text.format.DateUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

import moxy.InjectViewState

import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.interator.products.LoadProductsUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WriteOffView

@InjectViewState
class WriteOffPresenter(
        private val subject: BarcodeSubject,
        private val writeOffRepository: WriteOffRepository,
        private val productsRepository: ProductsRepository,
        private val getWriteOffActUseCase: GetWriteOffActUseCase,
        private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val loadProductsUseCase: LoadProductsUseCase,
        private val getSuggestionsUseCase: GetSuggestionsUseCase

) : BasePresenter<WriteOffView>() {
    /**
     * At most one barcode subscription is held, because onSubscribe disposes the previous one
     * before storing the new one.
     */
    private var barcodeDisposable: Disposable? = null
    /**
     * Seeded from cached values, so updateEmptyView and the today check in loadWriteOffAct work
     * before or without a successful load.
     */
    private var reasons = writeOffRepository.getLastObtainedReasons()
    private var writeOffAct = writeOffRepository.getLastObtainedAct()
    /**
     * Written by LoadProductsObserver with the result of a products load; internal so that
     * observer can reach it.
     */
    internal var productsLoaded = false

    /**
     * Runs only after loadReasons got a non-empty list, and the loading indicator started there
     * stays on until this call finishes.
     */
    private fun loadWriteOffAct() {
        viewState.setLoading(true)

        getWriteOffActUseCase.execute(object : DisposableSingleObserver<WriteOffAct>() {
            override fun onSuccess(vm: WriteOffAct) {
                viewState.setLoading(false)

                // Replaces the cached act, so showProduct and updateEmptyView now use the fresh
                // one.
                writeOffAct = vm
                viewState.setConnectionErrorVisible(false)
                viewState.showWriteOffProducts(vm.products)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)

                // Decided from the cached reasons and act; for example, a cached act dated
                // yesterday keeps the error view visible.
                updateEmptyView()

                // A cached act is still shown if it belongs to today
                if (writeOffAct?.let{ DateUtils.isToday(it.date.time) } == true)
                    viewState.showWriteOffProducts(writeOffAct!!.products)

                viewState.showException(e)
            }
        }, Unit)
    }

    /**
     * An empty reasons list is treated like a connection failure: the act is not requested and the
     * error view is shown.
     */
    private fun loadReasons() {
        viewState.setLoading(true)

        getWriteOffReasonsUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
            override fun onSuccess(list: List<WriteOffReason>) {
                // Stored even when empty, so a later updateEmptyView also sees no reasons.
                reasons = list

                if (reasons.isNotEmpty()) {
                    loadWriteOffAct()
                } else {
                    viewState.setLoading(false)
                    viewState.setConnectionErrorVisible(true)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showException(e)
            }
        }, Unit)

    }

    /**
     * Only null is checked here, so a cached act from an earlier day still lets the dialog open.
     */
    private fun showProduct(product: Product, formatAmount: String) {
        if (writeOffAct == null) {
            viewState.showErrorResource(R.string.write_off_act_not_loaded)
        } else {
            viewState.showWriteOffDialog(product, formatAmount)
        }
    }

    fun findProductByBarcode(barcode: String) {
        viewState.setLoading(true)

        // The amount text is derived from the scanned barcode by the product itself; products not
        // marked for write-off are rejected before any dialog.
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(res: Product) {
                viewState.setLoading(false)

                when {
                    !res.useInWriteoff -> viewState.showErrorResource(R.string.product_not_for_write_off)
                    else -> showProduct(res, res.formatAmount(barcode))
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, barcode)
    }

    /**
     * No loading indicator is used and errors are dropped, so a failed search just leaves the
     * current suggestions.
     */
    fun searchSuggestions(find: String) {
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(t: List<Product>) {
                viewState.showSuggestions(t.filter { it.useInWriteoff })
            }

            override fun onError(e: Throwable) {}
        }, find)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // When the repository is not loaded this passes true and shows syncing; otherwise the call
        // is skipped.
        if (!productsRepository.isLoaded)
            viewState.setSyncing(!productsRepository.isLoaded)

        loadReasons()

        // Every emission reruns the whole reasons-then-act chain; for example, true hides the
        // syncing indicator and reloads both.
        productsRepository.subscribeProducts(object : Observer<Boolean> {
            override fun onNext(value: Boolean) {
                viewState.setSyncing(!value)
                loadReasons()
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {}
        })

        // Changes to the act's product list pushed by the repository go straight to the view.
        writeOffRepository.subscribe(object : Observer<List<WriteOffProduct>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}

            override fun onNext(products: List<WriteOffProduct>) {
                viewState.showWriteOffProducts(products)
            }
        })
    }

    /**
     * The suggestion list is cleared first, and an empty amount is passed because no barcode
     * supplies one.
     */
    fun selectProduct(product: Product) {
        viewState.showSuggestions(listOf())

        showProduct(product, "")
    }

    /**
     * Public entry that reruns the full reasons-then-act chain.
     */
    fun reloadReasons() {
        loadReasons()
    }

    // The error view is shown when there are no reasons or no act for today
    fun updateEmptyView() {
        // A null act counts as not today through the elvis true; with reasons present and an act
        // dated today the error view is hidden.
        viewState.setConnectionErrorVisible(reasons.isEmpty() || writeOffAct?.let {
            !DateUtils.isToday(it.date.time)
        } ?: true)
    }

    /**
     * Scanned barcodes are looked up one by one through findProductByBarcode.
     */
    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onNext(barcode: String) {
                findProductByBarcode(barcode)
            }

            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()

                barcodeDisposable = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {}
        })
    }

    /**
     * Ends the current barcode subscription; calling it with none active does nothing.
     */
    fun releaseBarcodeSubscription() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }
}
