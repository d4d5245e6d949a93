/*
 * Hands Moxy the OrderCompleteView$$State that sits between OrderCompletePresenter and its view;
 * the state is returned exactly as constructed, with nothing set on it first.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderCompleteView$$State`

/**
 * Supplies the view state for OrderCompletePresenter; each call builds a new instance.
 */
class `OrderCompletePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `OrderCompleteView$$State`()

        return viewState
    }
}
