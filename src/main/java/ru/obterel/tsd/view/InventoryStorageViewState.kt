/*
 * Buffers and forwards calls on InventoryStorageView. Each override builds a command holding its
 * arguments and registers it with the shared viewCommands queue through beforeApply. It then
 * passes the call to every attached view and finishes with afterApply. Nothing reaches a view
 * while none is attached; whatever the strategy kept in the queue is replayed on attach, in queue
 * order. Loading state, item list, selected item and title each keep only their newest command.
 * Back and the storage dialog stay queued until executed once, and error commands are never kept.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

class `InventoryStorageView$$State`: MvpViewState<InventoryStorageView>(),
  InventoryStorageView {
  override fun back() {
    val command = BackCommand()
    // The command is queued before the view check, so a back request made while the screen is
    // detached is still executed once on the next attach.
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.back()
    }

    // For OneExecutionStateStrategy this removes the command that just ran, so back is not
    // repeated on later attaches.
    viewCommands.afterApply(command)
  }

  inner class BackCommand: ViewCommand<InventoryStorageView>("back", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.back()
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
   * The "showLoading" tag with AddToEndSingleStrategy keeps only the last state. For example,
   * setLoading(true) followed by setLoading(false) leaves only the false command in the queue.
   */
  inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<InventoryStorageView>("showLoading", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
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

  inner class ShowDefaultErrorCommand: ViewCommand<InventoryStorageView>("showDefaultError", SkipStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showGenericError()
    }
  }
  
  override fun showErrorMessage(message: String) {
    val command = ShowErrorCommand(message)
    viewCommands.beforeApply(command)

    // SkipStrategy keeps no record, so a message raised while the screen is detached is dropped at
    // the early return.
    if (hasNotView()) return

    for (view in views) {
      view.showErrorMessage(message)
    }

    viewCommands.afterApply(command)
  }

  inner class ShowErrorCommand(val message: String): ViewCommand<InventoryStorageView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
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

  inner class ShowError1Command(val errorRes: Int): ViewCommand<InventoryStorageView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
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

  inner class ShowError2Command(val errorRes: Int, val arg: Any?): ViewCommand<InventoryStorageView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showFormattedError(errorRes, arg)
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

  inner class ShowThrowErrorCommand(val throwable: Throwable): ViewCommand<InventoryStorageView>("showThrowError", SkipStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showException(throwable)
    }
  }
  
  override fun runSyncService() {
    val command = RunSyncServiceCommand()
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    
    for (view in views) {
      view.runSyncService()
    }
    
    viewCommands.afterApply(command)
  }

  /**
   * Starts the sync service once (OneExecutionStateStrategy).
   */
  inner class RunSyncServiceCommand: ViewCommand<InventoryStorageView>("runSyncService", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.runSyncService()
    }
  }

  override fun showItems(items: List<InventoryProduct>) {
    val command = ShowItemsCommand(items)
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showItems(items)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The command holds the list reference as passed, and replay on attach hands that same list
   * object to the view.
   */
  inner class ShowItemsCommand(val items: List<InventoryProduct>): ViewCommand<InventoryStorageView>("showItems", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showItems(items)
    }
  }

  override fun showItem(index: Int) {
    val command = ShowItemCommand(index)
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showItem(index)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The index and the list have different tags, so each is replaced independently, and a re-queued
   * command moves to the end. For example, showItems(a), showItem(3), showItems(b) leaves
   * showItem(3) followed by showItems(b). On attach the index is therefore applied before the new
   * list.
   */
  inner class ShowItemCommand(val index: Int): ViewCommand<InventoryStorageView>("showItem", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showItem(index)
    }
  }

  override fun showDialog(items: List<Storage>, currentAction: String) {
    val command = ShowDialogCommand(items, currentAction)
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showDialog(items, currentAction)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The command holds both the storages and currentAction, so a delayed first delivery can still
   * build the dialog. After it has run once it leaves the queue.
   */
  inner class ShowDialogCommand(val items: List<Storage>, val currentAction: String): ViewCommand<InventoryStorageView>("showDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.showDialog(items, currentAction)
    }
  }

  override fun setTitle(title: String) {
    val command = SetTitleCommand(title)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.setTitle(title)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Each setTitle call replaces the previous "setTitle" command, so only the newest title survives
   * in the queue.
   */
  inner class SetTitleCommand(val title: String): ViewCommand<InventoryStorageView>("setTitle", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryStorageView) {
      view.setTitle(title)
    }
  }
}
