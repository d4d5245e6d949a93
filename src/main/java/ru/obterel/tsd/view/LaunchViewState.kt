/*
 * Sits between a launch presenter and any attached launch views, so that commands issued while no
 * view is attached are not lost. Each override builds a command object and hands it to
 * viewCommands.beforeApply so its strategy can queue it. It then forwards the call to every
 * attached view and finishes with afterApply. The inner command classes carry the call's arguments
 * and a strategy: one-execution for the two navigations and the sync start, and skip for every
 * error display.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `LaunchView$$State` : MvpViewState<LaunchView>(), LaunchView {

    /**
     * The command is queued before the view check. If no view is attached, the early return skips
     * afterApply, so the one-execution command stays queued and navigates the first view that
     * attaches.
     */
    override fun navigateFirstPage(auth: Boolean, isDemo: Boolean) {
        val command = NavigateFirstPageCommand(auth, isDemo)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.navigateFirstPage(auth, isDemo)

        // This must follow delivery: here the one-execution strategy removes the command, so a
        // later attach does not navigate again.
        viewCommands.afterApply(command)
    }

    /**
     * The skip strategy keeps nothing, so with no view attached this error is dropped rather than
     * shown later.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showGenericError()

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(id: Int) {
        val command = ShowError1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showErrorResource(id)

        viewCommands.afterApply(command)
    }

    /**
     * arg may be null and is forwarded to each view as is.
     */
    override fun showFormattedError(id: Int, arg: Any?) {
        val command = ShowError2Command(id, arg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showFormattedError(id, arg)

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same order as navigateFirstPage, so a navigation requested before any view attaches
     * still reaches the first view, once.
     */
    override fun navigateInventoryMain() {
        val command = NavigateInventoryMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.navigateInventoryMain()

        viewCommands.afterApply(command)
    }

    override fun showException(th: Throwable) {
        val command = ShowThrowErrorCommand(th)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showException(th)

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // Starts the sync service; the one-execution strategy runs it once and does not replay
        // it.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.runSyncService()

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showErrorMessage(message)

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy navigates once; a reattached view is not navigated again.
     */
    inner class NavigateFirstPageCommand(
        val auth: Boolean,
        val isDemo: Boolean
    ) : ViewCommand<LaunchView>(
        "navigateFirstPage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.navigateFirstPage(auth, isDemo)
        }
    }

    inner class NavigateInventoryMainCommand : ViewCommand<LaunchView>(
        "navigateInventoryMain", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.navigateInventoryMain()
        }
    }

    /**
     * The error commands below use SkipStrategy: beforeApply stores nothing, so they reach only
     * views attached at call time and are never replayed.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<LaunchView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<LaunchView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand and ShowError2Command; the skip strategy does
     * not queue, so the shared tag has no effect here.
     */
    inner class ShowError1Command(val id: Int) : ViewCommand<LaunchView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.showErrorResource(id)
        }
    }

    inner class ShowError2Command(val id: Int, val arg: Any?) : ViewCommand<LaunchView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.showFormattedError(id, arg)
        }
    }

    inner class ShowThrowErrorCommand(val th: Throwable) : ViewCommand<LaunchView>(
        "showThrowError", SkipStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.showException(th)
        }
    }

    /**
     * Follows the same one-execution rule as the navigations, so a sync start requested while
     * detached runs on the next attach and is then removed.
     */
    inner class RunSyncServiceCommand : ViewCommand<LaunchView>(
        "runSyncService", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LaunchView) {
            view.runSyncService()
        }
    }
}
