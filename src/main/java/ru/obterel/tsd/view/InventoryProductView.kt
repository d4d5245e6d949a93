/*
 * Declares the single-product screen contract; the strategy annotation makes the latest shown
 * product replay to a re-attached view.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.view.base.ShowErrorView

interface InventoryProductView: MvpView, ShowErrorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProduct(product: InventoryProduct)
}
