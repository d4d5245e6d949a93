/*
 * Lets a presenter drive the gifts editing screen whether or not a view is attached. Each override
 * wraps its arguments in a command and gives it to viewCommands.beforeApply, which files it under
 * that command's strategy. If views are attached, it calls the same method on each of them, then
 * calls afterApply so the strategy can finish with the command. Queued commands are replayed when
 * a view attaches. AddToEndSingle commands keep only their latest instance, OneExecution commands
 * run once and are then dropped, and Skip commands are never kept.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.PromoEvent

class `OrderGiftsEditView$$State` : MvpViewState<OrderGiftsEditView>(), OrderGiftsEditView {

  /**
   * Uses SkipStrategy, so a generic error raised while no view is attached is dropped and never
   * shown later.
   */
  override fun showGenericError() {
    val command = ShowDefaultErrorCommand()
    this.viewCommands.beforeApply(command)
    // Returning here skips afterApply, so a queued OneExecution command, such as close, stays in
    // the queue until a view attaches.
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showGenericError()
    }
    this.viewCommands.afterApply(command)
  }

  override fun showErrorResource(stringRes: Int) {
    val command = ShowError1Command(stringRes)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showErrorResource(stringRes)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Loading is kept as a single queue entry, so a view that attaches after setLoading(true) and
   * then setLoading(false) only receives false.
   */
  override fun setLoading(isVisible: Boolean) {
    val command = ShowLoadingCommand(isVisible)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.setLoading(isVisible)
    }
    this.viewCommands.afterApply(command)
  }

  override fun showFormattedError(stringRes: Int, args: Any?) {
    val command = ShowError2Command(stringRes, args)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showFormattedError(stringRes, args)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Only the newest event command stays queued, so a re-attached view is shown just the latest
   * event.
   */
  override fun showPromoEvent(event: PromoEvent) {
    val command = ShowPromoEventCommand(event)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showPromoEvent(event)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Calling close while detached queues it for the next attach. When a view is attached,
   * afterApply removes it after delivery, so it is never replayed on a later attach.
   */
  override fun close() {
    val command = CloseCommand()
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.close()
    }
    this.viewCommands.afterApply(command)
  }

  override fun showException(throwable: Throwable) {
    val command = ShowThrowErrorCommand(throwable)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showException(throwable)
    }
    this.viewCommands.afterApply(command)
  }

  override fun runSyncService() {
    // Starts the sync service; "runSyncService" is the command's queue key.
    val command = RunSyncServiceCommand()
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.runSyncService()
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Like the other error calls, a message sent while detached is lost.
   */
  override fun showErrorMessage(message: String) {
    val command = ShowErrorCommand(message)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showErrorMessage(message)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Keeps the event so the same object can be applied again to a view that attaches later.
   */
  inner class ShowPromoEventCommand(val event: PromoEvent) : ViewCommand<OrderGiftsEditView>("showPromoEvent", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showPromoEvent(this.event)
    }
  }

  inner class CloseCommand : ViewCommand<OrderGiftsEditView>("close", OneExecutionStateStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.close()
    }
  }

  /**
   * The command is tagged "showLoading" but calls setLoading with the stored flag.
   */
  inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderGiftsEditView>("showLoading", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.setLoading(this.loading)
    }
  }

  inner class ShowDefaultErrorCommand : ViewCommand<OrderGiftsEditView>("showDefaultError", SkipStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showGenericError()
    }
  }

  inner class ShowErrorCommand(val message: String) : ViewCommand<OrderGiftsEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showErrorMessage(this.message)
    }
  }

  /**
   * This command, ShowErrorCommand and ShowError2Command share the tag "showError" but are
   * separate classes that call different view methods. None of them is kept in the queue.
   */
  inner class ShowError1Command(val stringRes: Int) : ViewCommand<OrderGiftsEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showErrorResource(this.stringRes)
    }
  }

  /**
   * args is passed on unchanged, including null.
   */
  inner class ShowError2Command(val stringRes: Int, val args: Any?) : ViewCommand<OrderGiftsEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showFormattedError(this.stringRes, this.args)
    }
  }

  inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderGiftsEditView>("showThrowError", SkipStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.showException(this.throwable)
    }
  }

  /**
   * One-shot: the sync service is started once even if the view attaches after the call.
   */
  inner class RunSyncServiceCommand : ViewCommand<OrderGiftsEditView>("runSyncService", OneExecutionStateStrategy::class.java) {

    override fun apply(view: OrderGiftsEditView) {
      view.runSyncService()
    }
  }
}
