/*
 * Drives the order screen: it loads one order by id, shows it with its items, and lets the user
 * complete product lines by tapping an item or scanning a barcode. setOrderIds must run before the
 * view first attaches, because every use case call unwraps orderId with !!. Each loaded or pushed
 * order goes through applyOrder, which stores it, redraws the view using the checked flags in
 * productStates, and shows any pending product once. allCompleted makes the check-comment dialog
 * appear only when the order becomes fully complete on this screen. Barcode listening is a
 * separate subscription that the view starts and stops.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase
import ru.obterel.domain.interator.orders.SetHotOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderModelMapper
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderView

@InjectViewState
class OrderPresenter(
	private val subject: BarcodeSubject,
	private val orderSubject: OrderSubject,
	private val getOrderUseCase: GetOrderUseCase,
	private val hotOrderUseCase: SetHotOrderUseCase,
	private val completeOrderProductUseCase: SetCompleteOrderProductUseCase,
	private val completeOrderUseCase: SetCompleteOrderUseCase
) : BasePresenter<OrderView>() {
	/**
	 * Builds the item models from an order together with the checked map.
	 */
	private val modelMapper = OrderModelMapper()

	/**
	 * Set through setOrderIds; loadOrder, markOrderHot, completeOrder and both completion paths
	 * unwrap it with !!.
	 */
	private var orderId: Int? = null
	/**
	 * Product id to show after the next applyOrder; highlightPendingProduct clears it once it has
	 * been shown.
	 */
	private var pendingProductId: Int? = null
	private var allCompleted: Boolean = false

	/**
	 * Set by the first applyOrder; incrementProduct must not run before an order has loaded, and
	 * addProductByBarcode ignores a scan until then.
	 */
	private lateinit var order: Order

	/**
	 * Held apart from disposables so the barcode stream can be dropped alone while the order
	 * subscription stays active.
	 */
	private var barcodeDisposable: Disposable? = null
	/**
	 * Checked flag per product id, passed to the mapper on every redraw.
	 */
	private val productStates = mutableMapOf<Int, Boolean>()

	fun loadOrder() {
		viewState.setLoading(true)

		getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
			override fun onSuccess(t: Order) {
				viewState.setLoading(false)
				applyOrder(t)
				// An order that is already complete when loaded sets the latch without a dialog.
				// An order with no products also counts as complete, since 0 equals 0.
				if (order.products.filter { p -> p.countComplete == p.count }.size == order.products.size) {
					allCompleted = true
				}
			}

			override fun onError(e: Throwable) {
				viewState.showException(e)
				viewState.setLoading(false)
			}
		}, orderId!!)
	}

	/**
	 * Loads the order, then listens on orderSubject for updates to this orderId; each update takes
	 * the same path as a completion result.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		loadOrder()

		orderSubject.subscribe(object : Observer<Order> {
			override fun onSubscribe(d: Disposable) {
				disposables.add(d)
			}

			override fun onNext(order: Order) {
				onOrderUpdated(order)
			}

			override fun onError(e: Throwable) {
				viewState.showException(e)
			}

			override fun onComplete() {}
		}, orderId)
	}

	/**
	 * Applies the order first, so the completeness check and any later scan use the new counts.
	 */
	private fun onOrderUpdated(order: Order) {
		applyOrder(order)

		// The comment dialog is shown only once, when every product becomes complete
		if (order.products.filter { p -> p.count == p.countComplete }.size == order.products.size
			&& !allCompleted) {
			allCompleted = true
			viewState.showOrderCheckCommentDialog(order.comment)
		}
	}

	/**
	 * The returned order is only shown; order, the item list and allCompleted keep their previous
	 * values.
	 */
	fun markOrderHot() {
		viewState.setLoading(true)

		hotOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
			override fun onSuccess(t: Order) {
				viewState.setLoading(false)
				viewState.showOrder(t)
			}

			override fun onError(e: Throwable) {
				viewState.showException(e)
				viewState.setLoading(false)
			}
		}, orderId!!)
	}

	/**
	 * On success only the completion dialog with the returned id is shown.
	 */
	fun completeOrder() {
		viewState.setLoading(true)

		completeOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
			override fun onSuccess(t: Order) {
				viewState.setLoading(false)
				viewState.showCompleteDialog(t.id)
			}

			override fun onError(e: Throwable) {
				viewState.showException(e)
				viewState.setLoading(false)
			}
		}, orderId!!)
	}

	/**
	 * Drops every checked flag, then hands forceUpdate to the view unchanged.
	 */
	fun clearProductStates(forceUpdate: Boolean) {
		productStates.clear()

		viewState.showEditOrder(forceUpdate)
	}

	/**
	 * Looks the line up in the last applied order and requests countComplete + 1; e.g. 2 of 5
	 * complete sends 3.0.
	 */
	fun incrementProduct(orderProductId: Int) {
		val product = order.products.firstOrNull { p -> p.orderProductId == orderProductId }

		if (product == null) {
			viewState.showErrorResource(R.string.c0)
			return
		}

		// A product whose completed count reaches its ordered count cannot be incremented.
		if (product.countComplete >= product.count) {
			viewState.showErrorResource(R.string.a0)
			return
		}

		viewState.setLoading(true)
		// Shown now, and again through pendingProductId after the updated order redraws the list.
		viewState.showProduct(product.orderProductId)
		pendingProductId = product.orderProductId

		completeOrderProductUseCase.execute(
			object : DisposableSingleObserver<Order>() {
				override fun onSuccess(order: Order) {
					viewState.setLoading(false)
					onOrderUpdated(order)
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					viewState.showException(e)
				}
			},
			SetCompleteOrderProductUseCase.Params(
				orderId!!,
				product.orderProductId,
				null,
				product.countComplete + 1F
			)
		)
	}

	/**
	 * Unknown barcodes report R.string.l0 with the barcode. The added amount is the barcode's
	 * quantity parsed as a float, or 0 if it does not parse: with 1.5 complete, "0.5" sends 2.0
	 * and "abc" sends 1.5.
	 */
	private fun addProductByBarcode(barcode: String) {
		if (!::order.isInitialized) return
		val product = order.findProduct(barcode)

		if (product == null) {
			viewState.showFormattedError(R.string.l0, barcode)
			return
		}

		if (product.countComplete >= product.count) {
			viewState.showErrorResource(R.string.a0)
			return
		}

		val quantity = product.getQuantityByBarcode(barcode).toFloatOrNull() ?: 0F

		viewState.setLoading(true)
		viewState.showProduct(product.orderProductId)
		pendingProductId = product.orderProductId

		completeOrderProductUseCase.execute(
			object : DisposableSingleObserver<Order>() {
				// The returned order is not passed to onOrderUpdated here.
				override fun onSuccess(t: Order) {
					viewState.setLoading(false)
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					viewState.showException(e)
				}
			},
			SetCompleteOrderProductUseCase.Params(
				orderId!!,
				product.orderProductId,
				barcode,
				product.countComplete + quantity
			)
		)
	}

	/**
	 * Stores the order before redrawing, so callers that check order right after this call see the
	 * new data.
	 */
	private fun applyOrder(order: Order) {
		this.order = order

		viewState.showOrder(order)
		viewState.showOrderItems(modelMapper.buildOrderModels(order, productStates))

		highlightPendingProduct()
	}

	private fun highlightPendingProduct() {
		if (pendingProductId != null) {
			viewState.showProduct(pendingProductId!!)
			pendingProductId = null
		}
	}

	/**
	 * productId becomes the product shown once the first order is applied.
	 */
	fun setOrderIds(orderId: Int, productId: Int?) {
		this.orderId = orderId
		this.pendingProductId = productId
	}

	fun setProductChecked(productId: Int, isChecked: Boolean) {
		productStates[productId] = isChecked
	}

	/**
	 * Calling this again replaces the earlier subscription, because onSubscribe disposes the
	 * stored disposable first. A stream error only shows a generic error and does not resubscribe.
	 */
	fun subscribeToBarcodes() {
		subject.subscribe(object : Observer<String> {
			override fun onSubscribe(d: Disposable) {
				barcodeDisposable?.dispose()
				barcodeDisposable = d
			}

			override fun onNext(barcode: String) {
				addProductByBarcode(barcode)
			}

			override fun onError(e: Throwable) {
				viewState.showGenericError()
			}

			override fun onComplete() {}
		})

	}

	/**
	 * A second call does nothing, because the field is already null.
	 */
	fun unsubscribeBarcodes() {
		barcodeDisposable?.dispose()
		barcodeDisposable = null
	}
}
