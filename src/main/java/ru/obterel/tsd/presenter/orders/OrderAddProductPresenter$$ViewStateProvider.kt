/*
 * Supplies the Moxy view state for OrderAddProductPresenter: each getViewState call returns a new
 * OrderAddProductView$$State.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderAddProductView$$State`

class `OrderAddProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderAddProductView$$State`()
    }
}
