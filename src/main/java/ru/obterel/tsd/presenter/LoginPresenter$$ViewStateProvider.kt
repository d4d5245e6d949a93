/*
 * Each call returns a new LoginView$$State, keeping queued view commands apart between presenter
 * instances.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`LoginView$$State`

/**
 * Gives Moxy the view state for LoginPresenter, which holds the view commands while no view is attached.
 */
class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoginView$$State`()
    }
}
