/*
 * getViewState builds a separate TaskStartView$$State on each call, so no two presenters ever
 * share one command queue.
 */
package ru.obterel.tsd.presenter.task

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.task.`TaskStartView$$State`

/**
 * Gives Moxy the view state for TaskStartPresenter, which holds the view commands while no view is attached.
 */
class `TaskStartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskStartView$$State`()
    }
}
