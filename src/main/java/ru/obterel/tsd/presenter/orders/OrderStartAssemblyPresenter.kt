/*
 * Loads one order by the stored id when the view first attaches and shows it. It then lets the
 * user start that order and moves on to it once the start call succeeds. setOrderId must run
 * before the view attaches, because both use-case calls force-unwrap the id. A busy flag is set
 * for each call and cleared on both success and error.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.StartOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderStartAssemblyView

@InjectViewState
class OrderStartAssemblyPresenter(
    private val getOrderUseCase: GetOrderUseCase,
    private val startOrderUseCase: StartOrderUseCase,
) : BasePresenter<OrderStartAssemblyView>() {

    /**
     * Stays null until setOrderId is called, and both loadOrder and startOrder read it.
     */
    private var orderId: Int? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.showOrder(order)
            }

            override fun onError(error: Throwable) {
                viewState.showException(error)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }


    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    fun startOrder() {
        viewState.setLoading(true)
        startOrderUseCase.execute(
            object : DisposableSingleObserver<Order>() {
                override fun onSuccess(order: Order) {
                    viewState.setLoading(false)
                    // The order returned by the start call is not used; navigation goes by the
                    // stored id.
                    viewState.navigateToOrder(orderId!!)
                }

                override fun onError(error: Throwable) {
                    viewState.showException(error)
                    viewState.setLoading(false)
                }
            },
            orderId!!
        )
    }


}
