/*
 * Edits gift quantities for one promo event of an order. On first attach it fetches the order,
 * then the order's promo events. The event containing giftId becomes the edited one, and the gifts
 * of all events are flattened into the list that is saved. Quantity changes write to both the
 * edited event and the flattened list, then redisplay the event. saveGifts sends the list and
 * closes the view on success.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderGiftsUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.SetOrderGiftsUseCase
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderGiftsEditView

@InjectViewState
class OrderGiftsEditPresenter(
    private val getOrderUseCase: GetOrderUseCase,
    private val getOrderGiftsUseCase: GetOrderGiftsUseCase,
    private val setOrderGiftsUseCase: SetOrderGiftsUseCase
) : BasePresenter<OrderGiftsEditView>() {

    private var orderId: Int? = 0
    private var giftId: Int? = 0
    private var order: Order? = null
    /**
     * Both are assigned only when the gift load succeeds; updateGiftQuantity or saveGifts called
     * before that throws on the uninitialized property.
     */
    private lateinit var gifts: List<Gift>
    private lateinit var currentPromoEvent: PromoEvent

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    /**
     * Must be called before the view first attaches, since loadOrder runs then and reads orderId
     * with !!.
     */
    fun setIds(orderId: Int, giftId: Int) {
        this.orderId = orderId
        this.giftId = giftId
    }

    private fun loadOrderGifts() {
        viewState.setLoading(true)

        getOrderGiftsUseCase.execute(object : DisposableSingleObserver<List<PromoEvent>>() {
            override fun onSuccess(promoEvents: List<PromoEvent>) {
                viewState.setLoading(false)
                // The first event whose gifts include giftId is picked; if no event contains it,
                // the !! throws.
                currentPromoEvent = promoEvents.firstOrNull {
                    it.gifts.any { gift -> gift.id == giftId!! }
                }!!
                // The gifts of every event are kept, not just the edited one's, so saveGifts sends
                // the whole set.
                gifts = promoEvents.map { it.gifts }.flatten()
                viewState.showPromoEvent(currentPromoEvent.copy())
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    private fun loadOrder() {
        viewState.setLoading(true)

        getOrderUseCase.execute(object : DisposableSingleObserver<Order>(){
            override fun onSuccess(order: Order) {
                // Loading is left on here because loadOrderGifts turns it on again and clears it
                // when it finishes.
                this@OrderGiftsEditPresenter.order = order
                loadOrderGifts()
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    /**
     * first throws if giftId is not in the edited event.
     */
    fun updateGiftQuantity(giftId: Int, quantity: Int) {
        currentPromoEvent.gifts.first { it.id == giftId }.let {
            // an increase is accepted only while the promo total is below its allowed quantity
            if (it.count < quantity) {
                // The check uses the total after the change, so one step cannot overshoot the
                // allowed quantity.
                if (currentPromoEvent.gifts.sumOf { gift -> gift.count } - it.count + quantity <= currentPromoEvent.allowedQuantity) {
                    // Example: allowedQuantity 5, counts 2 and 1. Raising the first gift to 4
                    // gives 3 - 2 + 4 = 5, which is accepted. Raising it to 5 gives 6, so nothing
                    // changes and the event is redisplayed as it was.
                    currentPromoEvent.gifts.first { it.id == giftId }.count = quantity
                    gifts.first { it.id == giftId }.count = quantity
                }
            } else {
                // A quantity at or below the current count is written whenever the current count
                // is non-negative, with no lower bound checked on quantity.
                if (it.count >= 0) {
                    currentPromoEvent.gifts.first { it.id == giftId }.count = quantity
                    gifts.first { it.id == giftId }.count = quantity
                }
            }
        }
        viewState.showPromoEvent(currentPromoEvent.copy())
    }

    /**
     * Sends orderId with the flattened gifts of all events; the view closes only on success.
     */
    fun saveGifts() {
        viewState.setLoading(true)

        setOrderGiftsUseCase.execute(object : DisposableSingleObserver<Order>(){
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, SetOrderGiftsUseCase.Params(orderId!!, gifts))
    }
}
