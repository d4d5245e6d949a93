package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * The presenter talks to this view only through its MvpViewState, so each method must carry a
 * strategy annotation that decides whether the call is replayed on reattach.
 */
interface OrderGiftsEditView : MvpView, ShowLoadingView, ShowErrorView {

  /**
   * Only the latest event is kept for replay, so a new call replaces a shown event instead of
   * piling up.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPromoEvent(event: PromoEvent)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun close()

}
