/*
 * getViewState builds a separate SearchProductView$$State on each call, so no two presenters ever
 * share one command queue.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`SearchProductView$$State`

/**
 * Supplies the Moxy view state that replays SearchProductView commands to a reattached view.
 */
class `SearchProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchProductView$$State`()
}
