/*
 * Declares the commands a task-start screen takes: the task shown is kept and replayed on attach,
 * while navigating to a task and opening a browser run only once.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface TaskStartView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    @AddToEndSingle
    fun showTask(task: UserTasks.UserTask)
    @OneExecution
    fun navigateToTask(taskId: String)
    @OneExecution
    fun openBrowser(url: String)
}
