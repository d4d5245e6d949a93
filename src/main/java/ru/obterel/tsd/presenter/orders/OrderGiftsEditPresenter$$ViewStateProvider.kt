/*
 * Hands Moxy the OrderGiftsEditView$$State that sits between OrderGiftsEditPresenter and its view;
 * the state is returned exactly as constructed, with nothing set on it first.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderGiftsEditView$$State`

/**
 * Supplies the view state for OrderGiftsEditPresenter; each call builds a new instance.
 */
class `OrderGiftsEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `OrderGiftsEditView$$State`()

        return viewState
    }
}
