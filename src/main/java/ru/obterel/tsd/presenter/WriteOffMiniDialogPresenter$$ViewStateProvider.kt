/*
 * getViewState builds a separate WriteOffMiniDialogView$$State on each call, so no two presenters
 * ever share one command queue.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`WriteOffMiniDialogView$$State`

/**
 * Supplies the Moxy view state that replays WriteOffMiniDialogView commands to a reattached view.
 */
class `WriteOffMiniDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WriteOffMiniDialogView$$State`()
}
