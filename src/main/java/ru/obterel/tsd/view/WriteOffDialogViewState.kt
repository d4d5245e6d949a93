/*
 * Records and forwards write-off dialog calls. Each override wraps its arguments in a command,
 * passes it to the strategy through beforeApply, calls the same method on every attached view,
 * then lets the strategy finish with afterApply. Kept commands are replayed in queue order to a
 * view that attaches later; Skip commands reach only views attached at call time. Each inner
 * command class stores one call's arguments and repeats it in apply.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Callers talk to this object instead of the views; it owns the command queue that outlives any
 * single attached view.
 */
class `WriteOffDialogView$$State` : MvpViewState<WriteOffDialogView>(), WriteOffDialogView {
    /**
     * Skip strategy: beforeApply stores nothing, so if no view is attached this generic error is
     * lost.
     */
    override fun showGenericError() {
        val command: ViewCommand<WriteOffDialogView> =
            ShowDefaultErrorCommand()
        // beforeApply runs before the view check so that a kept command is queued even when
        // nothing is attached yet.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            // Returning here skips afterApply, which keeps a one-execution command pending for the
            // next view.
            return
        }
        for (item in views) {
            item.showGenericError()
        }
        // afterApply lets the strategy clean up after delivery; for OneExecution it removes the
        // command so it is not delivered again.
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(code: Int) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showErrorResource(code)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: setLoading(true) then setLoading(false) with no view attached leaves only
     * ShowLoadingCommand(false), so the view that attaches next receives setLoading(false) alone.
     */
    override fun setLoading(loading: Boolean) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, payload: Any?) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowError2Command(code, payload)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showFormattedError(code, payload)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A newer call replaces the queued ShowReasonsCommand, so a re-attached view sees only the
     * last reasons list and selectedIndex.
     */
    override fun showReasons(reasons: List<WriteOffReason>, selectedIndex: Int) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowReasonsCommand(reasons, selectedIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showReasons(reasons, selectedIndex)
        }
        viewCommands.afterApply(command)
    }

    /**
     * close is kept with AddToEndSingle, so it stays queued and is replayed to every view attached
     * after it.
     */
    override fun close() {
        val command: ViewCommand<WriteOffDialogView> =
            CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.close()
        }
        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showException(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest product and details text are kept for replay.
     */
    override fun showProduct(product: Product, details: String) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowProductCommand(product, details)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showProduct(product, details)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Starts the sync service; the OneExecution strategy means it runs once and is not replayed.
     */
    override fun runSyncService() {
        // With no view attached, the command waits in the queue and runs on the first view that
        // attaches, after which afterApply removes it.
        val command: ViewCommand<WriteOffDialogView> =
            RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.runSyncService()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command: ViewCommand<WriteOffDialogView> =
            ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply replays the stored product and details on the view being restored.
     */
    inner class ShowProductCommand(val product: Product, val details: String) :
        ViewCommand<WriteOffDialogView>(
            "showProduct",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.showProduct(this.product, this.details)
        }

    }

    inner class ShowReasonsCommand(val reasons: List<WriteOffReason>, val selectedIndex: Int) :
        ViewCommand<WriteOffDialogView>(
            "showReasons",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.showReasons(this.reasons, this.selectedIndex)
        }

    }

    /**
     * Carries no data; being a distinct class, AddToEndSingle keeps at most one of it queued.
     */
    inner class CloseCommand :
        ViewCommand<WriteOffDialogView>(
            "close",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.close()
        }

    }

    /**
     * The tag reads showLoading, but apply calls setLoading; replacement matches by command class,
     * not tag.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<WriteOffDialogView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.setLoading(this.loading)
        }

    }

    /**
     * Skip commands never enter the queue, so this apply is not used when a view is restored.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<WriteOffDialogView>(
            "showDefaultError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.showGenericError()
        }

    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the showError tag yet are
     * separate classes, each recording arguments for a different error method.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<WriteOffDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showErrorMessage(this.message)
        }

    }

    inner class ShowError1Command(val code: Int) :
        ViewCommand<WriteOffDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showErrorResource(this.code)
        }

    }

    inner class ShowError2Command(val code: Int, val e: Any?) :
        ViewCommand<WriteOffDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showFormattedError(this.code, this.e!!)
        }

    }

    /**
     * With Skip, the queue never holds this command, so the Throwable is not kept for later views.
     */
    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<WriteOffDialogView>(
            "showThrowError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.showException(this.error)
        }

    }

    /**
     * Starts the sync service; one execution, dropped after delivery.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<WriteOffDialogView>(
            "runSyncService",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: WriteOffDialogView) {
            view.runSyncService()
        }

    }
}
