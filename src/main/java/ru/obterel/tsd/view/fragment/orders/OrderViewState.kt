/*
 * Stands between the presenter and the real order screens. Each call wraps its arguments in a
 * command object, lets the command queue apply that command's strategy, and then forwards the call
 * to every attached view. When a view attaches, the queued commands are replayed through their
 * apply methods, so a recreated screen gets back its order, items, loading and edit state. The
 * strategies decide what is kept: the latest value for screen state, one-shot events until their
 * first delivery, and nothing for errors. Every override follows the same four steps, and their
 * order matters.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.model.ListItem

/**
 * Each inner command captures the arguments of one call, and its apply repeats that call on a
 * given view; these are the objects the queue keeps and replays.
 */
class `OrderView$$State` : MvpViewState<OrderView>(), OrderView {
    inner class ShowOrderCommand(val order: Order) : ViewCommand<OrderView>(
        "showOrder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showOrder(order)
        }
    }
    /**
     * Under AddToEndSingleStrategy a new items list takes the place of the queued one, so replay
     * shows only the latest list, not every list in between.
     */
    inner class ShowOrderItemsCommand(val items: List<ListItem>) : ViewCommand<OrderView>(
        "showOrderItems",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showOrderItems(items)
        }
    }
    /**
     * One-shot command: it stays queued only until a view has run it once.
     */
    inner class ShowProductCommand(val productId: Int) : ViewCommand<OrderView>(
        "showProduct",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showProduct(productId)
        }
    }
    inner class ShowCompleteDialogCommand(val orderId: Int) : ViewCommand<OrderView>(
        "showCompleteDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showCompleteDialog(orderId)
        }
    }
    inner class ShowOrderCheckCommentDialogCommand(val comment: String) : ViewCommand<OrderView>(
        "showOrderCheckCommentDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showOrderCheckCommentDialog(comment)
        }
    }
    inner class ShowEditOrderCommand(val editable: Boolean) : ViewCommand<OrderView>(
        "showEditOrder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showEditOrder(editable)
        }
    }
    inner class NavigateToProductInfoCommand(
        val productId: Int,
        val title: String?,
        val unit: Product.Unit
    ) : ViewCommand<OrderView>(
        "navigateToProductInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.navigateToProductInfo(productId, title, unit)

        }
    }
    /**
     * Only the last loading flag survives, so a view attaching mid-load sees the state last set;
     * for example, true then false with no view attached replays as false alone.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.setLoading(loading)
        }
    }
    /**
     * SkipStrategy never queues errors, so an error raised while no view is attached is dropped,
     * and a recreated view does not show it again.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<OrderView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showGenericError()
        }
    }
    inner class ShowErrorCommand(val message: String) : ViewCommand<OrderView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand and ShowError2Command; none of them is
     * queued, so the shared tag has no effect on replay.
     */
    inner class ShowError1Command(val errorCode: Int) : ViewCommand<OrderView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showErrorResource(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) : ViewCommand<OrderView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showFormattedError(errorCode, data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderView>(
        "showThrowError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showException(throwable)
        }
    }
    /**
     * Starts the sync service; it is one-shot, so it is not run again after reattach.
     */
    inner class RunSyncServiceCommand : ViewCommand<OrderView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.runSyncService()
        }
    }
    /**
     * Connection-error visibility is treated as screen state: only its latest value is kept and
     * reapplied on attach.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<OrderView>(
        "showConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.setConnectionErrorVisible(visible)
        }
    }

    /**
     * On replay this calls showConnectionError, and as an AddToEndSingle command only the most
     * recent such call stays queued.
     */
    inner class OnRefreshCommand : ViewCommand<OrderView>(
        "onRefresh",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderView) {
            view.showConnectionError()
        }
    }

    /**
     * Same pattern in every override: record in the queue, stop if no view is attached, deliver to
     * each view, then let the strategy clean up.
     */
    override fun showOrderItems(items: List<ListItem>) {
        val command = ShowOrderItemsCommand(items)
        // The strategy runs before the view check, so a command that the strategy keeps is
        // recorded even when no view is attached and is replayed once one attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches and receives it.
        if(hasNotView()) {
            return
        }
        // Attached views get the call directly; the queue is not replayed on this path.
        views.forEach { it.showOrderItems(items) }
        // Removes one-shot commands now that they have been delivered; AddToEndSingle commands
        // stay queued for views that attach later.
        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy both queue calls do nothing, so this reaches only the views attached right
     * now.
     */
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
        views.forEach { it.showFormattedError(errorId, data) }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the dialog request waits in the queue, opens once on the next attach,
     * and is not shown again after that.
     */
    override fun showCompleteDialog(orderId: Int) {
        val command = ShowCompleteDialogCommand(orderId)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showCompleteDialog(orderId) }
        viewCommands.afterApply(command)
    }

    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showOrder(order) }
        viewCommands.afterApply(command)
    }

    override fun showOrderCheckCommentDialog(comment: String) {
        val command = ShowOrderCheckCommentDialogCommand(comment)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showOrderCheckCommentDialog(comment) }
        viewCommands.afterApply(command)
    }

    override fun showProduct(productId: Int) {
        val command = ShowProductCommand(productId)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showProduct(productId) }
        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * The same one-shot flow: navigation happens once, either to the current views or to the first
     * view that attaches later.
     */
    override fun navigateToProductInfo(productId: Int, title: String?, unit: Product.Unit) {
        val command = NavigateToProductInfoCommand(productId, title, unit)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.navigateToProductInfo(productId, title, unit) }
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

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * The editable flag is kept as state, so its latest value is applied again on every reattach.
     */
    override fun showEditOrder(editable: Boolean) {
        val command = ShowEditOrderCommand(editable)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showEditOrder(editable) }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        views.forEach { it.showErrorMessage(message) }
        viewCommands.afterApply(command)
    }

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
