/*
 * Acts as the WaybillView a presenter talks to, recording every call as a command and forwarding
 * it to each attached view. Every override runs the same steps: build the command, let its
 * strategy update the queue with beforeApply, stop if no view is attached, call each view, and
 * then let the strategy finish with afterApply. A view that attaches later receives whatever the
 * queue holds: the latest list, position, title, loading state and connection-error state, plus
 * any one-time action not yet delivered. SkipStrategy errors are never kept.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * views and viewCommands are inherited from MvpViewState; this class has no fields of its own.
 */
class `WaybillView$$State`: MvpViewState<WaybillView>(), WaybillView {
    /**
     * Although it is wrapped in a command tagged onRefresh, this calls showConnectionError on the
     * view. Under AddToEndSingleStrategy the last such call is replayed to each view that
     * attaches.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConnectionError()
        viewCommands.afterApply(command)
    }
    inner class OnRefreshCommand : ViewCommand<WaybillView>("onRefresh", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.showConnectionError() }

    override fun navigateToSelectWaybillFragment(waybillIsReal: Boolean) {
        val command = NavigateToSelectWaybillFragmentCommand(waybillIsReal)
        viewCommands.beforeApply(command)
        // Skipping afterApply here keeps one-time commands such as this one queued until a view
        // arrives.
        if (hasNotView()) return
        for (view in views) view.navigateToSelectWaybillFragment(waybillIsReal)
        viewCommands.afterApply(command)
    }
    /**
     * This is one-time: once it is delivered and removed by afterApply, a view that re-attaches
     * later is not sent back to selection.
     */
    inner class NavigateToSelectWaybillFragmentCommand(val waybillIsReal: Boolean) : ViewCommand<WaybillView>("navigateToSelectWaybillFragment", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.navigateToSelectWaybillFragment(waybillIsReal) }

    override fun showItems(items: List<WaybillProduct>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The queued command keeps the same list reference, so if that list is changed after this
        // call, a replay shows the changed contents.
        for (view in views) view.showItems(items)
        viewCommands.afterApply(command)
    }
    inner class ShowItemsCommand(val items: List<WaybillProduct>) : ViewCommand<WaybillView>("showItems", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.showItems(items) }

