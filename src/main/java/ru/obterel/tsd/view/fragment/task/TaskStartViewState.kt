/*
 * Sits between a presenter and the TaskStartView instances it drives. Each method wraps its
 * arguments in a command and lets that command's strategy update the saved queue through
 * beforeApply. It then calls the same method on every attached view and finishes with afterApply.
 * When a view attaches, Moxy replays the saved queue to it, so whether a call survives a recreated
 * screen depends only on the strategy class in each command's constructor: AddToEndSingle keeps
 * the newest command of a class, OneExecutionState keeps a command until it reaches a view once,
 * and Skip stores nothing.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.user.UserTasks

/**
 * Records view commands and replays them to the attached views according to their strategies.
 */
class `TaskStartView$$State` : MvpViewState<TaskStartView>(), TaskStartView {
    /**
     * Under AddToEndSingle an earlier ShowTaskCommand is removed before this one is queued, so
     * after showTask(a) and showTask(b) a view attaching later is given only b.
     */
    override fun showTask(task: UserTasks.UserTask) {
        val command = ShowTaskCommand(task)
        viewCommands.beforeApply(command)
        // Returning here skips both the loop and afterApply, so whatever beforeApply queued waits
        // for the next attach; a call made with no view attached is therefore not lost unless its
        // strategy is Skip.
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showTask(task)
        }
        // This runs only after every attached view has the call; for one-execution commands it is
        // the step that drops the command from the queue, so the next attach does not repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, navigateToTask("7") stays queued, reaches the next view that attaches
     * exactly once and is then removed, so navigation is neither lost nor repeated.
     */
    override fun navigateToTask(taskId: String) {
        val command = NavigateToTaskCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.navigateToTask(taskId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-execution flow as navigateToTask: the browser opens once per call, even if the
     * screen is recreated afterwards.
     */
    override fun openBrowser(url: String) {
        val command = OpenBrowserCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.openBrowser(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setLoading(true) followed by setLoading(false) leaves only the false command queued, so a
     * view attaching afterwards is told loading is false.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip saves nothing and ignores the queue, so an error raised while no view is attached is
     * never shown, and one shown to an attached view is not replayed.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(errorResource: Int) {
        val command = ShowError1Command(errorResource)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showErrorResource(errorResource)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorResource: Int, data: Any?) {
        val command = ShowError2Command(errorResource, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showFormattedError(errorResource, data)
        }
        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showException(error)
        }
        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // Starts the sync service once; it is not replayed.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.runSyncService()
        }
        viewCommands.afterApply(command)
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.setConnectionErrorVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnRefreshCommand is a separate class from ShowConnectionErrorCommand, so AddToEndSingle
     * keeps the newest of each, and both are replayed on attach in queue order.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command holds the arguments of one call so the state can later run apply on a view that
     * attaches after the call was made.
     */
    inner class ShowTaskCommand(val task: UserTasks.UserTask) : ViewCommand<TaskStartView>("showTask", AddToEndSingleStrategy::class.java)  {
        override fun apply(view: TaskStartView) { view.showTask(task) }
    }

    inner class NavigateToTaskCommand(val taskId: String) : ViewCommand<TaskStartView>("navigateToTask", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.navigateToTask(taskId) }
    }

    inner class OpenBrowserCommand(val url: String) : ViewCommand<TaskStartView>("openBrowser", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.openBrowser(url) }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<TaskStartView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.setLoading(loading) }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<TaskStartView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showGenericError() }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<TaskStartView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showErrorMessage(message) }
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<TaskStartView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showErrorResource(errorCode) }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) : ViewCommand<TaskStartView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showFormattedError(errorCode, data) }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) : ViewCommand<TaskStartView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showException(error) }
    }

    inner class RunSyncServiceCommand : ViewCommand<TaskStartView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.runSyncService() }
    }

    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<TaskStartView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.setConnectionErrorVisible(visible) }
    }

    inner class OnRefreshCommand : ViewCommand<TaskStartView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) { view.showConnectionError() }
    }
}
