/*
 * Edits the quantities of one product line in an order. setOrderAndProductIds must run before the
 * view attaches; on attach, the presenter loads the order, picks the line by orderProductId, seeds
 * initialQuantity from count and editedQuantity from discountQuantity, and then fetches stock
 * remainings for the line's nomenclature. The view changes the quantities through the setters, and
 * either save method sends them through ChangeOrderProductCountUseCase. A PROMO API error becomes
 * a confirmation prompt instead of a generic error.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderProductEditView

@InjectViewState
class OrderProductEditPresenter (
	private val getOrderUseCase: GetOrderUseCase,
	private val changeCountProductUseCase: ChangeOrderProductCountUseCase,
	private val getMenuProductUseCase: GetMenuProductUseCase
) : BasePresenter<OrderProductEditView>() {

	private var orderId: Int? = null
	private var productId: Int? = null

	/**
	 * Starts as product.count; saveInitialQuantity sends it as the count.
	 */
	private var initialQuantity: Float? = null
	/**
	 * Starts as product.discountQuantity; both save methods send it.
	 */
	private var editedQuantity: Float? = null

	/**
	 * Last forceChange given to a save method, passed on in that request.
	 */
	private var forceChange: Boolean? = null

	/**
	 * Set only when loadOrderProduct succeeds; loadMenuProduct and both save methods read it, so
	 * they must not run before then.
	 */
	private lateinit var product: Order.Product


	private fun loadOrderProduct() {
		viewState.setLoading(true)

		getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
			override fun onSuccess(t: Order) {
				// first throws NoSuchElementException when no line matches, for example when
				// productId is null.
				product = t.products.first { it.orderProductId == productId }
				setInitialQuantity(product.count)
				setEditedQuantity(product.discountQuantity)

				// Started before setLoading(false), so the loader clears before remainings arrive;
				// both outcomes of loadMenuProduct clear it again.
				loadMenuProduct()

				viewState.setLoading(false)
				viewState.showProductInfo(product)
			}

			override fun onError(e: Throwable) {
				viewState.showException(e)
				viewState.setLoading(false)
			}
		}, orderId!!)
	}

	private fun loadMenuProduct() {
		getMenuProductUseCase.execute(
			object : DisposableSingleObserver<MenuProduct>() {
				override fun onSuccess(t: MenuProduct) {
					viewState.setRemainings(t.remainings, product.unit)
					viewState.setLoading(false)
				}

				// A failed remainings lookup is not reported, and the product info stays on
				// screen.
				override fun onError(e: Throwable) {
					viewState.setLoading(false)
				}
			},
			GetMenuProductUseCase.Params(product.nomenclatureId, null))
	}

	/**
	 * Sends product.countComplete as the count, not initialQuantity. Example: count 5, complete 5,
	 * and discount 0 edited to 0 closes without a request, while complete 4 sends 4.0.
	 */
	fun saveProductQuantity(forceChange: Boolean? = null, isCancelPromoEvent: Boolean? = null) {
		// Nothing was changed, so there is nothing to save
		if (product.countComplete == product.count && editedQuantity!! == product.discountQuantity) {
			viewState.close()
			return
		}

		viewState.setLoading(true)
		this.forceChange = forceChange
		changeCountProductUseCase.execute(
			object : DisposableSingleObserver<Order>() {
				override fun onSuccess(t: Order) {
					viewState.setLoading(false)
					viewState.close()
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					// The server message is shown for confirmation; no retry happens here, so the
					// caller must invoke a save method again.
					if (e is ApiException && e.code == ApiException.Codes.PROMO) {
						viewState.showConfirmDeletePromo(e.message!!)
						return
					}
					viewState.showException(e)
				}
			},
			ChangeOrderProductCountUseCase.Params(
				productId!!, null, product.countComplete, editedQuantity,
				isCancelPromoEvent, this.forceChange, product.storageId
			)
		)
	}

	/**
	 * Same flow, but sends initialQuantity; e.g. count 3 edited to 4 sends 4.0. initialQuantity
	 * and editedQuantity must be non-null here.
	 */
	fun saveInitialQuantity(forceChange: Boolean? = null, isCancelPromoEvent: Boolean? = null) {
		// Nothing was changed, so there is nothing to save
		if (initialQuantity == product.count && editedQuantity!! == product.discountQuantity) {
			viewState.close()
			return
		}

		viewState.setLoading(true)
		this.forceChange = forceChange
		changeCountProductUseCase.execute(
			object : DisposableSingleObserver<Order>() {
				override fun onSuccess(t: Order) {
					viewState.setLoading(false)
					viewState.close()
				}

				override fun onError(e: Throwable) {
					viewState.setLoading(false)
					if (e is ApiException && e.code == ApiException.Codes.PROMO) {
						viewState.showConfirmDeletePromo(e.message!!)
						return
					}
					viewState.showException(e)
				}
			},
			ChangeOrderProductCountUseCase.Params(productId!!, null,
				initialQuantity!!, editedQuantity,
				isCancelPromoEvent, this.forceChange, product.storageId)
		)
	}

	/**
	 * A null productId makes the line lookup fail when loading.
	 */
	fun setOrderAndProductIds(orderId: Int, productId: Int?) {
		this.orderId = orderId
		this.productId = productId
	}

	fun setInitialQuantity(initialQuantity: Float?) {
		this.initialQuantity = initialQuantity
	}

	fun setEditedQuantity(editedQuantity: Float?) {
		this.editedQuantity = editedQuantity
	}
	/**
	 * Loads the product once, when the first view attaches.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		loadOrderProduct()
	}
}
