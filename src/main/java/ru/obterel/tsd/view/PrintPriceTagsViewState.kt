/*
 * Sits between the presenter and any attached views, so list and indicator state survives a view
 * being detached and recreated. Each override builds a command and passes it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls every
 * attached view and finishes with afterApply. Lists, loading, sync and both connection error
 * commands are add-to-end-single and are replayed on attach. The sync start is one-execution, and
 * the error messages use the skip strategy and are lost when no view is attached.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product

class `PrintPriceTagsView$$State` : MvpViewState<PrintPriceTagsView>(), PrintPriceTagsView {
    /**
     * The command holds the list reference passed in, and a replay on attach hands that same list
     * to the new view.
     */
    override fun showProducts(list: List<Product>) {
        val command = ShowProductsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showProducts(list)

        viewCommands.afterApply(command)
    }

    /**
     * Example: setSyncing(true) then setSyncing(false) while detached leaves only
     * ShowSyncCommand(false), so the attaching view shows no sync in progress.
     */
    override fun setSyncing(isSync: Boolean) {
        val command = ShowSyncCommand(isSync)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.setSyncing(isSync)

        viewCommands.afterApply(command)
    }

    /**
     * Suggestions and products are separate command classes, so replacing one list never drops the
     * other from the queue.
     */
    override fun showSuggestions(list: List<Product>) {
        val command = ShowSuggestionsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showSuggestions(list)

        viewCommands.afterApply(command)
    }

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

    /**
     * Skipped when no view is attached; the message is not kept for later.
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

    /**
     * The exception is delivered only to views attached now and is not queued.
     */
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
     * Toggles the connection error indicator; the newest value replaces older ones in the queue.
     */
    override fun setConnectionErrorVisible(isError: Boolean) {
        val command = ShowConnectionErrorCommand(isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.setConnectionErrorVisible(isError)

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

    /**
     * Queued as OnRefreshCommand, which is add-to-end-single, so every view that attaches calls
     * showConnectionError again until a newer OnRefreshCommand replaces it.
     * setConnectionErrorVisible uses a different command class and leaves this one queued.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views)
            view.showConnectionError()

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
     * arg may be null and is passed through unchanged.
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
     * One-execution: if no view is attached, the early return skips afterApply, so the sync start
     * waits in the queue and runs once on the next attach.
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
     * Add-to-end-single: a new suggestions list replaces the queued one, so only the latest is
     * replayed.
     */
    inner class ShowSuggestionsCommand(
        val list: List<Product>
    ) : ViewCommand<PrintPriceTagsView>(
        "showSuggestions", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showSuggestions(list)
        }
    }

    inner class ShowProductsCommand(
        val list: List<Product>
    ) : ViewCommand<PrintPriceTagsView>(
        "showProducts", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showProducts(list)
        }
    }

    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<PrintPriceTagsView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.setLoading(loading)
        }
    }

    /**
     * Error commands here use SkipStrategy and are delivered only to views attached at the time of
     * the call.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<PrintPriceTagsView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<PrintPriceTagsView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val id: Int) : ViewCommand<PrintPriceTagsView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showErrorResource(id)
        }
    }

    /**
     * Shares the showError tag with two other commands; the skip strategy stores nothing, so each
     * call is delivered on its own.
     */
    inner class ShowError2Command(
        val id: Int, val arg: Any?
    ) : ViewCommand<PrintPriceTagsView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showFormattedError(id, arg)
        }
    }

    inner class ShowThrowErrorCommand(
        val th: Throwable
    ) : ViewCommand<PrintPriceTagsView>(
        "showThrowError", SkipStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showException(th)
        }
    }

    /**
     * Starts the sync service once through OneExecutionStateStrategy; it is not run again after
     * reattach.
     */
    inner class RunSyncServiceCommand : ViewCommand<PrintPriceTagsView>(
        "runSyncService", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.runSyncService()
        }
    }

    /**
     * Queued add-to-end-single, so a view attaching after setConnectionErrorVisible(true) shows
     * the indicator again.
     */
    inner class ShowConnectionErrorCommand(
        val isError: Boolean
    ) : ViewCommand<PrintPriceTagsView>(
        "showConnectionError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.setConnectionErrorVisible(isError)
        }
    }

    inner class OnRefreshCommand : ViewCommand<PrintPriceTagsView>(
        "onRefresh", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.showConnectionError()
        }
    }

    inner class ShowSyncCommand(
        val isSync: Boolean
    ) : ViewCommand<PrintPriceTagsView>(
        "showSync", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PrintPriceTagsView) {
            view.setSyncing(isSync)
        }
    }
}
