/*
 * Gives Moxy a new WriteOffView$$State each time it asks for the write-off presenter's view state.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`WriteOffView$$State`

class `WriteOffPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WriteOffView$$State`()
}
