/*
 * Records and forwards InventoryMainView calls for Moxy in the same sequence as the home state:
 * build a command, queue it through viewCommands, return if no view is attached, call every
 * attached view, then afterApply. InventoryMainView carries no strategy annotations, so the
 * strategy classes in these constructors alone decide replay. Suggestion lists, inventory lists
 * and loading keep only their newest value, and the dialog and navigation calls run once. Error
 * calls are dropped if no view is attached.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

class `InventoryMainView$$State` : MvpViewState<InventoryMainView>(), InventoryMainView {

    /**
     * Only the newest list survives: showSuggestions(a) then showSuggestions(b) while detached
     * replays just b.
     */
    inner class ShowSuggestionsCommand(val results: List<InventoryProduct>) :
        ViewCommand<InventoryMainView>("showSuggestions", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showSuggestions(results)
        }
    }

    /**
     * Replaced rather than accumulated, so a reattached view receives only the last storage list.
     */
    inner class UpdateInventoryCommand(val results: List<Storage>) :
        ViewCommand<InventoryMainView>("updateInventory", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.updateInventory(results)
        }
    }

    /**
     * OneExecution: a dialog requested while detached opens on the next attach with the same rows,
     * index and message, then is removed so it does not reopen.
     */
    inner class ShowDialogCommand(
        val results: List<Storage>,
        val selectedRowIndex: Int,
        val message: String?
    ) : ViewCommand<InventoryMainView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showDialog(results, selectedRowIndex, message)
        }
    }

    /**
     * zoneId and storageName may be null and are replayed unchanged.
     */
    inner class NavigateToStorageCommand(
        val storageId: Int, val zoneId: Int?, val storageName: String?
    ) : ViewCommand<InventoryMainView>("navigateToStorage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.navigateToStorage(storageId, zoneId, storageName)
        }
    }

    /**
     * A back navigation queued while detached fires once on attach.
     */
    inner class NavigateToBackCommand : ViewCommand<InventoryMainView>("navigateToBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.navigateToBack()
        }
    }

    /**
     * Newest loading flag replaces any queued one.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<InventoryMainView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.setLoading(loading)
        }
    }

    /**
     * All error commands use Skip: none is stored, so they are never replayed.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<InventoryMainView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<InventoryMainView>("showError", SkipStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowError1Command(val code: Int) :
        ViewCommand<InventoryMainView>("showError", SkipStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showErrorResource(code)
        }
    }

    /**
     * Shares the showError tag with the other two error commands but calls showFormattedError with
     * code and nullable data.
     */
    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<InventoryMainView>("showError", SkipStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showFormattedError(code, data)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) :
        ViewCommand<InventoryMainView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.showException(error)
        }
    }

    /**
     * Starts the sync service once (OneExecutionStateStrategy).
     */
    inner class RunSyncServiceCommand :
        ViewCommand<InventoryMainView>("runSyncService", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InventoryMainView) {
            view.runSyncService()
        }
    }

    /**
     * beforeApply queues first so the list is kept even when no view is attached; afterApply
     * follows only after delivery.
     */
    override fun showSuggestions(results: List<InventoryProduct>) {
        val command = ShowSuggestionsCommand(results)

        viewCommands.beforeApply(command)

        // No view: stop with the command queued, skipping afterApply, so OneExecution commands
        // remain pending.
        if (hasNotView()) return

        views.forEach { it.showSuggestions(results) }

        viewCommands.afterApply(command)
    }

    override fun updateInventory(results: List<Storage>) {
        val command = UpdateInventoryCommand(results)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateInventory(results) }

        viewCommands.afterApply(command)
    }

    /**
     * Arguments reach each view unchanged, including a null message or an out-of-range
     * selectedRowIndex.
     */
    override fun showDialog(results: List<Storage>, selectedRowIndex: Int, message: String?) {
        val command = ShowDialogCommand(results, selectedRowIndex, message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDialog(results, selectedRowIndex, message) }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered now to attached views, or held until attach and then delivered once.
     */
    override fun navigateToStorage(storageId: Int, zoneId: Int?, storageName: String?) {
        val command = NavigateToStorageCommand(storageId, zoneId, storageName)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToStorage(storageId, zoneId, storageName) }

        viewCommands.afterApply(command)
    }

    /**
     * Also one-shot, so a recreated view does not navigate back again.
     */
    override fun navigateToBack() {
        val command = NavigateToBackCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToBack() }

        viewCommands.afterApply(command)
    }

    /**
     * setLoading(true) then setLoading(false) while detached replays only false.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLoading(loading) }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip, these error overrides reach only views attached at call time.
     */
    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGenericError() }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showErrorResource(code: Int) {
        val command = ShowError1Command(code)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorResource(code) }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFormattedError(code, data) }

        viewCommands.afterApply(command)
    }

    override fun showException(error: Throwable) {
        val command = ShowThrowErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showException(error) }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached the command stays queued and runs once on the next attach.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.runSyncService() }

        viewCommands.afterApply(command)
    }
}
