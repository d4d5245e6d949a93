/*
 * Lets a presenter drive the start-assembly screen whether or not a view is attached. Each
 * override builds a command, lets viewCommands.beforeApply file it by strategy, and forwards the
 * call to every attached view. It then calls afterApply so the strategy can finish with the
 * command. With no view attached it returns before forwarding, and queued commands replay when a
 * view attaches. showOrder, loading and both connection-error calls keep their latest entry,
 * navigateToOrder and runSyncService run once, and error messages are never queued.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order

class `OrderStartAssemblyView$$State` : MvpViewState<OrderStartAssemblyView>(), OrderStartAssemblyView {

    /**
     * SkipStrategy: an error raised with no view attached is dropped.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        this.viewCommands.beforeApply(command)
        // Returning before afterApply keeps a OneExecution command such as navigateToOrder queued
        // until a view attaches.
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showGenericError()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showErrorResource(stringRes: Int) {
        val command = ShowError1Command(stringRes)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showErrorResource(stringRes)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.setLoading(isVisible)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showFormattedError(stringRes: Int, args: Any?) {
        val command = ShowError2Command(stringRes, args)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showFormattedError(stringRes, args)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Only the newest order stays queued, so re-attaching shows the last order sent.
     */
    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showOrder(order)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showException(throwable)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Queued through OnRefreshCommand, tagged "onRefresh", as a single latest entry, so a view
     * that attaches later still runs showConnectionError.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showConnectionError()
        }
        this.viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.runSyncService()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Navigating while detached queues the command. It runs on the next attach and is then
     * removed, so it does not repeat on later attaches.
     */
    override fun navigateToOrder(orderId: Int) {
        val command = NavigateToOrderCommand(orderId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.navigateToOrder(orderId)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.showErrorMessage(message)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility is replayed. For example, true then false replays as false.
     */
    override fun setConnectionErrorVisible(isVisible: Boolean) {
        val command = ShowConnectionErrorCommand(isVisible)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return
        for (view in this.views) {
            view.setConnectionErrorVisible(isVisible)
        }
        this.viewCommands.afterApply(command)
    }

    inner class ShowOrderCommand(val order: Order) : ViewCommand<OrderStartAssemblyView>("showOrder", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showOrder(this.order)
        }
    }

    /**
     * Holds the order id to navigate to when the command finally reaches a view.
     */
    inner class NavigateToOrderCommand(val orderId: Int) : ViewCommand<OrderStartAssemblyView>("navigateToOrder", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.navigateToOrder(this.orderId)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderStartAssemblyView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.setLoading(this.loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<OrderStartAssemblyView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<OrderStartAssemblyView>("showError", SkipStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showErrorMessage(this.message)
        }
    }

    inner class ShowError1Command(val stringRes: Int) : ViewCommand<OrderStartAssemblyView>("showError", SkipStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showErrorResource(this.stringRes)
        }
    }

    /**
     * args may be null and is forwarded as is.
     */
    inner class ShowError2Command(val stringRes: Int, val args: Any?) : ViewCommand<OrderStartAssemblyView>("showError", SkipStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showFormattedError(this.stringRes, this.args)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderStartAssemblyView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showException(this.throwable)
        }
    }

    /**
     * Starts the sync service, one-shot.
     */
    inner class RunSyncServiceCommand : ViewCommand<OrderStartAssemblyView>("runSyncService", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.runSyncService()
        }
    }

    /**
     * The connected field holds the isVisible value given to setConnectionErrorVisible and is
     * passed back unchanged.
     */
    inner class ShowConnectionErrorCommand(val connected: Boolean) : ViewCommand<OrderStartAssemblyView>("showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.setConnectionErrorVisible(this.connected)
        }
    }

    /**
     * No arguments: replay just calls showConnectionError again.
     */
    inner class OnRefreshCommand : ViewCommand<OrderStartAssemblyView>("onRefresh", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStartAssemblyView) {
            view.showConnectionError()
        }
    }
}
