/*
 * getViewState builds a separate TaskView$$State on each call, so no two presenters ever share one
 * command queue.
 */
package ru.obterel.tsd.presenter.task

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.task.`TaskView$$State`

/**
 * Gives Moxy the view state for TaskPresenter, which holds the view commands while no view is attached.
 */
class `TaskPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskView$$State`()
    }
}
