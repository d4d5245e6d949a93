/*
 * Every getViewState call returns a new `CancelTaskView$$State`, which gives Moxy the view state
 * for the cancel-task presenter.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.fragment.`CancelTaskView$$State`

class `CancelTaskPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CancelTaskView$$State`()
    }
}
