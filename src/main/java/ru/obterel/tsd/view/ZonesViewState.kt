/*
 * Moxy view state that sits between a presenter and any attached ZonesView. Every call becomes a
 * tagged command, goes to the command queue, is forwarded to each attached view, then is reported
 * back to the queue. Each command's strategy decides what the queue keeps, so a view that attaches
 * or is recreated later is brought up to date by replaying the kept commands through their apply
 * methods. Render and loading commands keep only their latest value, button, close and sync
 * commands wait until run once, and error commands are never kept.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import ru.obterel.domain.model.user.Zone
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ZonesView$$State` : MvpViewState<ZonesView>(), ZonesView {
    override fun setButtonEnabled(enabled: Boolean) {
        val command = EnableButtonCommand(enabled)
        // beforeApply comes before the view check so the strategy records the command even with no
        // view attached; the early return then skips afterApply, which is what leaves a one-shot
        // command queued for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setButtonEnabled(enabled)
        }

        // afterApply lets the strategy trim the queue after delivery; a one-shot command is
        // removed here, so a later view does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun close() {
        // Closing is one-shot: with no view attached the command waits in the queue and closes the
        // next view once, not on every reattach.
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun renderData(data: List<Zone>) {
        val command = RenderDataCommand(data)
        viewCommands.beforeApply(command)

        // Rendered data keeps only the latest list in the queue. A view that is recreated later
        // gets it replayed from this command.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.renderData(data)
        }

        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(resourceId: Int) {
        // Error commands use SkipStrategy, so the queue never holds them: with no view attached
        // the error is dropped, and a recreated view does not show it again.
        val command = ShowError1Command(resourceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorResource(resourceId)
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)

    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(resourceId: Int, errorData: Any?) {
        val command = ShowError2Command(resourceId, errorData)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFormattedError(resourceId, errorData)
        }

        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showException(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // runSyncService comes from one of the base view interfaces and is delivered once, like
        // close.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }


    // Enable button
    inner class EnableButtonCommand(
        val enabled: Boolean
    ) : ViewCommand<ZonesView>(
        "enableButton",
        OneExecutionStateStrategy::class.java
    ) {


        /**
         * Runs during replay: calls made with no view attached are all queued and run once in
         * order, so setButtonEnabled(false) then setButtonEnabled(true) leaves the new view
         * enabled.
         */
        override fun apply(view: ZonesView) {
            view.setButtonEnabled(enabled)
        }
    }

    inner class RenderDataCommand (
        val data: List<Zone>
    ) : ViewCommand<ZonesView>(
        "renderData",
        AddToEndSingleStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.renderData(data)
        }
    }

    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<ZonesView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {


        /**
         * Under AddToEndSingleStrategy only the newest showLoading command stays queued:
         * setLoading(true) then setLoading(false) keeps just false, and it is reapplied to every
         * view that attaches.
         */
        override fun apply(view: ZonesView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<ZonesView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<ZonesView>(
        "showError",
        SkipStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.showErrorMessage(message)
        }
    }

    // showError resource
    inner class ShowError1Command(
        val resourceId: Int
    ) : ViewCommand<ZonesView>(
        "showError",
        SkipStrategy::class.java
    ) {


        /**
         * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError, but
         * as skipped commands they never sit in the queue, so the shared tag replaces nothing.
         */
        override fun apply(view: ZonesView) {
            view.showErrorResource(resourceId)
        }
    }

    inner class ShowError2Command(
        val resourceId: Int,
        val errorData: Any?
    ) : ViewCommand<ZonesView>(
        "showError",
        SkipStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.showFormattedError(resourceId, errorData)
        }
    }

    inner class ShowThrowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<ZonesView>(
        "showThrowError",
        SkipStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.showException(throwable)
        }
    }

    inner class RunSyncServiceCommand() : ViewCommand<ZonesView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {


        override fun apply(view: ZonesView) {
            view.runSyncService()
        }
    }

    inner class CloseCommand(

                             ) : ViewCommand<ZonesView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {


        /**
         * Runs from the queue when close was requested with no view attached; after it runs the
         * command is removed, so recreating the view does not close it again.
         */
        override fun apply(view: ZonesView) {
            view.close()
        }
    }

}
