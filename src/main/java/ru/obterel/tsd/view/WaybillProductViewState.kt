/*
 * Forwards the product screen's calls from the presenter to attached views and queues them so Moxy
 * can replay them to views that attach later. Each method records a command through viewCommands
 * before checking for views, so a detached screen's calls are kept or dropped according to
 * strategy. Showing a product, manual input and loading keep the latest state, runSyncService
 * replays once, and errors are skipped.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.obterel.domain.model.waybill.WaybillProduct

// Moxy locates the view state by the "$$State" suffix.
class `WaybillProductView$$State` : MvpViewState<WaybillProductView>(), WaybillProductView {

    /**
     * Errors use SkipStrategy, so any error raised while no view is attached is never shown.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(code: Int) {
        val command = ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showErrorResource(code)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest ShowLoadingCommand; setLoading(true) followed
     * by setLoading(false) while detached replays just false.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showFormattedError(code, data)
        }

        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showException(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view was present, the one-execution command stays queued, is applied once on the next
     * attach, and is then removed by afterApply after it runs.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProductManualInput and showProduct use different command classes. Each keeps its own
     * latest entry in the queue, so a reattached view can receive both, replayed in the order they
     * were last called.
     */
    override fun showProductManualInput() {
        val command = ShowProductManualInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showProductManualInput()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The hasNotView check follows beforeApply, so a product shown while the screen is detached is
     * still queued and appears after reattachment; afterApply is then skipped.
     */
    override fun showProduct(product: WaybillProduct) {
        val command = ShowProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showProduct(product)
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
            view!!.showErrorMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply replays showProduct with the stored product; the showProduct tag and
     * AddToEndSingleStrategy make this the latest-wins product state.
     */
    inner class ShowProductCommand internal constructor(val product: WaybillProduct) :
        ViewCommand<WaybillProductView>("showProduct", AddToEndSingleStrategy::class.java) {


        override fun apply(mvpView: WaybillProductView) {
            mvpView.showProduct(product)
        }
    }

    inner class ShowProductManualInputCommand internal constructor() :
        ViewCommand<WaybillProductView>("showProductManualInput", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillProductView) {
            mvpView.showProductManualInput()
        }
    }

    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<WaybillProductView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillProductView) {
            mvpView.showGenericError()
        }
    }

    /**
     * The three showError-tagged commands route to different view methods; the shared tag has no
     * effect on the queue because SkipStrategy stores nothing.
     */
    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<WaybillProductView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillProductView) {
            mvpView.showErrorMessage(message)
        }
    }

    inner class ShowError1Command internal constructor(val code: Int) : ViewCommand<WaybillProductView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillProductView) {
            mvpView.showErrorResource(code)
        }
    }

    inner class ShowError2Command internal constructor(val code: Int, val data: Any?) : ViewCommand<WaybillProductView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillProductView) {
            mvpView.showFormattedError(code, data)
        }
    }

    inner class ShowThrowErrorCommand internal constructor(val error: Throwable) : ViewCommand<WaybillProductView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillProductView) {
            mvpView.showException(error)
        }
    }

    /**
     * This is the only command here using OneExecutionStateStrategy, and it is removed from the
     * queue once a view has run it.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<WaybillProductView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaybillProductView) {
            mvpView.runSyncService()
        }
    }

    /**
     * The tag showLoading differs from the method name setLoading; the tag only labels the
     * command.
     */
    inner class ShowLoadingCommand internal constructor(val loading: Boolean) : ViewCommand<WaybillProductView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillProductView) {
            mvpView.setLoading(loading)
        }
    }
}
