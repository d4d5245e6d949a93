/*
 * Stands between a presenter and any attached WaybillTotalView. Each override wraps its arguments
 * in a command object and hands it to the queue's strategy, forwards the call to every attached
 * view, and then lets the strategy finish with the command. A view that attaches later receives
 * the queued commands, so the strategy on each command class decides what survives: only the
 * latest call, one delivery, or nothing. A call made with no attached view stops before forwarding
 * and before afterApply.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Presenters call this object as if it were the view; the set of attached views and the command
 * queue come from MvpViewState.
 */
class `WaybillTotalView$$State`: MvpViewState<WaybillTotalView>(), WaybillTotalView {
    override fun setTitle(description: Int) {
        val command = SetTitle1Command(description)
        // beforeApply runs before the view check because it is where the strategy records or
        // replaces the command in the queue that a later-attaching view receives.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-time command stays queued until a view exists
        // to take it.
        if (hasNotView()) return
        for (view in views) view.setTitle(description)
        // afterApply lets the strategy drop commands once they are delivered; under
        // AddToEndSingleStrategy the latest setTitle stays queued for views that re-attach.
        viewCommands.afterApply(command)
    }
    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind: setTitle(1) then
     * setTitle(2) leaves only the second in the queue, moved to its end.
     */
    inner class SetTitle1Command(val description: Int) : ViewCommand<WaybillTotalView>("setTitle", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.setTitle(description) }

    override fun showProducts(products: List<WaybillProduct>) {
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProducts(products)
        viewCommands.afterApply(command)
    }
    inner class ShowProductsCommand(val products: List<WaybillProduct>) : ViewCommand<WaybillTotalView>("showProducts", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showProducts(products) }

    override fun setTitleWithDate(date: Date, title: String) {
        val command = SetTitleCommand(date, title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setTitleWithDate(date, title)
        viewCommands.afterApply(command)
    }
    /**
     * Its tag matches SetTitle1Command's, but it is a separate class that carries a date and text
     * and calls setTitleWithDate.
     */
    inner class SetTitleCommand(val date: Date, val title: String) : ViewCommand<WaybillTotalView>("setTitle", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.setTitleWithDate(date, title) }

    override fun showPhoto(photos: List<Photo>) {
        val command = ShowPhotoCommand(photos)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPhoto(photos)
        viewCommands.afterApply(command)
    }
    inner class ShowPhotoCommand(val photos: List<Photo>) : ViewCommand<WaybillTotalView>("showPhoto", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showPhoto(photos) }

    override fun navigateToSelectWaybillFragment(isEditorReal: Boolean) {
        val command = NavigateToSelectWaybillFragmentCommand(isEditorReal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.navigateToSelectWaybillFragment(isEditorReal)
        viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy holds the command until one delivery and then removes it, so a
     * view that attaches after the navigation has happened is not navigated again.
     */
    inner class NavigateToSelectWaybillFragmentCommand(val isEditorReal: Boolean) : ViewCommand<WaybillTotalView>("navigateToSelectWaybillFragment", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.navigateToSelectWaybillFragment(isEditorReal) }

    override fun setLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoading(isLoading)
        viewCommands.afterApply(command)
    }
    /**
     * As a replay example, setLoading(true), showProducts(list), setLoading(false) leaves the
     * queue as showProducts then setLoading(false), so a view that attaches afterwards gets the
     * list with loading off.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<WaybillTotalView>("showLoading", AddToEndSingleStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.setLoading(isLoading) }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGenericError()
        viewCommands.afterApply(command)
    }
    /**
     * SkipStrategy does not queue the command, so an error reported while no view is attached is
     * lost and is not replayed.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<WaybillTotalView>("showDefaultError", SkipStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showGenericError() }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showErrorMessage(message)
        viewCommands.afterApply(command)
    }
    inner class ShowErrorCommand(val message: String) : ViewCommand<WaybillTotalView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showErrorMessage(message) }

    override fun showErrorResource(code: Int) {
        val command = ShowError1Command(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showErrorResource(code)
        viewCommands.afterApply(command)
    }
    /**
     * All three error commands share the tag showError, but each is a separate class under
     * SkipStrategy, so none is queued.
     */
    inner class ShowError1Command(val code: Int) : ViewCommand<WaybillTotalView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showErrorResource(code) }

    override fun showFormattedError(errorText: Int, args: Any?) {
        val command = ShowError2Command(errorText, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFormattedError(errorText, args)
        viewCommands.afterApply(command)
    }
    /**
     * args is nullable and is passed through to the view unchanged.
     */
    inner class ShowError2Command(val errorText: Int, val args: Any?) : ViewCommand<WaybillTotalView>("showError", SkipStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showFormattedError(errorText, args) }

    override fun showException(exception: Throwable) {
        val command = ShowThrowErrorCommand(exception)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showException(exception)
        viewCommands.afterApply(command)
    }
    inner class ShowThrowErrorCommand(val exception: Throwable) : ViewCommand<WaybillTotalView>("showThrowError", SkipStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.showException(exception) }

    /**
     * One-execution: starts the sync service once on the attached views, or on the first view
     * that attaches if none is attached now.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.runSyncService()
        viewCommands.afterApply(command)
    }
    /**
     * Calls runSyncService on the view, once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand : ViewCommand<WaybillTotalView>("runSyncService", OneExecutionStateStrategy::class.java) { override fun apply(view: WaybillTotalView) = view.runSyncService() }

}
