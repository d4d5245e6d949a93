package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`WriteOffDialogView$$State`

/**
 * Supplies the Moxy view state that replays WriteOffDialogView commands to a reattached view.
 */
class `WriteOffProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WriteOffDialogView$$State`()
}
