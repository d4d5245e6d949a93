/*
 * Declares what the presenter can ask the single-order screen to do; each method's strategy
 * annotation tells the view state whether that call is kept and replayed to a view that attaches
 * later.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    /**
     * The latest order is kept, so a recreated screen redraws it, and each new call replaces the
     * earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderItems(items: List<ListItem>)

    /**
     * One-shot: this reaches the attached view, or the next one to attach, exactly once, so
     * recreating the screen does not open the product again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProduct(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompleteDialog(orderId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderCheckCommentDialog(comment: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEditOrder(editable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToProductInfo(productId: Int, title: String?, unit: Product.Unit)
}
