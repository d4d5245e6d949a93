/*
 * Forwards every write-off screen call to the attached views and keeps a command for it by
 * strategy, so a screen that attaches later is restored from the queue in order. List, suggestion,
 * loading, sync and both connection-state commands keep only their newest instance per class; the
 * dialog and sync-service requests wait until delivered once; error commands go only to views
 * present at call time. Each inner class stores one call's arguments and repeats it in apply.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct

/**
 * Callers use this object in place of the views; it owns the queue that outlives any one attached
 * view.
 */
class `WriteOffView$$State` : MvpViewState<WriteOffView>(), WriteOffView {
    /**
     * Skip: nothing is queued, so this error is lost if no view is attached.
     */
    override fun showGenericError() {
        val command: ViewCommand<WriteOffView> =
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
     * Example: called while detached, beforeApply queues the command and the early return skips
     * afterApply; when a view attaches it opens the dialog once and the command is then removed.
     */
    override fun showWriteOffDialog(product: Product, details: String) {
        val command: ViewCommand<WriteOffView> =
            ShowWriteOffDialogCommand(
                product,
                details
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showWriteOffDialog(product, details)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(code: Int) {
        val command: ViewCommand<WriteOffView> = ShowError1Command(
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
     * Each call replaces the queued ShowLoadingCommand, so only the last flag is replayed.
     */
    override fun setLoading(loading: Boolean) {
        val command: ViewCommand<WriteOffView> = ShowLoadingCommand(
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

    override fun showFormattedError(code: Int, payload: Any?) {
        val command: ViewCommand<WriteOffView> = ShowError2Command(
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
     * The newest products list replaces any queued one; a re-attached view redraws from it.
     */
    override fun showWriteOffProducts(products: List<WriteOffProduct>) {
        val command: ViewCommand<WriteOffView> = ShowWriteOffProductsCommand(
            products
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showWriteOffProducts(products)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: setSyncing(true) then setSyncing(false) leaves a single ShowSyncCommand(false), so
     * a re-attached view receives setSyncing(false) only.
     */
    override fun setSyncing(syncing: Boolean) {
        val command: ViewCommand<WriteOffView> = ShowSyncCommand(
            syncing
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.setSyncing(syncing)
        }
        viewCommands.afterApply(command)
    }

    /**
     * An empty list is stored and replayed like any other, replacing earlier suggestions.
     */
    override fun showSuggestions(list: List<Product>) {
        val command: ViewCommand<WriteOffView> = ShowSuggestionsCommand(
            list
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showSuggestions(list)
        }
        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command: ViewCommand<WriteOffView> = ShowThrowErrorCommand(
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
     * Wrapped in OnRefreshCommand, a separate class from ShowConnectionErrorCommand, so both can
     * be queued at once and each keeps its own newest instance.
     */
    override fun showConnectionError() {
        val command: ViewCommand<WriteOffView> =
            OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: a pending request is delivered to the next view once and then removed.
     */
    override fun runSyncService() {
        val command: ViewCommand<WriteOffView> = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.runSyncService()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip: only views attached at this moment see the message.
     */
    override fun showErrorMessage(message: String) {
        val command: ViewCommand<WriteOffView> =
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
     * Example: true then false while detached leaves only ShowConnectionErrorCommand(false); a
     * queued OnRefreshCommand stays, and since a replacing command is appended at the end, replay
     * order follows the latest calls.
     */
    override fun setConnectionErrorVisible(hasError: Boolean) {
        val command: ViewCommand<WriteOffView> =
            ShowConnectionErrorCommand(
                hasError
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.setConnectionErrorVisible(hasError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply redraws the stored products on the view being restored.
     */
    inner class ShowWriteOffProductsCommand(val products: List<WriteOffProduct>) :
        ViewCommand<WriteOffView>(
            "showWriteOffProducts",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffView) {
            view.showWriteOffProducts(this.products)
        }

    }

    /**
     * OneExecution: the stored product and details are applied once, then the command leaves the
     * queue.
     */
    inner class ShowWriteOffDialogCommand(val product: Product, val details: String) :
        ViewCommand<WriteOffView>(
            "showWriteOffDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: WriteOffView) {
            view.showWriteOffDialog(this.product, this.details)
        }

    }

    inner class ShowSuggestionsCommand(list: List<Product>) :
        ViewCommand<WriteOffView>(
            "showSuggestions",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Set once in init from the constructor's list and read by apply; the same list object is
         * kept.
         */
        val suggestions: List<Product>

        override fun apply(view: WriteOffView) {
            view.showSuggestions(this.suggestions)
        }

        init {
            suggestions = list
        }
    }

    /**
     * Tag showLoading, method setLoading; replacement is by class, so the tag name does not matter
     * for it.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<WriteOffView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffView) {
            view.setLoading(this.loading)
        }

    }

    /**
     * Skip commands are never queued, so this apply is not used on restore.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<WriteOffView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showGenericError()
        }

    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<WriteOffView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showErrorMessage(this.message)
        }

    }

    /**
     * Shares the showError tag with ShowErrorCommand and ShowError2Command while being a separate
     * class.
     */
    inner class ShowError1Command(val code: Int) :
        ViewCommand<WriteOffView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showErrorResource(this.code)
        }

    }

    inner class ShowError2Command(val code: Int, val e: Any?) :
        ViewCommand<WriteOffView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showFormattedError(this.code, this.e!!)
        }

    }

    /**
     * The Throwable is handed only to current views; Skip stores no command.
     */
    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<WriteOffView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showException(this.error)
        }

    }

    inner class RunSyncServiceCommand : ViewCommand<WriteOffView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WriteOffView) {
            view.runSyncService()
        }

    }

    /**
     * Tag showConnectionError, but apply calls setConnectionErrorVisible with the stored flag.
     */
    inner class ShowConnectionErrorCommand(val hasError: Boolean) :
        ViewCommand<WriteOffView>(
            "showConnectionError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WriteOffView) {
            view.setConnectionErrorVisible(this.hasError)
        }

    }

    /**
     * Tag onRefresh, but apply calls showConnectionError; AddToEndSingle keeps the latest one for
     * replay.
     */
    inner class OnRefreshCommand :
        ViewCommand<WriteOffView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showConnectionError()
        }

    }

    /**
     * Replays the last syncing flag onto a restored view.
     */
    inner class ShowSyncCommand(val syncing: Boolean) :
        ViewCommand<WriteOffView>("showSync", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.setSyncing(this.syncing)
        }

    }
}
