/*
 * Keeps a map of orders keyed by id, filled by a one-shot load and by pushes from a shared order
 * subject. The view is shown only the orders whose closed flag equals the current filter flag.
 * loadOrders stores the flag before loading, so later subject pushes are filtered the same way.
 * The subject subscription is made once, on first attach, and its disposable is added to the base
 * presenter's disposables.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrdersUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrdersView

@InjectViewState
class OrdersPresenter(
        private val getOrdersUseCase: GetOrdersUseCase,
        private val orderSubject: OrderSubject
) : BasePresenter<OrdersView>() {

    private var onlyActive: Boolean = false;
    /**
     * Entries are merged and never removed, so an order loaded under one flag stays here and is
     * filtered again after the flag changes. A later value for the same id replaces the earlier
     * one.
     */
    private val ordersById = mutableMapOf<Int, Order>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrders(onlyActive);
        orderSubject.subscribe(object : Observer<Order> {
            override fun onComplete() = Unit

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(order: Order) {
                ordersById[order.id] = order
                val filteredOrders = ordersById.values.filter { it.isClosed == onlyActive }
                viewState.showOrders(onlyActive, filteredOrders.toList())
            }

            override fun onError(error: Throwable) {
                viewState.showException(error)
            }
        }, null)
    }

    fun loadOrders(onlyActive: Boolean) {
        viewState.setLoading(true)
        this.onlyActive = onlyActive
        getOrdersUseCase.execute(object : DisposableSingleObserver<List<Order>>() {
            override fun onSuccess(orders: List<Order>) {
                viewState.setLoading(false)
                ordersById.putAll(orders.map { Pair(it.id, it) }.toMap())
                val filteredOrders = ordersById.values.filter { it.isClosed == this@OrdersPresenter.onlyActive }
                viewState.showOrders(this@OrdersPresenter.onlyActive, filteredOrders.toList())
            }

            override fun onError(error: Throwable) {
                viewState.setLoading(false)
                // Only a failed load shows the connection error; an error from the subject just
                // shows the exception.
                viewState.setConnectionErrorVisible(true)
                viewState.showException(error)
            }
        }, onlyActive)
    }
}
