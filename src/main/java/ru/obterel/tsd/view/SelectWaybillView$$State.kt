/*
 * Records each call made on SelectWaybillView as a ViewCommand, forwards it to the attached views
 * and keeps queued commands for views that attach later. Every override builds its command, hands
 * it to viewCommands.beforeApply and stops if hasNotView is true. Otherwise it calls the same
 * method on each view and then afterApply. What stays queued depends on the strategy class: Skip
 * commands are lost when no view is attached, AddToEndSingle commands keep only the latest of
 * their kind, and OneExecutionState commands are replayed once and then removed.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.SupplyRequest

// Moxy finds the view state by the view's class name followed by "$$State".
class `SelectWaybillView$$State` : MvpViewState<SelectWaybillView>(), SelectWaybillView {

    /**
     * If no view is attached, this generic error is simply dropped, since SkipStrategy never puts
     * the command in the queue.
     */
    override fun showGenericError() {
        val command: ViewCommand<SelectWaybillView> =
            ShowDefaultErrorCommand()
        // Keeping beforeApply ahead of the hasNotView check is what lets the queued strategies
        // store the command while detached; moving it after the return would lose every call made
        // with no view attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<SelectWaybillView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showGenericError()
        }
    }

    /**
     * Navigation to the group code is one-shot: it is delivered now if a view is attached and then
     * discarded by afterApply. Otherwise it is held until the next attach, applied, and removed.
     */
    override fun navigateToWaybillGroupCode() {
        val command: ViewCommand<SelectWaybillView> =
            NavigateToWaybillGroupCodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToWaybillGroupCode()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToWaybillGroupCodeCommand :
        ViewCommand<SelectWaybillView>("navigateToWaybillGroupCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybillGroupCode()
        }
    }

    /**
     * AddToEndSingleStrategy stores all three arguments in one command, so only the most recent
     * title, subtitle and list survive. Two calls made while detached leave just the second, and
     * the reattached view receives that one call with its three values.
     */
    override fun showSupplyRequests(
        titleText: String,
        subtitleText: String,
        supplyRequests: List<SupplyRequest>
    ) {
        val command: ViewCommand<SelectWaybillView> =
            ShowSupplyRequestsCommand(titleText, subtitleText, supplyRequests)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSupplyRequests(titleText, subtitleText, supplyRequests)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the title, subtitle and list together, so a replay restores them as one consistent
     * set.
     */
    inner class ShowSupplyRequestsCommand(
        val titleText: String,
        val subtitleText: String,
        val supplyRequests: List<SupplyRequest>
    ) : ViewCommand<SelectWaybillView>("showSupplyRequests", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showSupplyRequests(titleText, subtitleText, supplyRequests)
        }
    }

    /**
     * This uses the same one-shot strategy as the other navigate methods, so a pending navigation
     * fires at most once per call.
     */
    override fun navigateToWaybill() {
        val command: ViewCommand<SelectWaybillView> =
            NavigateToWaybillCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToWaybill()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToWaybillCommand :
        ViewCommand<SelectWaybillView>("navigateToWaybill", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybill()
        }
    }

    /**
     * The waybillTotal value is captured in the command at call time and used unchanged if
     * navigation is delayed until a view attaches.
     */
    override fun navigateToWaybillTotal(waybillTotal: String) {
        val command: ViewCommand<SelectWaybillView> =
            NavigateToWaybillTotalCommand(waybillTotal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToWaybillTotal(waybillTotal)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToWaybillTotalCommand(val waybillTotal: String) :
        ViewCommand<SelectWaybillView>("navigateToWaybillTotal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybillTotal(waybillTotal)
        }
    }

    /**
     * Only the latest loading flag is kept for replay; for example, true then false while detached
     * yields a single setLoading(false) on attach.
     */
    override fun setLoading(loading: Boolean) {
        val command: ViewCommand<SelectWaybillView> =
            ShowLoadingCommand(
                loading
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<SelectWaybillView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.setLoading(loading)
        }
    }

    /**
     * The three error variants share the tag showError and SkipStrategy, and each reaches only the
     * views attached at call time.
     */
    override fun showErrorMessage(message: String) {
        val command: ViewCommand<SelectWaybillView> =
            ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showErrorMessage(message)
        }
    }

    override fun showErrorResource(code: Int) {
        val command: ViewCommand<SelectWaybillView> =
            ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorResource(code)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val code: Int) :
        ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showErrorResource(code)
        }
    }

    /**
     * data may be null, and the command forwards it as it is to every view.
     */
    override fun showFormattedError(code: Int, data: Any?) {
        val command: ViewCommand<SelectWaybillView> =
            ShowError2Command(code, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFormattedError(code, data)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showFormattedError(code, data)
        }
    }

    /**
     * Throwables are passed straight to the attached views and are never queued.
     */
    override fun showException(throwable: Throwable) {
        val command: ViewCommand<SelectWaybillView> =
            ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showException(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) :
        ViewCommand<SelectWaybillView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showException(throwable)
        }
    }

    /**
     * A sync request made while detached is held and started once on the next attach. It is then
     * removed, so a later attach does not start it again.
     */
    override fun runSyncService() {
        val command: ViewCommand<SelectWaybillView> =
            RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.runSyncService()
        }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand :
        ViewCommand<SelectWaybillView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.runSyncService()
        }
    }

    /**
     * Only the last visibility value is replayed; setConnectionErrorVisible(true) followed by
     * setConnectionErrorVisible(false) while detached restores false.
     */
    override fun setConnectionErrorVisible(connectionError: Boolean) {
        val command: ViewCommand<SelectWaybillView> =
            ShowConnectionErrorCommand(connectionError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConnectionErrorVisible(connectionError)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand(val connectionError: Boolean) :
        ViewCommand<SelectWaybillView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.setConnectionErrorVisible(connectionError)
        }
    }

    /**
     * This goes through OnRefreshCommand, tagged onRefresh and using AddToEndSingleStrategy, so
     * this error is kept and replayed to a later view rather than dropped like the Skip-based
     * errors.
     */
    override fun showConnectionError() {
        val command: ViewCommand<SelectWaybillView> =
            OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshCommand :
        ViewCommand<SelectWaybillView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showConnectionError()
        }
    }
}
