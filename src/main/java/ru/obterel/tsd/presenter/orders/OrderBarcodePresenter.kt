/*
 * Marks the items of an order as completed, either by a scanned barcode or by an item chosen by
 * id. Each completion sends the item's new completed count to the use case, and refuses items
 * whose completed count already reaches the ordered count. The order returned by that call is
 * ignored: the screen is redrawn only when loadOrder or orderSubject hands an order to
 * renderOrder. setOrderAndProductIds must run before the first view attach, because loadOrder and
 * the order subscription read orderId at that point.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderModelMapper
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderView

class OrderBarcodePresenter(
        private val subject: BarcodeSubject,
        private val orderSubject: OrderSubject,
        private val getOrderUseCase: GetOrderUseCase,
        private val completeOrderProductUseCase: SetCompleteOrderProductUseCase
) : BasePresenter<OrderView>() {

    /**
     * Set only by renderOrder; a tap before the first order arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order: Order

    /**
     * Set by setOrderAndProductIds. loadOrder and both completion paths throw if it is still null.
     */
    private var orderId: Int? = null
    /**
     * Id of the item last brought into view; replaced whenever a completion is sent.
     */
    private var productId: Int? = null

    /**
     * Barcode subscription, held apart from disposables so that unsubscribeBarcodes can end it
     * alone.
     */
    private var barcodeDisposable: Disposable? = null
    private val orderModelMapper = OrderModelMapper()

    private fun completeProductByBarcode(barcode: String) {
        // Scans that arrive before any order has been rendered are dropped without a message.
        if (!::order.isInitialized) return
        val product = order.findProduct(barcode)
        // An unmatched barcode shows a formatted error that includes the scanned text.
        if (product == null) {
            viewState.showFormattedError(R.string.l0, barcode)
            return
        }

        // A product whose completed count already reaches its ordered count accepts no more scans.
        var quantityFixed = product.countComplete >= product.count
        if (quantityFixed) {
            viewState.showErrorResource(R.string.a0)
            return
        }

        // The quantity for this barcode arrives as text, and text that cannot be parsed counts as
        // 0. Example: countComplete 2 and quantity "3" send 5, while "x" sends 2.
        var completeQuantity = product.getQuantityByBarcode(barcode).toFloatOrNull() ?: 0f

        viewState.setLoading(true)

        // The view is pointed at the item before the request finishes, whether or not the request
        // later succeeds.
        viewState.showProduct(product.orderProductId)
        productId = product.orderProductId

        // Sends the absolute new count, not an increment, computed from the last rendered order.
        // Two scans made before a new order arrives both start from the same count.
        completeOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, SetCompleteOrderProductUseCase.Params(
                orderId!!,
                product.orderProductId,
                barcode,
                product.countComplete + completeQuantity
        ))
    }

    /**
     * Every order, whether from the initial load or from the subject, replaces the stored one and
     * redraws both the header and the item list; an empty map is passed as the mapper's second
     * argument.
     */
    private fun renderOrder(order: Order) {
        this.order = order
        viewState.showOrder(order)
        viewState.showOrderItems(orderModelMapper.buildOrderModels(order, mapOf()))
    }

    /**
     * A manual completion adds exactly one unit and sends no barcode. An id that is not in the
     * order shows an error instead.
     */
    fun completeProductById(id: Int) {
        val product = order.products.find { it.orderProductId == id }
        if (product == null) {
            viewState.showErrorResource(R.string.c0)
            return
        }

        var quantityFixed = product.countComplete >= product.count
        if (quantityFixed) {
            viewState.showErrorResource(R.string.a0)
            return
        }

        viewState.setLoading(true)

        viewState.showProduct(product.orderProductId)
        productId = product.orderProductId

        completeOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, SetCompleteOrderProductUseCase.Params(
                orderId!!,
                product.orderProductId,
                null,
                product.countComplete + 1f
        ))
    }

    /**
     * On failure, any previously rendered order stays in place.
     */
    fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
                renderOrder(t)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    fun showProductUnit(productId: Int, barcode: String?, unit: Product.Unit) {
        viewState.navigateToProductInfo(productId, barcode, unit)
    }

    /**
     * productId is stored as given and may be null.
     */
    fun setOrderAndProductIds(orderId: Int, productId: Int?) {
        this.orderId = orderId
        this.productId = productId
    }

    /**
     * Each call replaces any earlier barcode subscription through onSubscribe. Pair it with
     * unsubscribeBarcodes.
     */
    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(barcode: String) {
                completeProductByBarcode(barcode)
            }

            override fun onError(e: Throwable) {
                // Under the Rx contract, an error ends this stream, so scans stop until
                // subscribeToBarcodes is called again.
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
        // Tracked in disposables, so unsubscribeBarcodes leaves it running; every order it emits
        // is stored and redrawn.
        orderSubject.subscribe(object : Observer<Order> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(t: Order) {
                renderOrder(t)
            }

            override fun onError(e: Throwable) {
                // After this error the stream delivers nothing more, so later order changes no
                // longer reach the screen.
                viewState.showException(e)
            }


            override fun onComplete() {

            }
        }, orderId)
    }
}
