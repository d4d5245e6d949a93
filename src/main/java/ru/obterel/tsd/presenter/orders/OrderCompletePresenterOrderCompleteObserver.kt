/*
 * Single-Order observer that turns loading off and closes the view on success, or shows the error;
 * presenter is lateinit and must be assigned before any callback runs.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import ru.obterel.domain.model.order.Order

class OrderCompletePresenterOrderCompleteObserver: DisposableSingleObserver<Order>() {

    lateinit var presenter: OrderCompletePresenter

    override fun onSuccess(order: Order) {
        presenter.viewState.setLoading(false)
        presenter.viewState.close()
    }

    override fun onError(e: Throwable) {
        presenter.viewState.showException(e)
        presenter.viewState.setLoading(false)
    }
}
