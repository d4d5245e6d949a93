/*
 * getViewState builds a separate OrderStartAssemblyView$$State on each call, so no two presenters
 * ever share one command queue between them.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderStartAssemblyView$$State`

/**
 * Gives Moxy the view state for OrderStartAssemblyPresenter, holding OrderStartAssemblyView
 * commands between view attachments.
 */
class `OrderStartAssemblyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderStartAssemblyView$$State`()
    }
}
