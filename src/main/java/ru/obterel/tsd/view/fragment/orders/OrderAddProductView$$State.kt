/*
 * Stands between the presenter and any attached OrderAddProductView. Each call is wrapped in a
 * command, given to the command queue with its strategy, forwarded to every attached view, and
 * then kept or dropped according to that strategy. beforeApply runs first in each method, so a
 * call made while no view is attached is still recorded, unless the strategy is SkipStrategy, and
 * can be replayed when a view attaches. afterApply runs only after delivery, which lets one-shot
 * commands be removed once a view has received them.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.OrderAddProductModel

open class `OrderAddProductView$$State` : MvpViewState<OrderAddProductView>(), OrderAddProductView {
    override fun showProducts(viewModels: List<OrderAddProductModel>) {
        val command = ShowProductsCommand(viewModels)
        this.viewCommands.beforeApply(command)
        // With no view attached the method stops here and skips afterApply, so the list queued by
        // beforeApply reaches the next view that attaches.
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showProducts(viewModels)
            }
            // Under AddToEndSingleStrategy the command stays queued after delivery, so a view that
            // reattaches gets the latest list again.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showSuggestions(suggestions: List<Product>) {
        val command = ShowSuggestionsCommand(suggestions)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showSuggestions(suggestions)
            }
            // Suggestions use OneExecutionStateStrategy. If no view is attached they wait in the
            // queue and reach the next view once, and afterApply then removes them so a recreated
            // view does not show them again.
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
            // A close made while detached is performed when a view attaches, then forgotten, so
            // reattaching does not close the screen a second time.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showProduct(position: Int) {
        val command = ShowProductCommand(position)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showProduct(position)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun showException(throwable: Throwable) {
        // SkipStrategy records nothing in beforeApply or afterApply, so an exception reported
        // while no view is attached is lost instead of being shown later.
        val command = ShowThrowErrorCommand(throwable)
        this.viewCommands.beforeApply(command)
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
        // Starts the sync service; the OneExecution strategy makes it run once.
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
            this.viewCommands.afterApply(command)
        }
    }

    override fun showErrorMessage(message: String) {
        // ShowErrorCommand shares the "showError" tag with ShowError1Command and
        // ShowError2Command. All three use SkipStrategy and none is queued, so the shared tag does
        // not make one replace another.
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

    override fun setLoading(loading: Boolean) {
        // Under AddToEndSingleStrategy a later call replaces the earlier queued one. For example,
        // after setLoading(true) and then setLoading(false) while detached, the view that attaches
        // receives only false.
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

    override fun showFormattedError(errorRes: Int, formatArg: Any?) {
        // formatArg may be null and is passed unchanged to each view.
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
     * The string is the command's tag and the class is the strategy that the queue consults for
     * it. The internal constructor limits creation to this module.
     */
    class ShowProductsCommand internal constructor(
        val viewModels: List<OrderAddProductModel>
    ) : ViewCommand<OrderAddProductView>("showProducts", AddToEndSingleStrategy::class.java) {
        /**
         * apply repeats the original call with the stored arguments, and the queue uses it to
         * bring a view that attaches later up to date.
         */
        override fun apply(view: OrderAddProductView) {
            view.showProducts(viewModels)
        }
    }

    class ShowSuggestionsCommand internal constructor(
        val suggestions: List<Product>
    ) : ViewCommand<OrderAddProductView>("showSuggestions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showSuggestions(suggestions)
        }
    }


    class CloseCommand : ViewCommand<OrderAddProductView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.close()
        }
    }

    class ShowProductCommand internal constructor(
        val position: Int
    ) : ViewCommand<OrderAddProductView>("showProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showProduct(position)
        }
    }

    /**
     * The tag "showThrowError" differs from showException, the method it replays, and
     * "showLoading" below likewise differs from setLoading.
     */
    class ShowThrowErrorCommand internal constructor(
        val throwable: Throwable
    ) : ViewCommand<OrderAddProductView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showException(throwable)
        }
    }

    class RunSyncServiceCommand :
        ViewCommand<OrderAddProductView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.runSyncService()
        }
    }

    class ShowErrorCommand internal constructor(
        val message: String
    ) : ViewCommand<OrderAddProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showErrorMessage(message)
        }
    }

    class ShowError1Command internal constructor(
        val errorRes: Int
    ) : ViewCommand<OrderAddProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showErrorResource(errorRes)
        }
    }

    class ShowLoadingCommand internal constructor(
        val loading: Boolean
    ) : ViewCommand<OrderAddProductView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.setLoading(loading)
        }
    }

    class ShowDefaultErrorCommand :
        ViewCommand<OrderAddProductView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showGenericError()
        }
    }

    /**
     * Keeps both arguments so that apply can repeat the exact showFormattedError call.
     */
    class ShowError2Command internal constructor(
        val errorRes: Int,
        val formatArg: Any?
    ) : ViewCommand<OrderAddProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showFormattedError(errorRes, formatArg)
        }
    }
}
