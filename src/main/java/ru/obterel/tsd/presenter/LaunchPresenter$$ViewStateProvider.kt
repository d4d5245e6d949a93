/*
 * getViewState creates a new LaunchView$$State every time, so presenter instances never share a
 * command queue.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`LaunchView$$State`

/**
 * Gives Moxy the view state for LaunchPresenter, which holds the view commands while no view is attached.
 */
class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LaunchView$$State`()
    }
}
