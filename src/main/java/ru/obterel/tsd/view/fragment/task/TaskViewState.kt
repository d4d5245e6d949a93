/*
 * Forwards TaskView calls from a presenter to every attached view and records them so a view
 * attaching later is brought up to date. Each method builds a command and passes it to beforeApply
 * so its strategy can edit the queue. It returns early when no view is attached, and otherwise
 * calls the views and then afterApply. The task, photo list, send-button, loading and
 * connection-error commands use AddToEndSingle and are replayed; going home, upload start and the
 * sync service use OneExecutionState; all error commands use Skip.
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
class `TaskView$$State` : MvpViewState<TaskView>(), TaskView {
    /**
     * A second showTask replaces the first in the queue, since AddToEndSingle drops an earlier
     * command of the same class before adding the new one.
     */
    override fun showTask(task: UserTasks.UserTask) {
        val command = ShowTaskCommand(task)
        viewCommands.beforeApply(command)
        // Leaving before afterApply keeps the queued command pending; for a one-execution command
        // this is what defers it to the next attach instead of dropping it.
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showTask(task)
        }
        // Reached only when at least one view got the call; for one-execution commands this
        // removes the command, while for AddToEndSingle it leaves it queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * After showPhotos(listOf("a", "b")) and then showPhotos(emptyList()), only the empty list is
     * queued, so a view attaching later is given the empty list.
     */
    override fun showPhotos(tasks: List<String>) {
        val command = ShowPhotosCommand(tasks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.showPhotos(tasks)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The newest enabled value wins: after enableSendButton(true) and enableSendButton(false), a
     * recreated screen is given false.
     */
    override fun enableSendButton(enabled: Boolean) {
        val command = EnabledSendButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.enableSendButton(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The upload-start command runs once; a view that attaches later does not start it again.
     */
    override fun startUploading() {
        val command = StartUploadingCommand()
        viewCommands.beforeApply(command)
        // If no view is attached the command waits in the queue and the upload starts on the next
        // attach, once.
        if (hasNotView()) return
        for (view in views!!) {
            view!!.startUploading()
        }
        // Dropping the command here is what keeps a later attach from calling startUploading a
        // second time.
        viewCommands.afterApply(command)
    }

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
     * Skip leaves the queue untouched, so this error reaches only views attached now and is
     * neither stored nor replayed.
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

    /**
     * data may be null; it goes to each view as given.
     */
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

    /**
     * navigateToHome follows the one-execution flow: queued while detached, delivered to the next
     * view once, then removed.
     */
    override fun navigateToHome() {
        val command = NavigateToHomeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!) {
            view!!.navigateToHome()
        }
        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // Starts the sync service with the one-execution strategy.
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
     * OnRefreshCommand and ShowConnectionErrorCommand are different classes, so the newest of each
     * stays queued and both are replayed on attach.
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

    inner class ShowTaskCommand(val task: UserTasks.UserTask) : ViewCommand<TaskView>("showTask", AddToEndSingleStrategy::class.java)  {
        override fun apply(view: TaskView) { view.showTask(task) }
    }

    /**
     * photos holds the list that showPhotos received under the name tasks; apply hands it back to
     * the view unchanged.
     */
    inner class ShowPhotosCommand(val photos: List<String>) : ViewCommand<TaskView>("showPhotos", AddToEndSingleStrategy::class.java)  {
        override fun apply(view: TaskView) { view.showPhotos(photos) }
    }

    inner class EnabledSendButtonCommand(val enabled: Boolean) : ViewCommand<TaskView>("enabledSendButton", AddToEndSingleStrategy::class.java)  {
        override fun apply(view: TaskView) { view.enableSendButton(enabled) }
    }

    /**
     * Tagged navigateToHome with OneExecutionState, so this command leaves the queue once it has
     * been applied.
     */
    inner class NavigateToHomeCommand : ViewCommand<TaskView>("navigateToHome", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) { view.navigateToHome() }
    }

    inner class StartUploadingCommand : ViewCommand<TaskView>("startUploading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) { view.startUploading() }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<TaskView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) { view.setLoading(loading) }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<TaskView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) { view.showGenericError() }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<TaskView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) { view.showErrorMessage(message) }
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<TaskView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) { view.showErrorResource(errorCode) }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) : ViewCommand<TaskView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) { view.showFormattedError(errorCode, data) }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) : ViewCommand<TaskView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) { view.showException(error) }
    }

    inner class RunSyncServiceCommand : ViewCommand<TaskView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) { view.runSyncService() }
    }

    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<TaskView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) { view.setConnectionErrorVisible(visible) }
    }

    inner class OnRefreshCommand : ViewCommand<TaskView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) { view.showConnectionError() }
    }
}
