/*
 * Declares what the presenter can ask of the screen that starts assembling an order, adding
 * connection-error calls to the loading and error callbacks.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderStartAssemblyView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    /**
     * The latest order replaces the last shown order on replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    /**
     * One-shot, so a re-attached view is not sent to the same order twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToOrder(orderId: Int)
}
