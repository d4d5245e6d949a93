/*
 * Buffers calls meant for the order-list screen. Each call becomes a command, the queue applies
 * that command's strategy, and the call is then forwarded to every attached view. Kept commands
 * are replayed on attach, so a recreated list gets back the latest orders, loading flag and
 * connection-error state. Errors are shown only to views that are present at the time.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order

class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {
    /**
     * Both values travel in one command, so the refreshing flag and the list are always replayed
     * together, and a later call replaces the earlier pair.
     */
    inner class ShowOrdersCommand(
        val refreshing: Boolean,
        val orders: List<Order>
    ) : ViewCommand<OrdersView>(
        "showOrders",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showOrders(refreshing, orders)
        }
    }
    /**
     * Last flag wins: setLoading(true) then setLoading(false) with no view attached leaves only
     * false to replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrdersView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.setLoading(loading)
        }
    }
    /**
     * Not queued: it is delivered only if a view is attached when it is called.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<OrdersView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showGenericError()
        }
    }
    inner class ShowErrorCommand(val message: String) : ViewCommand<OrdersView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<OrdersView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showErrorResource(errorCode)
        }
    }

    /**
     * Carries an extra argument alongside the code and passes it on untouched, null included.
     */
    inner class ShowError2Command(val errorCode: Int, val data: Any?) : ViewCommand<OrdersView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showFormattedError(errorCode, data)
        }
    }
    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrdersView>(
        "showThrowError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showException(throwable)
        }
    }
    /**
     * One-shot: the sync service is started once, even if a view attaches after the call.
     */
    inner class RunSyncServiceCommand : ViewCommand<OrdersView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.runSyncService()
        }
    }
    /**
     * Screen state: the latest visibility value is kept for replay.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<OrdersView>(
        "showConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.setConnectionErrorVisible(visible)
        }
    }

    /**
     * Calls showConnectionError on replay, and only the latest such call is kept.
     */
    inner class OnRefreshCommand : ViewCommand<OrdersView>(
        "onRefresh",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrdersView) {
            view.showConnectionError()
        }
    }

    /**
     * The queue is updated before the view check, so with no view the list is still recorded and
     * drawn when a view attaches. afterApply is then skipped, which does no harm here because this
     * strategy keeps the command either way.
     */
    override fun showOrders(refreshing: Boolean, orders: List<Order>) {
        val command = ShowOrdersCommand(refreshing,orders)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showOrders(refreshing, orders) }
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    override fun showErrorResource(errorId: Int) {
        val command = ShowError1Command(errorId)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showErrorResource(errorId) }
        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.setLoading(loading) }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorId: Int, data: Any?) {
        val command = ShowError2Command(errorId, data)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it .showFormattedError(errorId, data) }
        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it .showException(throwable) }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showConnectionError() }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the one-shot command waits in the queue. Once a view attaches and
     * runs it, the queue drops it, so later reattaches do not start the service again.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, a message sent while the list has no view is lost rather than replayed.
     */
    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showErrorMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike errors, this visibility flag is kept while no view is attached and is reapplied on
     * attach.
     */
    override fun setConnectionErrorVisible(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.setConnectionErrorVisible(visible) }
        viewCommands.afterApply(command)
    }
}
