/*
 * Stands in for CancelTaskView between presenter and screen. Each of its seven view methods wraps
 * its arguments in a ViewCommand, passes it to viewCommands.beforeApply, calls the same method on
 * every attached view and then calls afterApply. The command's strategy class decides what stays
 * queued: the error commands use SkipStrategy, while close and runSyncService use
 * OneExecutionStateStrategy. A new view method must follow the same order and get its own command
 * class.
 */
package ru.obterel.tsd.view.fragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Forwards each view call to every attached view and records it so it can be replayed to views
 * that attach later.
 */
class `CancelTaskView$$State` : MvpViewState<CancelTaskView>(), CancelTaskView {
    override fun showGenericError() {
        // Each call builds a new command object, so two calls are two separate entries wherever a
        // strategy keeps them.
        val viewCommand: ViewCommand<CancelTaskView> = ShowDefaultErrorCommand()
        // The command is recorded before the no-view check, so a call made while detached is still
        // kept for replay, as its strategy allows.
        viewCommands.beforeApply(viewCommand)
        // With no view attached, afterApply is skipped and the command stays pending.
        if (hasNotView()) return
        // views holds every currently attached view; each one gets the call directly, not through
        // the command's apply.
        for (view in views) {
            view.showGenericError()
        }
        // afterApply lets the strategy drop or keep the command once the views have received it.
        viewCommands.afterApply(viewCommand)
    }

    override fun showErrorResource(messageRes: Int) {
        // The resource id is copied into the command, and apply replays that id. Under
        // SkipStrategy the command is never queued, so only views attached now see this error.
        val viewCommand: ViewCommand<CancelTaskView> = ShowError1Command(messageRes)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorResource(messageRes)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * formatArgs is passed on as one nullable value, not as a vararg, so the view receives exactly
     * what was given, null included.
     */
    override fun showFormattedError(resString: Int, formatArgs: Any?) {
        val viewCommand: ViewCommand<CancelTaskView> = ShowError2Command(resString, formatArgs)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showFormattedError(resString, formatArgs)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Calling close twice while detached queues two CloseCommand objects, so a view that attaches
     * later is closed twice.
     */
    override fun close() {
        val viewCommand: ViewCommand<CancelTaskView> = CloseCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Throwable is handed to the view unchanged; any conversion to text is done by the view.
     */
    override fun showException(e: Throwable) {
        val viewCommand: ViewCommand<CancelTaskView> = ShowThrowErrorCommand(e)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showException(e)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Every attached view runs runSyncService; with two views attached, the service start is
     * requested twice.
     */
    override fun runSyncService() {
        val viewCommand: ViewCommand<CancelTaskView> = RunSyncServiceCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.runSyncService()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showErrorMessage(message: String) {
        val viewCommand: ViewCommand<CancelTaskView> = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-execution: delivered once, possibly later on attach, then dropped, so a re-created view
     * does not close again.
     */
    inner class CloseCommand :
        ViewCommand<CancelTaskView>("close", OneExecutionStateStrategy::class.java) {
        /**
         * Runs when a view attaches after close was requested and the command is still queued.
         */
        override fun apply(viewState: CancelTaskView) {
            viewState.close()
        }
    }

    /**
     * Skip strategy: an error shown while no view is attached is never replayed.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<CancelTaskView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.showGenericError()
        }
    }

    /**
     * All three showError overloads share the tag "showError", so they are treated alike by tag.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<CancelTaskView>("showError", SkipStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val messageRes: Int) :
        ViewCommand<CancelTaskView>("showError", SkipStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.showErrorResource(messageRes)
        }
    }

    /**
     * Keeps both the format resource and its argument, so apply repeats showFormattedError with
     * the same pair.
     */
    inner class ShowError2Command(val resString: Int, val formatArgs: Any?) :
        ViewCommand<CancelTaskView>("showError", SkipStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.showFormattedError(resString, formatArgs)
        }
    }

    /**
     * Tagged showThrowError, apart from the showError group, and also under SkipStrategy.
     */
    inner class ShowThrowErrorCommand(val e: Throwable) :
        ViewCommand<CancelTaskView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.showException(e)
        }
    }

    /**
     * One-execution, so the sync service is started only once per call, even across re-attach.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<CancelTaskView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: CancelTaskView) {
            viewState.runSyncService()
        }
    }
}
