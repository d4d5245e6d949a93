/*
 * getViewState builds a separate OrderProductEditView$$State on each call, so no two presenters
 * ever share one command queue between them.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderProductEditView$$State`

/**
 * Gives Moxy the view state for OrderProductEditPresenter, holding OrderProductEditView
 * commands between view attachments.
 */
class `OrderProductEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderProductEditView$$State`()
    }
}
