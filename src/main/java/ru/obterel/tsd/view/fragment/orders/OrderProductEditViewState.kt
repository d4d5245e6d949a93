/*
 * Lets a presenter drive the order product editing screen whether or not a view is attached. Each
 * override wraps its arguments in a command, lets viewCommands.beforeApply file it by strategy,
 * and calls the matching method on every attached view. It then calls afterApply so the strategy
 * can finish with the command. When no view is attached it returns early and leaves the queue as
 * beforeApply set it. Product info, remainings, the delete-promo confirmation and loading keep
 * their latest value for replay. Bonus card, close and sync run once, and error calls are never
 * queued.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

class `OrderProductEditView$$State` : MvpViewState<OrderProductEditView>(), OrderProductEditView {

  /**
   * SkipStrategy: the error is shown only to views attached now and is lost otherwise.
   */
  override fun showGenericError() {
    val command = ShowDefaultErrorCommand()
    this.viewCommands.beforeApply(command)
    // Skipping afterApply here keeps one-shot commands queued, so showBonusCard or close called
    // while detached still runs on the next attach.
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
   * A null remainings value is stored and forwarded as is, and a later call replaces the whole
   * pair. For example, setRemainings(5f, u) followed by setRemainings(null, u) replays only null
   * with u.
   */
  override fun setRemainings(remainings: Float?, unit: Product.Unit) {
    val command = SetRemainingsCommand(remainings, unit)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.setRemainings(remainings, unit)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * The message stays queued until another confirmation call replaces it, so a view that attaches
   * later still shows the dialog.
   */
  override fun showConfirmDeletePromo(message: String) {
    val command = ShowConfirmDeletePromoCommand(message)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showConfirmDeletePromo(message)
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Delivered once: afterApply drops it after direct delivery, while a call made when detached
   * waits for the next attach.
   */
  override fun showBonusCard() {
    val command = ShowBonusCardCommand()
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showBonusCard()
    }
    this.viewCommands.afterApply(command)
  }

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
    val command = RunSyncServiceCommand()
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.runSyncService()
    }
    this.viewCommands.afterApply(command)
  }

  /**
   * Only the newest product is kept, so a re-attached view shows the last product sent rather than
   * every earlier one.
   */
  override fun showProductInfo(product: Order.Product) {
    val command = ShowProductInfoCommand(product)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showProductInfo(product)
    }
    this.viewCommands.afterApply(command)
  }

  override fun showErrorMessage(message: String) {
    val command = ShowErrorCommand(message)
    this.viewCommands.beforeApply(command)
    if (this.hasNotView()) return
    for (view in this.views) {
      view.showErrorMessage(message)
    }
    this.viewCommands.afterApply(command)
  }

  inner class ShowProductInfoCommand(val product: Order.Product) : ViewCommand<OrderProductEditView>("showProductInfo", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showProductInfo(this.product)
    }
  }

  inner class ShowConfirmDeletePromoCommand(val message: String) : ViewCommand<OrderProductEditView>("showConfirmDeletePromo", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showConfirmDeletePromo(this.message)
    }
  }

  inner class CloseCommand : ViewCommand<OrderProductEditView>("close", OneExecutionStateStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.close()
    }
  }

  /**
   * Stores both arguments so the same pair can be applied again on replay.
   */
  inner class SetRemainingsCommand(val remainings: Float?, val unit: Product.Unit) : ViewCommand<OrderProductEditView>("setRemainings", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.setRemainings(this.remainings, this.unit)
    }
  }

  inner class ShowBonusCardCommand : ViewCommand<OrderProductEditView>("showBonusCard", OneExecutionStateStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showBonusCard()
    }
  }

  /**
   * Tagged "showLoading" but calls setLoading with the stored flag.
   */
  inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderProductEditView>("showLoading", AddToEndSingleStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.setLoading(this.loading)
    }
  }

  inner class ShowDefaultErrorCommand : ViewCommand<OrderProductEditView>("showDefaultError", SkipStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showGenericError()
    }
  }

  inner class ShowErrorCommand(val message: String) : ViewCommand<OrderProductEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showErrorMessage(this.message)
    }
  }

  /**
   * Shares the "showError" tag with the other two error commands. SkipStrategy keeps none of them,
   * so they never replace each other in the queue.
   */
  inner class ShowError1Command(val stringRes: Int) : ViewCommand<OrderProductEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showErrorResource(this.stringRes)
    }
  }

  inner class ShowError2Command(val stringRes: Int, val args: Any?) : ViewCommand<OrderProductEditView>("showError", SkipStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showFormattedError(this.stringRes, this.args)
    }
  }

  inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderProductEditView>("showThrowError", SkipStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.showException(this.throwable)
    }
  }

  /**
   * Starts the sync service, one-shot.
   */
  inner class RunSyncServiceCommand : ViewCommand<OrderProductEditView>("runSyncService", OneExecutionStateStrategy::class.java) {

    override fun apply(view: OrderProductEditView) {
      view.runSyncService()
    }
  }
}
