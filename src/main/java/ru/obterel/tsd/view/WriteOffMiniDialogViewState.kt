/*
 * Relays each compact write-off dialog call to all attached views while storing it as a command
 * under its strategy: AddToEndSingle keeps the newest command of each class, OneExecution holds
 * one until it has been delivered, and Skip stores nothing. beforeApply is called before the view
 * check and afterApply only after a delivery, so pending commands reach the next view that
 * attaches.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Owns the command queue for this dialog, so calls made while its view is detached can be replayed
 * later.
 */
class `WriteOffMiniDialogView$$State` : MvpViewState<WriteOffMiniDialogView>(),
    WriteOffMiniDialogView {
    /**
     * Example: showReasons(a, null) then showReasons(b, r) while detached leaves only the command
     * for b and r, which the next view receives on attach.
     */
    override fun showReasons(reasons: List<WriteOffReason>, reason: WriteOffReason?) {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowReasonsCommand(reasons, reason)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showReasons(reasons, reason)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip: nothing is queued, so with no view attached the error is dropped.
     */
    override fun showGenericError() {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-coded error sent only to current views; Skip keeps no copy.
     */
    override fun showErrorResource(code: Int) {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowError1Command(
                code
            )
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
     * Each call replaces the previous ShowLoadingCommand, so only the last loading flag is
     * replayed.
     */
    override fun setLoading(loading: Boolean) {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowLoadingCommand(
                loading
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * payload is forwarded to views as given, including null.
     */
    override fun showFormattedError(code: Int, payload: Any?) {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowError2Command(
                code,
                payload
            )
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
     * close is one-execution: queued if no view is attached, and removed by afterApply after its
     * first delivery, so a later view is not closed again.
     */
    override fun close() {
        val command: ViewCommand<WriteOffMiniDialogView> =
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

    /**
     * Shown only to views present now; nothing is queued for later ones.
     */
    override fun showException(error: Throwable) {
        val command: ViewCommand<WriteOffMiniDialogView> =
            ShowThrowErrorCommand(
                error
            )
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
     * Runs once: a pending command is delivered to the next view and then dropped from the queue.
     */
    override fun runSyncService() {
        val command: ViewCommand<WriteOffMiniDialogView> =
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
        val command: ViewCommand<WriteOffMiniDialogView> =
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
     * Keeps both arguments so apply can repeat the call while a view is restored.
     */
    inner class ShowReasonsCommand(val reasons: List<WriteOffReason>, val reason: WriteOffReason?) :
        ViewCommand<WriteOffMiniDialogView>(
            "showReasons",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showReasons(reasons, reason)
        }

    }

    /**
     * OneExecution strategy here, so this command leaves the queue after it has run on a view.
     */
    inner class CloseCommand :
        ViewCommand<WriteOffMiniDialogView>(
            "close",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.close()
        }

    }

    /**
     * Tag showLoading differs from setLoading; AddToEndSingle matches earlier commands by class,
     * so the tag does not affect replacement.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<WriteOffMiniDialogView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.setLoading(loading)
        }

    }

    /**
     * Not queued under Skip, so apply is never reached during restore.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<WriteOffMiniDialogView>(
            "showDefaultError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showGenericError()
        }

    }

    /**
     * This and the two ShowError commands below share the showError tag but are distinct classes.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<WriteOffMiniDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showErrorMessage(message)
        }

    }

    inner class ShowError1Command(val code: Int) :
        ViewCommand<WriteOffMiniDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showErrorResource(code)
        }

    }

    inner class ShowError2Command(val code: Int, val e: Any?) :
        ViewCommand<WriteOffMiniDialogView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showFormattedError(code, e!!)
        }

    }

    /**
     * Skip: the Throwable goes only to views attached at call time.
     */
    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<WriteOffMiniDialogView>(
            "showThrowError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.showException(error)
        }

    }

    /**
     * Runs once on a view; dropped after delivery, not replayed.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<WriteOffMiniDialogView>(
            "runSyncService",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: WriteOffMiniDialogView) {
            view.runSyncService()
        }

    }
}
