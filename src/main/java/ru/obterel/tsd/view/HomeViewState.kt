/*
 * Records and forwards every HomeView call for Moxy. Each override wraps its arguments in an inner
 * command and passes it to viewCommands, so that command's strategy decides whether it is kept for
 * replay. It then calls the same method on every attached view. With no view attached, the method
 * stops after queuing: AddToEndSingle and OneExecution commands reach a later view through apply,
 * while Skip commands are lost. The strategy classes in the command constructors mirror the
 * annotations on HomeView.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask

class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    /**
     * Holds the call's arguments so apply can replay them on a view that attaches later.
     * AddToEndSingle keeps only the newest command of this type, so after showTasks(a) then
     * showTasks(b) only b is replayed.
     */
    inner class ShowTasksCommand(val tasks: List<UserTask>) :
        ViewCommand<HomeView>("showTasks", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showTasks(tasks)
        }
    }

    inner class ShowProfileCommand(val profile: Profile) :
        ViewCommand<HomeView>("showProfile", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showProfile(profile)
        }
    }

    /**
     * OneExecution keeps this queued until one delivery, then removes it, so a recreated view does
     * not navigate again.
     */
    inner class NavigateToOrderCommand(val order: Order) :
        ViewCommand<HomeView>("navigateToOrder", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.navigateToOrder(order)
        }
    }

    inner class ShowRatingCommand(val rating: Rating) :
        ViewCommand<HomeView>("showRating", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showRating(rating)
        }
    }

    /**
     * Under Skip, beforeApply stores nothing, so this command exists only for the direct delivery
     * in newTask.
     */
    inner class NewTaskCommand : ViewCommand<HomeView>("newTask", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.newTask()
        }
    }

    inner class ShowZonesDialogCommand :
        ViewCommand<HomeView>("showZonesDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showZonesDialog()
        }
    }

    /**
     * One-shot like navigation: a cancel dialog requested while detached opens once for taskId on
     * the next attach.
     */
    inner class ShowCancelTaskDialogCommand(val taskId: Int) :
        ViewCommand<HomeView>("showCancelTaskDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showCancelTaskDialog(taskId)
        }
    }

    /**
     * Stores isShow as shown, so only the last visibility value is replayed.
     */
    inner class ShowStatusZoneCommand(val shown: Boolean) :
        ViewCommand<HomeView>("showStatusZone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showStatusZone(shown)
        }
    }

    /**
     * Tagged showLoading but replays setLoading. A later setLoading(false) replaces a queued true,
     * so a reattached view sees only the final state.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<HomeView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.setLoading(loading)
        }
    }

    /**
     * Error commands all use Skip, so errors raised while no view is attached are never shown
     * later.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<HomeView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<HomeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand and ShowError2Command but carries an Int and
     * calls showErrorResource. The class, not the tag, decides which view method runs.
     */
    inner class ShowError1Command(val code: Int) :
        ViewCommand<HomeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showErrorResource(code)
        }
    }

    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<HomeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showFormattedError(code, data)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<HomeView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showException(error)
        }
    }

    /**
     * Starts the sync service once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand :
        ViewCommand<HomeView>("runSyncService", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.runSyncService()
        }
    }

    /**
     * AddToEndSingle: a reattached view gets only the last visibility value passed to
     * setConnectionErrorVisible.
     */
    inner class ShowConnectionErrorCommand(val shown: Boolean) :
        ViewCommand<HomeView>("showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.setConnectionErrorVisible(shown)
        }
    }

    /**
     * Tagged onRefresh yet applies showConnectionError. As AddToEndSingle it stays queued and is
     * replayed to each view that attaches.
     */
    inner class OnRefreshCommand :
        ViewCommand<HomeView>("onRefresh", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showConnectionError()
        }
    }

    /**
     * beforeApply must come before the view check so the command is queued even when nothing is
     * attached. afterApply runs only after delivery, which lets OneExecution drop a command once
     * it has reached the views.
     */
    override fun showTasks(tasks: List<UserTask>) {
        val command = ShowTasksCommand(tasks)

        viewCommands.beforeApply(command)

        // With no view, returning here leaves the command queued and skips afterApply, so a
        // OneExecution command stays pending until attach.
        if (hasNotView()) return

        // Live views are called directly; the command's apply serves only for replay to views that
        // attach later.
        views.forEach { it.showTasks(tasks) }

        viewCommands.afterApply(command)
    }

    override fun showProfile(profile: Profile) {
        val command = ShowProfileCommand(profile)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProfile(profile) }

        viewCommands.afterApply(command)
    }

    /**
     * Called while detached, the navigation waits in the queue and fires once, with this order, on
     * the next attach.
     */
    override fun navigateToOrder(order: Order) {
        val command = NavigateToOrderCommand(order)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToOrder(order) }

        viewCommands.afterApply(command)
    }

    override fun showRating(rating: Rating) {
        val command = ShowRatingCommand(rating)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRating(rating) }

        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as the other methods, but Skip stores nothing, so the early return below drops
     * the call entirely.
     */
    override fun newTask() {
        val command = NewTaskCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.newTask() }

        viewCommands.afterApply(command)
    }

    override fun showZonesDialog() {
        val command = ShowZonesDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showZonesDialog() }

        viewCommands.afterApply(command)
    }

    override fun showCancelTaskDialog(taskId: Int) {
        val command = ShowCancelTaskDialogCommand(taskId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCancelTaskDialog(taskId) }

        viewCommands.afterApply(command)
    }

    override fun showStatusZone(isShow: Boolean) {
        val command = ShowStatusZoneCommand(isShow)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStatusZone(isShow) }

        viewCommands.afterApply(command)
    }

    /**
     * setLoading(true) then setLoading(false) with no view leaves only the false command, so a
     * view that attaches later is not stuck loading.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLoading(loading) }

        viewCommands.afterApply(command)
    }

    /**
     * The error overrides up to showException follow the same steps under Skip, so they reach only
     * views attached at call time.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGenericError() }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(code: Int) {
        val command = ShowError1Command(code)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorResource(code) }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFormattedError(code, data) }

        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showException(error) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: if no view is attached, the command waits and is applied exactly once when one
     * attaches.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.runSyncService() }

        viewCommands.afterApply(command)
    }

    override fun setConnectionErrorVisible(shown: Boolean) {
        val command = ShowConnectionErrorCommand(shown)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConnectionErrorVisible(shown) }

        viewCommands.afterApply(command)
    }

    /**
     * Queues an OnRefreshCommand; the view receives showConnectionError both now and on replay.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConnectionError() }

        viewCommands.afterApply(command)
    }
}
