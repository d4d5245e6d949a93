/*
 * Each getViewState call builds a new HomeView$$State, so no command queue is shared between
 * presenter instances.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`HomeView$$State`

/**
 * Gives Moxy the view state for HomePresenter, which holds the view commands while no view is attached.
 */
class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeView$$State`()
    }
}
