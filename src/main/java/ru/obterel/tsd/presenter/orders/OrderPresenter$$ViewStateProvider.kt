/*
 * getViewState builds a separate OrderView$$State on each call, so no two presenters ever share
 * one command queue.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderView$$State`

/**
 * Gives Moxy the view state for OrderPresenter, holding OrderView commands between view attachments.
 */
class `OrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderView$$State`()
    }
}
