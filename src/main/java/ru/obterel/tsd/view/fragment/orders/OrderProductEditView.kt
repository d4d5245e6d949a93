/*
 * Declares what the presenter can ask of the order product editing screen. Each method's strategy
 * annotation decides whether a call made while detached is replayed as the latest value or
 * delivered once.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderProductEditView : MvpView, ShowLoadingView, ShowErrorView {

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showProductInfo(product: Order.Product)

  /**
   * The remainings may be null; the latest pair replaces any earlier one in the replay queue.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setRemainings(remainings: Float?, unit: Product.Unit)

  /**
   * Kept as the latest entry, so a confirmation dialog is shown again to a view that re-attaches
   * before a newer call replaces it.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showConfirmDeletePromo(message: String)

  /**
   * One-shot, so the bonus card opens once and is not reopened on re-attach.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showBonusCard()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun close()

}
