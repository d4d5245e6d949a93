/*
 * Records every call made on SelectInternalWaybillView as a ViewCommand and forwards it to each
 * attached view, so that a view which attaches later can be brought up to date. Every override
 * follows the same order: it builds the command, lets viewCommands.beforeApply place it in the
 * queue according to its strategy, and returns early if no view is attached. Otherwise it calls
 * the method on every view and finishes with afterApply. The strategy on each inner command
 * decides what survives while no view is attached: AddToEndSingle keeps only the latest of its
 * kind, OneExecutionState keeps a command until it has run once, and Skip keeps nothing.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.InternalWaybill

// Moxy finds the view state by the view's class name followed by "$$State".
class `SelectInternalWaybillView$$State` : MvpViewState<SelectInternalWaybillView>(), SelectInternalWaybillView {

    /**
     * This command uses SkipStrategy, so it is never queued; if no view is attached at call time,
     * the error is dropped and a view that attaches later never sees it.
     */
    override fun showGenericError() {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowDefaultErrorCommand()
        // beforeApply has to run before the view check, because that is what records the command
        // for replay when hasNotView returns early; afterApply is reached only after live
        // delivery.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<SelectInternalWaybillView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showGenericError()
        }
    }

    /**
     * With AddToEndSingleStrategy a newer waybill list replaces an older queued one, so a view
     * that attaches after calls with lists A and then B receives only showWaybills(B).
     */
    override fun showWaybills(waybills: List<InternalWaybill>) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowWaybillsCommand(waybills)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWaybills(waybills)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWaybillsCommand(val waybills: List<InternalWaybill>) :
        ViewCommand<SelectInternalWaybillView>("showWaybills", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showWaybills(waybills)
        }
    }

    /**
     * Under OneExecutionStateStrategy the navigation happens now if a view is attached, and
     * afterApply then drops the command. If no view is attached, the command waits in the queue,
     * fires once on the next attach and is then removed, so a second attach does not navigate
     * again.
     */
    override fun navigateToWaybill() {
        val command: ViewCommand<SelectInternalWaybillView> =
            NavigateToWaybillCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToWaybill()
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToWaybillCommand :
        ViewCommand<SelectInternalWaybillView>("navigateToWaybill", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.navigateToWaybill()
        }
    }

    /**
     * This has the same one-shot behaviour as navigateToWaybill; the waybillTotal string is
     * carried in the command, so a delayed navigation still gets the value passed at call time.
     */
    override fun navigateToWaybillTotal(waybillTotal: String) {
        val command: ViewCommand<SelectInternalWaybillView> =
            NavigateToWaybillTotalCommand(waybillTotal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToWaybillTotal(waybillTotal)
        }
        viewCommands.afterApply(command)
    }

    inner class NavigateToWaybillTotalCommand(val waybillTotal: String) :
        ViewCommand<SelectInternalWaybillView>("navigateToWaybillTotal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.navigateToWaybillTotal(waybillTotal)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest loading flag; calling setLoading(true) and then
     * setLoading(false) while detached leaves only the false command, so a reattached view gets
     * the final state.
     */
    override fun setLoading(loading: Boolean) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<SelectInternalWaybillView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.setLoading(loading)
        }
    }

    /**
     * showErrorMessage, showErrorResource and showFormattedError all use SkipStrategy under the
     * shared tag showError, so none of them is kept for a view that is not attached at call time.
     */
    override fun showErrorMessage(message: String) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showErrorMessage(message)
        }
    }

    override fun showErrorResource(code: Int) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorResource(code)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val code: Int) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showErrorResource(code)
        }
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowError2Command(code, data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFormattedError(code, data)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showFormattedError(code, data)
        }
    }

    /**
     * The throwable reaches only the views attached right now; with SkipStrategy it is not
     * retained for later views.
     */
    override fun showException(throwable: Throwable) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showException(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) :
        ViewCommand<SelectInternalWaybillView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showException(throwable)
        }
    }

    /**
     * This runs once: it is queued while detached and removed after its first delivery, so a
     * second attach does not start the sync again.
     */
    override fun runSyncService() {
        val command: ViewCommand<SelectInternalWaybillView> =
            RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.runSyncService()
        }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand :
        ViewCommand<SelectInternalWaybillView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.runSyncService()
        }
    }

    /**
     * Only the last true or false visibility value is restored to a reattached view, because
     * AddToEndSingleStrategy replaces older commands of this kind.
     */
    override fun setConnectionErrorVisible(connectionError: Boolean) {
        val command: ViewCommand<SelectInternalWaybillView> =
            ShowConnectionErrorCommand(connectionError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConnectionErrorVisible(connectionError)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand(val connectionError: Boolean) :
        ViewCommand<SelectInternalWaybillView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.setConnectionErrorVisible(connectionError)
        }
    }

    /**
     * This forwards showConnectionError through OnRefreshCommand, tagged onRefresh. Because it
     * uses AddToEndSingleStrategy, this error, unlike the Skip-based ones, stays queued and is
     * replayed to a view that attaches later.
     */
    override fun showConnectionError() {
        val command: ViewCommand<SelectInternalWaybillView> =
            OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshCommand :
        ViewCommand<SelectInternalWaybillView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showConnectionError()
        }
    }
}
