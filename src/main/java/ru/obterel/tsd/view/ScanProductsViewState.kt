/*
 * Relays each ScanProductsView call from the presenter to every attached view, and records it as a
 * command so Moxy can replay it to a view that attaches later. Every method follows one order:
 * build the command, pass it to the strategy's beforeApply, stop if no view is attached, call each
 * view, then call afterApply. The command's strategy class decides what survives:
 * AddToEndSingleStrategy keeps the latest command of its kind, OneExecutionStateStrategy keeps a
 * command until it is delivered once, and SkipStrategy keeps nothing.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.ScanProductModel

/**
 * Состояние ScanProductsView
 */

class `ScanProductsView$$State` : MvpViewState<ScanProductsView>(), ScanProductsView {

    override fun updateProducts(products: List<ScanProductModel>) {
        val command = UpdateProductsCommand(products)
        // beforeApply must run before the attach check so that a call made while no view is
        // attached is still queued for replay under its strategy.
        viewCommands.beforeApply(command)

        // The early return skips afterApply. A OneExecutionStateStrategy command therefore stays
        // queued until a view attaches and receives it, while a SkipStrategy command is simply
        // lost.
        if (hasNotView()) return

        for (view in views) {
            view.updateProducts(products)
        }

        // afterApply runs only after all views have received the call. For one-shot commands it
        // removes them from the queue, so they are not replayed on reattach.
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(resId: Int) {
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorResource(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, calling setLoading(true) and then setLoading(false) while detached leaves only
     * the false command, so the reattached view is not left showing loading.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(resId: Int, data: Any?) {
        val command = ShowError2Command(resId, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(resId, data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * While no view is attached, the close command waits and fires once on the next attach, not on
     * every later one.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun showException(e: Throwable) {
        val command = ShowThrowErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showException(e)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses a one-shot command, so a view that reattaches after delivery does not
     * navigate again.
     */
    override fun navigateToProductInfo(productId: Int, barcode: String?, unit: Product.Unit) {
        val command = NavigateToProductInfoCommand(productId, barcode, unit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToProductInfo(productId, barcode, unit)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    override fun checkGooglePlayServices() {
        val command = CheckGooglePlayServicesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkGooglePlayServices()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so that a later attach can replay it through apply.
     */
    inner class UpdateProductsCommand(val products: List<ScanProductModel>) : ViewCommand<ScanProductsView>(
        "updateProducts",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.updateProducts(products)
        }
    }

    inner class CheckGooglePlayServicesCommand : ViewCommand<ScanProductsView>(
        "checkGooglePlayServices",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.checkGooglePlayServices()
        }
    }

    inner class CloseCommand : ViewCommand<ScanProductsView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.close()
        }
    }

    inner class NavigateToProductInfoCommand(
        val productId: Int,
        val barcode: String?,
        val unit: Product.Unit
    ) : ViewCommand<ScanProductsView>(
        "navigateToProductInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.navigateToProductInfo(productId, barcode, unit)
        }
    }

    /**
     * The tag "showDefaultError" differs from the name of the method it calls. The tag is only the
     * name passed to ViewCommand.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<ScanProductsView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ScanProductsView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * This class, ShowErrorCommand and ShowError2Command share the tag "showError". Under
     * SkipStrategy none of them is queued, so errors raised while detached are not shown later.
     */
    inner class ShowError1Command(val resId: Int) : ViewCommand<ScanProductsView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.showErrorResource(resId)
        }
    }

    inner class ShowError2Command(val res: Int, val data: Any?) : ViewCommand<ScanProductsView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.showFormattedError(res, data)
        }
    }

    /**
     * Delivered only to views attached at the time of the call.
     */
    inner class ShowThrowErrorCommand(val e: Throwable) : ViewCommand<ScanProductsView>(
        "showThrowError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.showException(e)
        }
    }

    /**
     * Like the navigation and close commands, this runs once: it is queued while detached and
     * dropped after the first delivery.
     */
    inner class RunSyncServiceCommand : ViewCommand<ScanProductsView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.runSyncService()
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ScanProductsView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ScanProductsView) {
            view.setLoading(loading)
        }
    }
}
