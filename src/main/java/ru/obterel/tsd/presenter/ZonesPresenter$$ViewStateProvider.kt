/*
 * Supplies the Moxy view state for ZonesPresenter: each getViewState call builds a new
 * ZonesView$$State.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`ZonesView$$State`

class `ZonesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ZonesView$$State`()
    }
}
