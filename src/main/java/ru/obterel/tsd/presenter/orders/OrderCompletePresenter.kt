/*
 * Drives the order completion screen. Once the view first attaches, it fetches the order, shows
 * it, and only then fetches that order's status list. Each request turns the view's loading
 * indicator on, then off again in both the success and error callbacks, and errors are passed to
 * showException.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetCompleteOrderInfoUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase
import ru.obterel.domain.interator.orders.SetHotOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderCompleteView

@InjectViewState
class OrderCompletePresenter(private val getOrderUseCase: GetOrderUseCase,
                             private val hotOrderUseCase: SetHotOrderUseCase,
                             private val getCompleteOrderInfoUseCase: GetCompleteOrderInfoUseCase,
                             private val completeOrderUseCase: SetCompleteOrderUseCase)
    : BasePresenter<OrderCompleteView>() {

    /**
     * Null until setOrderId is called. Both requests dereference it with !!, so the id has to be
     * set before the view first attaches, because loadOrder runs on that attach.
     */
    private var orderId: Int? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    fun loadOrder() {
        viewState.setLoading(true)

        getOrderUseCase.execute(object : DisposableSingleObserver<Order>(){
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.showOrder(order)
                // The statuses are requested only after the order has arrived, so a failed order
                // load makes no status request.
                loadCompleteOrderInfo()
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    fun loadCompleteOrderInfo() {
        viewState.setLoading(true)

        getCompleteOrderInfoUseCase.execute(object : DisposableSingleObserver<List<OrderStatus>>(){
            override fun onSuccess(statuses: List<OrderStatus>) {
                viewState.setLoading(false)
                viewState.showOrderStatuses(statuses)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }
}
