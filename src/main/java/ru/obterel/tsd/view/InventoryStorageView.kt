/*
 * Declares the storage inventory screen contract, with loading and error display inherited. The
 * list, the selected index and the title replay as their latest values to a re-attached view,
 * while back navigation and the storage dialog are delivered once and not repeated.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface InventoryStorageView: MvpView, ShowLoadingView, ShowErrorView {
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun back()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showItems(items: List<InventoryProduct>)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showItem(index: Int)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showDialog(items: List<Storage>, currentAction: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun setTitle(title: String)
}
