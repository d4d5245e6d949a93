/*
 * Buffers and forwards calls on InventoryProductView. Each override wraps its arguments in a
 * command and lets that command's strategy update the shared viewCommands queue. It then forwards
 * the call to every attached view, if there are any, and lets the strategy prune the queue. The
 * queue is what a later-attached view receives, so whether a call survives detachment depends only
 * on the strategy class given to its command. The product display is kept for replay, all error
 * commands use SkipStrategy and are not kept, and the sync command waits in the queue until it has
 * run once.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.InventoryProduct

class `InventoryProductView$$State`: MvpViewState<InventoryProductView>(),
  InventoryProductView {
  override fun showProduct(product: InventoryProduct) {
    val command = ShowProductCommand(product)
    // This must run before the view check. With AddToEndSingleStrategy it drops any earlier
    // showProduct command and appends this one, so a view attaching later still gets the most
    // recent product even when this call returns early.
    viewCommands.beforeApply(command)

    if(hasNotView()) return

    for(view in views) {
      view.showProduct(product)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The tag "showProduct" is what AddToEndSingleStrategy matches on. Two calls with different
   * products therefore leave only the second command in the queue.
   */
  inner class ShowProductCommand(val product: InventoryProduct): ViewCommand<InventoryProductView>("showProduct", AddToEndSingleStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
      view.showProduct(product)
    }
  }
  
  override fun showGenericError() {
    val command = ShowDefaultErrorCommand()
    viewCommands.beforeApply(command)

    // SkipStrategy never stores the command, so when no view is attached this error is lost rather
    // than shown on the next attach.
    if (hasNotView()) return

    for (view in views) {
      view.showGenericError()
    }

    viewCommands.afterApply(command)
  }

  inner class ShowDefaultErrorCommand: ViewCommand<InventoryProductView>("showDefaultError", SkipStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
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

  inner class ShowErrorCommand(val message: String): ViewCommand<InventoryProductView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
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

  /**
   * This command shares the "showError" tag with two sibling commands. SkipStrategy does not use
   * tags for deduplication, so none of them replaces another.
   */
  inner class ShowError1Command(val errorRes: Int): ViewCommand<InventoryProductView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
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

  inner class ShowError2Command(val errorRes: Int, val arg: Any?): ViewCommand<InventoryProductView>("showError", SkipStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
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

  inner class ShowThrowErrorCommand(val throwable: Throwable): ViewCommand<InventoryProductView>("showThrowError", SkipStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
      view.showException(throwable)
    }
  }
  
  override fun runSyncService() {
    // Starts the sync service on the attached views.
    val command = RunSyncServiceCommand()
    viewCommands.beforeApply(command)
    
    // When no view is attached, the one-execution command stays queued from beforeApply. It runs
    // when the next view attaches and is removed after that.
    if (hasNotView()) return
    
    for (view in views) {
      view.runSyncService()
    }
    
    viewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy starts the sync service once and then forgets it, so it is not
   * run again after recreation.
   */
  inner class RunSyncServiceCommand: ViewCommand<InventoryProductView>("runSyncService", OneExecutionStateStrategy::class.java) {
    override fun apply(view: InventoryProductView) {
      view.runSyncService()
    }
  }
}
