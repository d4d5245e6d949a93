/*
 * Declares this screen's presenter-to-view calls on top of the inherited loading and error calls.
 * The annotations decide how each call is kept for views that attach later: only the newest
 * product list is kept, and the other three calls are each delivered once.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderAddProductView : MvpView, ShowLoadingView, ShowErrorView {

    @AddToEndSingle
    fun showProducts(viewModels: List<OrderAddProductModel>)

    @OneExecution
    fun showSuggestions(suggestions: List<Product>)

    @OneExecution
    fun close()

    @OneExecution
    fun showProduct(position: Int)
}
