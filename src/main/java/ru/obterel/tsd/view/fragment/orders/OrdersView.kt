/*
 * Declares the order-list screen's contract; the list and its refreshing flag are kept by their
 * strategy, so a newly attached view is redrawn with the latest ones.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrdersView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrders(refreshing: Boolean, orders: List<Order>)
}
