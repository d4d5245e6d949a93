/*
 * Records each presenter call on ProductInfoView as a command object and forwards it to every
 * attached view, so a view that attaches later is brought up to date from the queue. Each method
 * builds its command, lets the command's strategy update the shared queue in beforeApply, and
 * returns early when no view is attached. Otherwise it calls all views and then afterApply. The
 * inner command classes hold the call's arguments and the strategy class that decides whether and
 * how often the call is replayed.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.product.MenuProduct

/**
 * Implements the view interface itself, so the presenter can hold it in place of a real view. The
 * inherited views set and viewCommands queue are the state shared by every method below.
 */
class `ProductInfoView$$State` : MvpViewState<ProductInfoView>(), ProductInfoView {

    /**
     * Example under AddToEndSingleStrategy: setLoading(true) followed by setLoading(false) leaves
     * only the false command queued, because beforeApply drops the earlier command of the same
     * class. A reattached view therefore replays only the latest loading flag.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        // With no view attached the call ends here. The command has already been queued or dropped
        // by beforeApply, and afterApply is skipped, so one-shot commands stay pending until a
        // view attaches.
        if (hasNotView()) return
        views.forEach { it.setLoading(loading) }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorCode: Int, data: Any?) {
        val command = ShowError2Command(errorCode, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(errorCode, data) }
        viewCommands.afterApply(command)
    }

    override fun renderProduct(product: MenuProduct) {
        val command = RenderProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderProduct(product) }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
     * once the views have run it. If no view is attached, the early return keeps it queued, and
     * the next attached view runs it once.
     */
    override fun scanBarcode() {
        val command = ScanBarcodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scanBarcode() }
        viewCommands.afterApply(command)
    }

    override fun closeScanner() {
        val command = CloseScannerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeScanner() }
        viewCommands.afterApply(command)
    }

    override fun showWriteOffActDialog() {
        val command = ShowWriteOffActDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWriteOffActDialog() }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.close() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue unchanged, so this error reaches only the views attached at
     * the time of the call and is lost if there are none.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorResource(errorCode) }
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
     * Starts the sync service via RunSyncServiceCommand. Its one-shot strategy makes it run once,
     * not on every reattach.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorMessage(message) }
        viewCommands.afterApply(command)
    }


    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ProductInfoView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<ProductInfoView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.showGenericError()
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the showError tag but are
     * separate classes, one for each error overload.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) :
        ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.showErrorResource(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) :
        ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.showFormattedError(errorCode, data)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<ProductInfoView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.showException(error)
        }
    }

    /**
     * Starts the sync service once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand :
        ViewCommand<ProductInfoView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.runSyncService()
        }
    }

    /**
     * Stays queued until a newer renderProduct call replaces it, so each reattached view redraws
     * the last product passed in.
     */
    inner class RenderProductCommand(val product: MenuProduct) :
        ViewCommand<ProductInfoView>("renderProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.renderProduct(product)
        }
    }

    inner class ScanBarcodeCommand :
        ViewCommand<ProductInfoView>("scanBarcode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.scanBarcode()
        }
    }

    inner class CloseScannerCommand :
        ViewCommand<ProductInfoView>("closeScanner", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.closeScanner()
        }
    }

    inner class ShowWriteOffActDialogCommand :
        ViewCommand<ProductInfoView>(
            "showWriteOffActDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductInfoView) {
            view.showWriteOffActDialog()
        }
    }

    /**
     * Like the scanner and dialog commands, this one runs once. A close request made while no view
     * is attached runs on the next attach and is not repeated after that.
     */
    inner class CloseCommand :
        ViewCommand<ProductInfoView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductInfoView) {
            view.close()
        }
    }
}