    override fun showItem(position: Int) {
        val command = ShowItemCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showItem(position)
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest position is kept: showItem(3) then showItem(7) leaves ShowItemCommand(7)
     * queued, so a re-attaching view receives showItem(7).
     */
    inner class ShowItemCommand(val position: Int) : ViewCommand<WaybillView>("showItem", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.showItem(position) }

    override fun openScanner(enable: Boolean) {
        val command = OpenScannerCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openScanner(enable)
        viewCommands.afterApply(command)
    }
    /**
     * This is one-time, so a view that attaches later does not receive an old openScanner call
     * with a stale enable flag.
     */
    inner class OpenScannerCommand(val enable: Boolean) : ViewCommand<WaybillView>("openScanner", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.openScanner(enable) }

    override fun onScanned() {
        val command = OnScannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onScanned()
        viewCommands.afterApply(command)
    }
    /**
     * It stays queued only until its first delivery, like the other OneExecutionStateStrategy
     * commands.
     */
    inner class OnScannedCommand : ViewCommand<WaybillView>("onScanned", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.onScanned() }

    override fun navigateToWaybillTotalFragment(waybillId: String) {
        val command = NavigateToWaybillTotalFragmentCommand(waybillId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.navigateToWaybillTotalFragment(waybillId)
        viewCommands.afterApply(command)
    }
    /**
     * This is one-time and goes out in a single delivery round: to every view attached now or, if
     * none is attached, to the first view that attaches.
     */
    inner class NavigateToWaybillTotalFragmentCommand(val waybillId: String) : ViewCommand<WaybillView>("navigateToWaybillTotalFragment", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.navigateToWaybillTotalFragment(waybillId) }

    override fun showConfirmProductDialog(product: Product, barcode: String) {
        val command = ShowConfirmProductDialogCommand(product, barcode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConfirmProductDialog(product, barcode)
        viewCommands.afterApply(command)
    }
    /**
     * The queued command holds both the product and the barcode until delivery, and the strategy
     * then drops them.
     */
    inner class ShowConfirmProductDialogCommand(val product: Product, val barcode: String) : ViewCommand<WaybillView>("showConfirmProductDialog", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.showConfirmProductDialog(product, barcode) }

    override fun setTitleWithDate(date: Date, title: String) {
        val command = SetTitleCommand(date, title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setTitleWithDate(date, title)
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest date and title are kept for replay.
     */
    inner class SetTitleCommand(val date: Date, val title: String) : ViewCommand<WaybillView>("setTitle", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.setTitleWithDate(date, title) }

    override fun showConfirmDialog(product: Product) {
        val command = ShowConfirmDialogCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConfirmDialog(product)
        viewCommands.afterApply(command)
    }
    inner class ShowConfirmDialogCommand(val product: Product) : ViewCommand<WaybillView>("showConfirmDialog", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.showConfirmDialog(product) }

    override fun setLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoading(isLoading)
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest loading flag is kept, so a view that attaches after setLoading(false) starts
     * with loading off.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<WaybillView>("showLoading", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.setLoading(isLoading) }

    override fun setConnectionErrorVisible(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setConnectionErrorVisible(visible)
        viewCommands.afterApply(command)
    }
    /**
     * This is kept apart from showConnectionError above. Both use AddToEndSingleStrategy, so a
     * re-attaching view receives the latest call of each, in the order they were last called.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<WaybillView>("showConnectionError", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillView) = view.setConnectionErrorVisible(visible) }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGenericError()
        viewCommands.afterApply(command)
    }
    /**
     * Under SkipStrategy this reaches only the views attached at the moment of the call; with none
     * attached, the error is dropped.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<WaybillView>("showDefaultError", SkipStrategy::class.java) { override fun apply(view: WaybillView) = view.showGenericError() }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showErrorMessage(message)
        viewCommands.afterApply(command)
    }
    inner class ShowErrorCommand(val message: String) : ViewCommand<WaybillView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillView) = view.showErrorMessage(message) }

    override fun showErrorResource(code: Int) {
        val command = ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showErrorResource(code)
        viewCommands.afterApply(command)
    }
    /**
     * The three error overloads share the tag showError, but each is its own class under
     * SkipStrategy, so none reaches a view that attaches later.
     */
    inner class ShowError1Command(val code: Int) : ViewCommand<WaybillView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillView) = view.showErrorResource(code) }

    override fun showFormattedError(errorText: Int, args: Any?) {
        val command = ShowError2Command(errorText, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFormattedError(errorText, args)
        viewCommands.afterApply(command)
    }
    /**
     * args is nullable and is forwarded as given, together with the Int text.
     */
    inner class ShowError2Command(val errorText: Int, val args: Any?) : ViewCommand<WaybillView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillView) = view.showFormattedError(errorText, args) }

    override fun showException(exception: Throwable) {
        val command = ShowThrowErrorCommand(exception)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showException(exception)
        viewCommands.afterApply(command)
    }
    /**
     * The Throwable is handed to the views as it is and is not kept after the call returns.
     */
    inner class ShowThrowErrorCommand(val exception: Throwable) : ViewCommand<WaybillView>("showThrowError", SkipStrategy::class.java) { override fun apply(view: WaybillView) = view.showException(exception) }

    /**
     * Starts the sync service once; if no view is attached it waits for the next one.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.runSyncService()
        viewCommands.afterApply(command)
    }
    /**
     * Calls runSyncService on the view, once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand : ViewCommand<WaybillView>("runSyncService", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillView) = view.runSyncService() }

}
