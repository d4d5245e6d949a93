/*
 * Supplies the Moxy view state for OrderBarcodePresenter: each getViewState call builds a fresh
 * OrderView$$State.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderView$$State`

class `OrderBarcodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderView$$State`()
    }
}
