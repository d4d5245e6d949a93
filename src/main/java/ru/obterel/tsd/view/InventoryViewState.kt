/*
 * Stands between callers and the inventory list screen. Each override wraps its arguments in a
 * command, passes it through its strategy via beforeApply, calls every attached view, then calls
 * afterApply. The shared viewCommands queue is what a newly attached view receives. A screen
 * recreated mid-load therefore gets the latest inventories, types, loading flag and
 * connection-error state, plus any pending navigation or confirm dialog not yet delivered. Error
 * messages and exceptions reach only the views present at the moment of the call.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType

class `InventoryView$$State`: MvpViewState<InventoryView>(),
  InventoryView {
  override fun showInventories(inventories: List<Inventory>) {
    val command = ShowInventoriesCommand(inventories)
    // This must come before the view check. With AddToEndSingleStrategy the previous
    // "showInventories" command is dropped and this one appended, so only the newest list is
    // replayed.
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showInventories(inventories)
    }

    viewCommands.afterApply(command)
  }

  inner class ShowInventoriesCommand(val inventories: List<Inventory>): ViewCommand<InventoryView>("showInventories", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showInventories(inventories)
    }
  }
  
  override fun setLoading(loading: Boolean) {
    val command = ShowLoadingCommand(loading)
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.setLoading(loading)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Loading has its own tag, and each call moves its command to the end. For example,
   * setLoading(true), showInventories(x), setLoading(false) leaves showInventories(x) followed by
   * setLoading(false) to replay.
   */
  inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<InventoryView>("showLoading", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.setLoading(loading)
    }
  }

  override fun showGenericError() {
    val command = ShowDefaultErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showGenericError()
    }

    viewCommands.afterApply(command)
  }

  inner class ShowDefaultErrorCommand: ViewCommand<InventoryView>("showDefaultError", SkipStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showGenericError()
    }
  }
  
  override fun showErrorMessage(message: String) {
    val command = ShowErrorCommand(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showErrorMessage(message)
    }

    viewCommands.afterApply(command)
  }

  /**
   * With SkipStrategy, the early return loses the message when no view is attached.
   */
  inner class ShowErrorCommand(val message: String): ViewCommand<InventoryView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showErrorMessage(message)
    }
  }
  
  override fun showErrorResource(errorRes: Int) {
    val command = ShowError1Command(errorRes)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    
    for (view in views) {
      view.showErrorResource(errorRes)
    }
    
    viewCommands.afterApply(command)
  }

  inner class ShowError1Command(val errorRes: Int): ViewCommand<InventoryView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showErrorResource(errorRes)
    }
  }
  
  override fun showFormattedError(errorRes: Int, arg: Any?) {
    val command = ShowError2Command(errorRes, arg)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    
    for (view in views) {
      view.showFormattedError(errorRes, arg)
    }
    
    viewCommands.afterApply(command)
  }

  inner class ShowError2Command(val errorRes: Int, val arg: Any?): ViewCommand<InventoryView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showFormattedError(errorRes, arg)
    }
  }

  override fun navigateToInventoryMain() {
    val command = NavigateToInventoryMainCommand()
    viewCommands.beforeApply(command)

    // A navigation request made while detached stays queued from beforeApply and runs once on the
    // next attach. afterApply then removes it, so it never repeats.
    if(hasNotView()) return

    for(view in views) {
      view.navigateToInventoryMain()
    }

    viewCommands.afterApply(command)
  }

  inner class NavigateToInventoryMainCommand: ViewCommand<InventoryView>("navigateToInventoryMain", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.navigateToInventoryMain()
    }
  }

  override fun showConfirmDialog() {
    val command = ShowConfirmDialogCommand()
    viewCommands.beforeApply(command)

    // This has the same one-shot behaviour as navigation, so an attach after delivery does not
    // reopen the confirm dialog.
    if(hasNotView()) return

    for(view in views) {
      view.showConfirmDialog()
    }

    viewCommands.afterApply(command)
  }

  inner class ShowConfirmDialogCommand: ViewCommand<InventoryView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showConfirmDialog()
    }
  }

  override fun showInventoryTypes(types: List<InventoryType>) {
    val command = ShowInventoryTypesCommand(types)
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showInventoryTypes(types)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The type list has a different tag from the inventory list, so the two replay independently and
   * each keeps its own newest command.
   */
  inner class ShowInventoryTypesCommand(val types: List<InventoryType>): ViewCommand<InventoryView>("showInventoryTypes", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showInventoryTypes(types)
    }
  }

  override fun showException(throwable: Throwable) {
    val command = ShowThrowErrorCommand(throwable)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showException(throwable)
    }

    viewCommands.afterApply(command)
  }

  inner class ShowThrowErrorCommand(val throwable: Throwable): ViewCommand<InventoryView>("showThrowError", SkipStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showException(throwable)
    }
  }
  
  override fun runSyncService() {
    val command = RunSyncServiceCommand()
    viewCommands.beforeApply(command)
    
    // When no view is present, the sync command waits in the queue and starts the service once, on
    // the first attach.
    if (hasNotView()) return
    
    for (view in views) {
      view.runSyncService()
    }
    
    viewCommands.afterApply(command)
  }

  /**
   * Starts the sync service once (OneExecutionStateStrategy).
   */
  inner class RunSyncServiceCommand: ViewCommand<InventoryView>("runSyncService", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.runSyncService()
    }
  }

  override fun setConnectionErrorVisible(visible: Boolean) {
    val command = ShowConnectionErrorCommand(visible)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.setConnectionErrorVisible(visible)
    }

    viewCommands.afterApply(command)
  }

  /**
   * This keeps the latest visibility flag under the "showConnectionError" tag, so true followed by
   * false replays just false.
   */
  inner class ShowConnectionErrorCommand(val visible: Boolean): ViewCommand<InventoryView>("showConnectionError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.setConnectionErrorVisible(visible)
    }
  }

  override fun showConnectionError() {
    val command = OnRefreshCommand()
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showConnectionError()
    }

    viewCommands.afterApply(command)
  }

  /**
   * showConnectionError is queued under the separate "onRefresh" tag, so setConnectionErrorVisible
   * does not replace it and both can be replayed. For example, showConnectionError() then
   * setConnectionErrorVisible(false) queues onRefresh before showConnectionError(false).
   */
  inner class OnRefreshCommand: ViewCommand<InventoryView>("onRefresh", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryView) {
      view.showConnectionError()
    }
  }
}
