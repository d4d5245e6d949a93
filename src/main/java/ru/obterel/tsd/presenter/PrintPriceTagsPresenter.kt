/*
 * Collects the products whose price tags are to be printed and sends their ids to the printer use
 * case. Products enter the shared `products` list in two ways: from a scanned barcode
 * (barcodeSubject calls scanBarcode, which looks the product up) or from a chosen search
 * suggestion. Every change pushes a fresh copy of the list to the view. SendPriceTagsObserver also
 * works on this list and empties it after a successful print. subscribeToBarcodes should be paired
 * with disposeBarcodeSubscription, and onFirstViewAttach ties the view's syncing indicator to the
 * repository's load state.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.interator.products.LoadProductsUseCase
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.tsd.view.PrintPriceTagsView

/**
 * Печать ценников
 */
@InjectViewState
class PrintPriceTagsPresenter(
    private val barcodeSubject: BarcodeSubject,
    private val productsRepository: ProductsRepository,
    private val productByBarcodeUseCase: GetProductByBarcodeUseCase,
    private val loadProductsUseCase: LoadProductsUseCase,
    private val suggestionsUseCase: GetSuggestionsUseCase,
    private val setPriceTagsUseCase: SetPrintPriceTagsUseCase
) : BasePresenter<PrintPriceTagsView>() {

    /**
     * Holds only the barcode subscription, apart from the base `disposables`, so that it can be
     * dropped and renewed on its own while the presenter lives.
     */
    private var disposable: Disposable? = null
    /**
     * Internal so that SendPriceTagsObserver can clear it. Nothing stops duplicates, so scanning
     * the same barcode twice gives two entries and two ids to print.
     */
    internal var products = mutableListOf<Product>()

    @JvmName("removeProduct")
    fun removeProduct(product: Product) {
        // MutableList.remove drops only the first element equal to the argument, so one of several
        // duplicates stays.
        products.remove(product)
        // A copy is sent so the view never holds the live list that later scans and prints change.
        viewState.showProducts(products.toList())
    }

    @JvmName("scanBarcode")
    fun scanBarcode(barcode: String) {
        viewState.setLoading(true)
        productByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                // The product is appended only on success. A failed lookup leaves the list as it
                // was and shows the exception.
                this@PrintPriceTagsPresenter.products.add(product)
                viewState.showProducts(this@PrintPriceTagsPresenter.products.toList())
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, barcode)
    }

    @JvmName("searchProducts")
    fun searchProducts(find: String) {
        suggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(t: List<Product>) {
                viewState.showSuggestions(t)
            }

            // On failure the suggestions already shown stay as they were.
            override fun onError(e: Throwable) {
            }
        }, find)
    }

    @JvmName("loadProducts")
    fun loadProducts() {
        viewState.setLoading(true)
        loadProductsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                // The Boolean result is not checked: any successful completion hides the
                // connection error and ends loading.
                viewState.setConnectionErrorVisible(false)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setConnectionErrorVisible(true)
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, Unit)
    }

    @JvmName("addProduct")
    fun addProduct(product: Product) {
        // The suggestion list is emptied first, so the picked item no longer shows as a candidate.
        viewState.showSuggestions(listOf())
        products.add(product)
        viewState.showProducts(products.toList())
    }

    /**
     * Sends the listed products for printing; SendPriceTagsObserver clears the list on success.
     */
    fun printTags() {
        viewState.setLoading(true)
        // The presenter is set on the observer through also before execute runs, because its
        // lateinit field would throw if a callback came first. Only product ids are sent, in list
        // order, duplicates included.
        setPriceTagsUseCase.execute(SendPriceTagsObserver().also { it.presenter = this }, products.map { it.id })
    }

    @JvmName("reloadProducts")
    fun reloadProducts() {
        // Same as loadProducts, with no extra reset of state.
        loadProducts()
    }

    @JvmName("subscribeToBarcodes")
    fun subscribeToBarcodes() {
        barcodeSubject
            .subscribe(object : Observer<String> {
                override fun onNext(barcode: String) {
                    scanBarcode(barcode)
                }

                override fun onSubscribe(d: Disposable) {
                    // Any earlier barcode subscription is disposed first, so that only one is ever
                    // live and a scan is not handled twice.
                    disposable?.dispose()
                    disposable = d
                }

                override fun onError(e: Throwable) {
                    viewState.showGenericError()
                }

                override fun onComplete() {}
            })
    }

    @JvmName("disposeBarcodeSubscription")
    fun disposeBarcodeSubscription() {
        disposable?.dispose()
        disposable = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The syncing flag is shown at once when the repository is not loaded yet. Inside this
        // branch the argument is always true.
        if (!productsRepository.isLoaded) {
            viewState.setSyncing(!productsRepository.isLoaded)
        }
        productsRepository.subscribeProducts(object : Observer<Boolean> {
            override fun onNext(value: Boolean) {
                // A value of true means the products are loaded, so syncing is turned off. False
                // turns it back on.
                viewState.setSyncing(!value)
            }

            override fun onSubscribe(d: Disposable) {
                // Kept in the base `disposables`, not in `disposable`, so
                // disposeBarcodeSubscription does not end it.
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {}
        })
    }
}
