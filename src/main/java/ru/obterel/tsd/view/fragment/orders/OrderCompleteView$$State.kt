/*
 * Relays presenter calls to whatever OrderCompleteView instances are attached and remembers the
 * calls that a detached view will need. Each method builds a command, lets the queue record it
 * through beforeApply, delivers it to all attached views, and then calls afterApply. The order and
 * the status list are kept as latest-only state, close and runSyncService are queued for a single
 * delivery, and the error and exception calls reach only the views present at that moment.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus

open class `OrderCompleteView$$State` : MvpViewState<OrderCompleteView>(), OrderCompleteView {
    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        this.viewCommands.beforeApply(command)
        // Returning here skips delivery but not recording: the order stays queued and is applied
        // when a view attaches.
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showOrder(order)
            }
            // Calling showOrder again replaces the queued order instead of adding a second one, so
            // replay shows only the latest order.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showOrderStatuses(statuses: List<OrderStatus>) {
        val command = ShowOrderStatusesCommand(statuses)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showOrderStatuses(statuses)
            }
            // Statuses are queued apart from the order, so a view that attaches gets both the
            // latest order and the latest status list, in the order they were last issued.
            this.viewCommands.afterApply(command)
        }
    }

    override fun close() {
        val command = CloseCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.close()
            }
            // afterApply drops the delivered close command. Without this, a recreated view would
            // replay close and leave at once.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showException(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        this.viewCommands.beforeApply(command)
        // Nothing is recorded for this call, so with no view attached the throwable is simply
        // dropped.
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showException(throwable)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun runSyncService() {
        // Starts the sync service once.
        val command = RunSyncServiceCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.runSyncService()
            }
            // The command is removed only after it has been delivered, so a call made while
            // detached still reaches the next view.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showErrorMessage(message)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun showErrorResource(errorRes: Int) {
        val command = ShowError1Command(errorRes)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showErrorResource(errorRes)
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Each call replaces the previously queued loading command. For example, true, true, false
     * leaves one command holding false, and that is all a newly attached view receives.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setLoading(loading)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showGenericError()
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * errorRes and the nullable formatArg are passed to each view unchanged.
     */
    override fun showFormattedError(errorRes: Int, formatArg: Any?) {
        val command = ShowError2Command(errorRes, formatArg)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showFormattedError(errorRes, formatArg)
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The tag and the strategy class given here are what beforeApply and afterApply look at for
     * this command.
     */
    class ShowOrderCommand internal constructor(
        val order: Order
    ) : ViewCommand<OrderCompleteView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showOrder(order)
        }
    }

    class ShowOrderStatusesCommand internal constructor(
        val statuses: List<OrderStatus>
    ) : ViewCommand<OrderCompleteView>("showOrderStatuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showOrderStatuses(statuses)
        }
    }


    class CloseCommand : ViewCommand<OrderCompleteView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.close()
        }
    }

    /**
     * The tag is "showThrowError", not the name of showException, the method it replays.
     */
    class ShowThrowErrorCommand internal constructor(
        val throwable: Throwable
    ) : ViewCommand<OrderCompleteView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showException(throwable)
        }
    }

    class RunSyncServiceCommand :
        ViewCommand<OrderCompleteView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.runSyncService()
        }
    }

    class ShowErrorCommand internal constructor(
        val message: String
    ) : ViewCommand<OrderCompleteView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Three error commands carry the "showError" tag. Because SkipStrategy stores none of them,
     * the shared tag has no effect on the queue.
     */
    class ShowError1Command internal constructor(
        val errorRes: Int
    ) : ViewCommand<OrderCompleteView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showErrorResource(errorRes)
        }
    }

    class ShowLoadingCommand internal constructor(
        val loading: Boolean
    ) : ViewCommand<OrderCompleteView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.setLoading(loading)
        }
    }

    class ShowDefaultErrorCommand :
        ViewCommand<OrderCompleteView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showGenericError()
        }
    }

    class ShowError2Command internal constructor(
        val errorRes: Int,
        val formatArg: Any?
    ) : ViewCommand<OrderCompleteView>("showError", SkipStrategy::class.java) {
        /**
         * apply replays the call with the same two stored values.
         */
        override fun apply(view: OrderCompleteView) {
            view.showFormattedError(errorRes, formatArg)
        }
    }
}
