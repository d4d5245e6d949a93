/*
 * Lets the user gather products to add to an existing order, found either by scanned barcode or by
 * picking a search suggestion. Each found product goes through addProduct into productModels with
 * quantity 0, unless the loaded order already contains it. The view receives copies of that list
 * and reports quantities back through setProductQuantity. submitProducts sends only the entries
 * with a positive quantity and then closes the view. setOrderId must be called before the first
 * view attach, because loadOrder and the order subscription read orderId; the in-memory order is
 * refreshed by both.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.AddOrderProductUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsMenuProductUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderAddProductView

@InjectViewState
class OrderAddProductPresenter(
        private val subject: BarcodeSubject,
        private val orderSubject: OrderSubject,
        private val getOrderUseCase: GetOrderUseCase,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val getSuggestionsUseCase: GetSuggestionsMenuProductUseCase,
        private val addOrderProductUseCase: AddOrderProductUseCase
) : BasePresenter<OrderAddProductView>() {

    /**
     * Set by setOrderId. loadOrder and submitProducts throw if it is still null.
     */
    private var orderId: Int? = null
    /**
     * Latest order from loadOrder or orderSubject. While it is null, addProduct cannot check for
     * products already in the order.
     */
    private var order: Order? = null
    /**
     * Barcode subscription, kept apart from disposables so that unsubscribeBarcodes, or a later
     * subscribeToBarcodes, can end it on its own.
     */
    private var barcodeDisposable: Disposable? = null

    /**
     * Products picked on this screen with their entered quantities, in the order they were found.
     * addProduct keeps each product id to at most one entry.
     */
    private val productModels: MutableList<OrderAddProductModel> = mutableListOf()

    private fun addProduct(product: Product) {
        // A product that is already part of the order cannot be added again
        order?.also { order ->
            if (order.products.any { it.nomenclatureId == product.id }) {
                viewState.showErrorResource(R.string.b0)
                return
            }
        }
        // A product picked a second time keeps its existing entry and quantity instead of being
        // listed twice.
        if (productModels.none { it.product.id == product.id }) {
            productModels.add(OrderAddProductModel(product, 0f))
        }
    }

    private fun showSelectedProducts() {
        viewState.showProducts(productModels.map {
            // Copies are sent, so count changes made on the view's items never reach
            // productModels; quantities come back only through setProductQuantity.
            it.copy()
        })
    }

    fun submitProducts() {
        // Entries still at 0 are dropped. Example: ids 5→2.5, 7→0 and 9→1 give the map {5=2.5,
        // 9=1}.
        val products: Map<Int, Float> = productModels.filter { it.count > 0f }
                .map {
                    it.product.id to it.count
                }
                .toMap()

        // With nothing to add, the screen closes without sending a request.
        if (products.isEmpty()) {
            viewState.close()
            return
        }

        viewState.setLoading(true)
        // The returned order is not stored. On failure, productModels is left untouched, so the
        // same submit can be retried.
        addOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, AddOrderProductUseCase.Params(
                orderId!!,
                products
        ))
    }

    /**
     * Called for every barcode from the subject as well as directly. Each call starts its own
     * lookup, and nothing here cancels an earlier one.
     */
    fun findProductByBarcode(barcode: String) {
        viewState.setLoading(true)
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                addProduct(product)
                showSelectedProducts()
                // The view is told to show the product even when addProduct rejected it as already
                // in the order; the view then leaves its list where it is.
                viewState.showProduct(product.id)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, barcode)
    }

    fun searchProducts(find: String) {
        // Suggestions show no loading indicator, and failures are ignored, so the view keeps
        // whatever suggestions it last received.
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(t: List<Product>) {
                viewState.showSuggestions(t)
            }

            override fun onError(e: Throwable) {
            }
        }, find)
    }

    /**
     * Only stores the order for the duplicate check in addProduct; nothing is rendered from it.
     */
    fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
                order = t
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    /**
     * Picking a suggestion first empties the suggestion list, then follows the same path as a
     * scanned barcode.
     */
    fun onProductAdded(product: Product) {
        viewState.showSuggestions(listOf())
        addProduct(product)
        showSelectedProducts()
        viewState.showProduct(product.id)
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    fun setProductQuantity(id: Int, quantity: Float) {
        // first throws NoSuchElementException for an id that was never picked, so the view may
        // only report ids it received through showProducts.
        val model = productModels.first { it.product.id == id }
        model.count = quantity
    }

    /**
     * Should be paired with unsubscribeBarcodes. Under the Rx contract, an error ends the stream,
     * so scans stop arriving until this is called again.
     */
    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the previous subscription first keeps a single listener, so one scan
                // is never handled twice.
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(barcode: String) {
                findProductByBarcode(barcode)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {

            }
        })
    }

    fun unsubscribeBarcodes() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadOrder()

        // Keeps order current as it changes elsewhere, so the duplicate check uses fresh data.
        // orderId is read at first attach, so setOrderId must already have run.
        orderSubject.subscribe(object : Observer<Order> {
            override fun onSubscribe(d: Disposable) {
                // Tracked in the shared disposables rather than barcodeDisposable, so
                // unsubscribeBarcodes does not stop it.
                disposables.add(d)
            }

            override fun onNext(t: Order) {
                order = t
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {

            }
        }, orderId)
    }

}
