/*
 * Declares the inventory list screen contract, adding loading, error and connection-error display.
 * The inventory and type lists replay as their latest values to a re-attached view, while
 * navigation to the inventory main screen and the confirm dialog fire once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface InventoryView: MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showInventories(inventories: List<Inventory>)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showInventoryTypes(types: List<InventoryType>)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun navigateToInventoryMain()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showConfirmDialog()
}
