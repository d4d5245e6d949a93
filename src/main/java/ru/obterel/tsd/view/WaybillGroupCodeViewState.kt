/*
 * Stands between the presenter and the group-code screen: it forwards each call to every attached
 * view and keeps a command queue that Moxy replays to a view when it attaches. Each method builds
 * a command object, lets viewCommands record it according to that command's strategy, returns
 * early if no view is attached, and otherwise calls each view directly before letting the strategy
 * tidy up. The strategy picked for each command decides what a detached screen sees later:
 * AddToEndSingle keeps the latest state, OneExecution replays once, and Skip drops the call.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.tsd.model.GroupCodeModel

// Moxy locates the view state by the "$$State" suffix.
class `WaybillGroupCodeView$$State` : MvpViewState<WaybillGroupCodeView>(), WaybillGroupCodeView {

    /**
     * beforeApply must run before the hasNotView check so that a call made while the screen is
     * detached is still recorded. With AddToEndSingleStrategy, an earlier queued
     * ShowGroupCodesCommand is replaced, so only the latest list is replayed.
     */
    override fun showGroupCodes(codes: List<GroupCodeModel>) {
        val command = ShowGroupCodesCommand(codes)
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is not called, which leaves
        // whatever beforeApply queued in place for replay on attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showGroupCodes(codes)
        }

        // afterApply runs only after every attached view has handled the call; for one-execution
        // commands it removes the queued entry, so a later attach does not repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy neither queues nor removes anything, so a generic error raised while no view is
     * attached is lost rather than shown later.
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

    /**
     * OneExecutionStateStrategy queues the command, so a navigation requested while detached
     * happens once on the next attach and is then removed. A navigation done while a view is
     * attached is not repeated on reattach.
     */
    override fun navigateToWaybillFragment() {
        val command = NavigateToWaybillFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.navigateToWaybillFragment()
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
     * Loading state is queued with AddToEndSingleStrategy. For example, setLoading(true) then
     * setLoading(false) while detached leaves only the false command, and the reattached view is
     * shown as not loading.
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

    /**
     * The title is kept as latest-wins state, so a recreated screen gets the last date and number
     * without the presenter resending them.
     */
    override fun setTitle(createDateTime: Date, number: String) {
        val command = SetTitleCommand(createDateTime, number)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.setTitle(createDateTime, number)
        }

        viewCommands.afterApply(command)
    }

    /**
     * fromScanner is the value the interface names isInternal; it is stored in the command and
     * passed to the view unchanged.
     */
    override fun navigateToSelectWaybillFragment(fromScanner: Boolean) {
        val command = NavigateToSelectWaybillFragmentCommand(fromScanner)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.navigateToSelectWaybillFragment(fromScanner)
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
     * showConnectionError is carried by OnRefreshCommand with AddToEndSingleStrategy, so unlike
     * the skipped error calls it is replayed to a view that attaches later.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * runSyncService is queued under OneExecutionStateStrategy, so a sync requested while detached
     * starts once on the next attach.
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
     * openScanner and onScanned below both use one-execution commands, so a scan request or a scan
     * result is delivered once even across a detach.
     */
    override fun openScanner(isGroupCode: Boolean) {
        val command = OpenScannerCommand(isGroupCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.openScanner(isGroupCode)
        }

        viewCommands.afterApply(command)
    }

    override fun onScanned() {
        val command = OnScannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.onScanned()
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
     * Connection-error visibility is latest-wins state. It does not displace the OnRefreshCommand
     * used by showConnectionError, because the two command classes differ.
     */
    override fun setConnectionErrorVisible(isConnectionError: Boolean) {
        val command = ShowConnectionErrorCommand(isConnectionError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.setConnectionErrorVisible(isConnectionError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command class stores its call's arguments and replays the same view method in
     * apply; the string is the command's tag, and the class literal picks its queue strategy.
     */
    inner class NavigateToWaybillFragmentCommand internal constructor() :
        ViewCommand<WaybillGroupCodeView>("navigateToWaybillFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.navigateToWaybillFragment()
        }
    }

    inner class SetTitleCommand internal constructor(val createDateTime: Date, val number: String) :
        ViewCommand<WaybillGroupCodeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.setTitle(createDateTime, number)
        }
    }

    inner class NavigateToSelectWaybillFragmentCommand internal constructor(val fromScanner: Boolean) :
        ViewCommand<WaybillGroupCodeView>("navigateToSelectWaybillFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.navigateToSelectWaybillFragment(fromScanner)
        }
    }

    inner class OpenScannerCommand internal constructor(val isGroupCode: Boolean) :
        ViewCommand<WaybillGroupCodeView>("openScanner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.openScanner(isGroupCode)
        }
    }

    inner class OnScannedCommand internal constructor() :
        ViewCommand<WaybillGroupCodeView>("onScanned", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.onScanned()
        }
    }

    inner class ShowGroupCodesCommand internal constructor(val codes: List<GroupCodeModel>) :
            ViewCommand<WaybillGroupCodeView>("showGroupCodes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showGroupCodes(codes)
        }
    }

    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<WaybillGroupCodeView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showGenericError()
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError, but
     * SkipStrategy never stores them, so the shared tag does not let one displace another.
     */
    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<WaybillGroupCodeView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showErrorMessage(message)
        }
    }

    inner class ShowError1Command internal constructor(val code: Int) : ViewCommand<WaybillGroupCodeView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showErrorResource(code)
        }
    }

    inner class ShowError2Command internal constructor(val code: Int, val data: Any?) : ViewCommand<WaybillGroupCodeView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showFormattedError(code, data)
        }
    }

    inner class ShowThrowErrorCommand internal constructor(val error: Throwable) : ViewCommand<WaybillGroupCodeView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showException(error)
        }
    }

    inner class RunSyncServiceCommand internal constructor() : ViewCommand<WaybillGroupCodeView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.runSyncService()
        }
    }

    inner class ShowLoadingCommand internal constructor(val loading: Boolean) : ViewCommand<WaybillGroupCodeView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.setLoading(loading)
        }
    }

    inner class ShowConnectionErrorCommand internal constructor(val connectionError: Boolean) : ViewCommand<WaybillGroupCodeView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.setConnectionErrorVisible(connectionError)
        }
    }

    /**
     * OnRefreshCommand's apply calls showConnectionError, which matches its use in
     * showConnectionError above rather than any refresh method.
     */
    inner class OnRefreshCommand internal constructor() : ViewCommand<WaybillGroupCodeView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaybillGroupCodeView) {
            mvpView.showConnectionError()
        }
    }
}
