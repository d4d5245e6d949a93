/*
 * getViewState builds a separate OrdersView$$State on each call, so no two presenters ever share
 * one command queue.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrdersView$$State`

/**
 * Gives Moxy the view state for OrdersPresenter, holding OrdersView commands between view attachments.
 */
class `OrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersView$$State`()
    }
}
