/*
 * Buffers login view calls so a presenter can issue them whether or not a view is attached. Every
 * override follows one order: build a command, give it to viewCommands.beforeApply, return early
 * if hasNotView, call each attached view, then call afterApply. What survives depends on each
 * command's strategy. Button, password, loading and update dialog state use add-to-end-single, so
 * the newest value of each replaces the older one. Navigation, the exit dialog and the sync start
 * use one-execution, and all error displays use skip.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    /**
     * The exit dialog is one-execution. If it is queued while detached, it appears on the next
     * attach, but once shown it is not reopened after a reattach.
     */
    override fun showConfirmExitDialog(version: String) {
        val command = ShowConfirmExitDialogCommand(version)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showConfirmExitDialog(version)

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the early return skips afterApply, which leaves the command queued
     * so navigation still happens on the next attach, once.
     */
    override fun navigateToMain() {
        val command = NavigateToMainCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.navigateToMain()

        viewCommands.afterApply(command)
    }

    /**
     * Skip-strategy error: with no view attached, the message is dropped and never shown later.
     */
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

    /**
     * Unlike the exit dialog, the update dialog is add-to-end-single, so the latest version string
     * is replayed to every view that attaches.
     */
    override fun showUpdateDialog(version: String) {
        val command = ShowUpdateDialogCommand(version)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showUpdateDialog(version)

        viewCommands.afterApply(command)
    }

    /**
     * The sync start is one-execution: if requested before any view attaches, it runs on the first
     * attach and is then removed from the queue.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.runSyncService()

        viewCommands.afterApply(command)
    }

    /**
     * Example: setLoginButtonEnabled(false) then setLoginButtonEnabled(true) leaves only the true
     * command queued, so a reattached view gets the button enabled.
     */
    override fun setLoginButtonEnabled(enable: Boolean) {
        val command = SetLoginButtonEnabledCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.setLoginButtonEnabled(enable)

        viewCommands.afterApply(command)
    }

    /**
     * Replaying this keeps a recreated view's password field matching the last requested
     * visibility.
     */
    override fun setPasswordVisibility(isVisible: Boolean) {
        val command = SetPasswordVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.setPasswordVisibility(isVisible)

        viewCommands.afterApply(command)
    }

    /**
     * ShowLoadingCommand is add-to-end-single. A view that attaches after setLoading(true), with
     * no later setLoading(false), shows loading again.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.setLoading(loading)

        viewCommands.afterApply(command)
    }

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
     * arg may be null and is forwarded unchanged to each view.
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
     * One-execution: afterApply removes it after delivery, so navigation is not repeated when a
     * view reattaches.
     */
    inner class NavigateToMainCommand : ViewCommand<LoginView>(
        "navigateToMain", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.navigateToMain()
        }
    }

    /**
     * Add-to-end-single: a second call replaces the earlier queued request instead of stacking
     * both dialogs.
     */
    inner class ShowUpdateDialogCommand(
        val version: String
    ) : ViewCommand<LoginView>(
        "showUpdateDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showUpdateDialog(version)
        }
    }

    inner class ShowConfirmExitDialogCommand(
        val version: String
    ) : ViewCommand<LoginView>(
        "showConfirmExitDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showConfirmExitDialog(version)
        }
    }

    inner class SetLoginButtonEnabledCommand(
        val enable: Boolean
    ) : ViewCommand<LoginView>(
        "setLoginButtonEnabled", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.setLoginButtonEnabled(enable)
        }
    }

    inner class SetPasswordVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<LoginView>(
        "setPasswordVisibility", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.setPasswordVisibility(isVisible)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<LoginView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.setLoading(loading)
        }
    }

    /**
     * All error commands here use SkipStrategy. The three that share the showError tag are still
     * separate calls, and none of them is stored.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<LoginView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<LoginView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val id: Int) : ViewCommand<LoginView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showErrorResource(id)
        }
    }

    inner class ShowError2Command(val id: Int, val arg: Any?) : ViewCommand<LoginView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showFormattedError(id, arg)
        }
    }

    /**
     * The Throwable is referenced only while the call is delivered, since the skip strategy never
     * queues this command.
     */
    inner class ShowThrowErrorCommand(val th: Throwable) : ViewCommand<LoginView>(
        "showThrowError", SkipStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.showException(th)
        }
    }

    /**
     * Starts the sync service once, without being kept for later views.
     */
    inner class RunSyncServiceCommand : ViewCommand<LoginView>(
        "runSyncService", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LoginView) {
            view.runSyncService()
        }
    }
}
