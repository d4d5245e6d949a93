/*
 * Declares the calls a presenter makes on this screen beyond loading and errors: the order and its
 * statuses are kept as latest state for views that reattach, and close is delivered once.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderCompleteView : MvpView, ShowLoadingView, ShowErrorView {

    @AddToEndSingle
    fun showOrder(order: Order)

    @AddToEndSingle
    fun showOrderStatuses(statuses: List<OrderStatus>)

    @OneExecution
    fun close()
}
