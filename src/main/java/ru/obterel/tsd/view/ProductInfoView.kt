/*
 * Declares the product screen contract a presenter drives: show one menu product, start and close
 * the barcode scanner, open the write-off act dialog and close the screen. Product rendering stays
 * queued for replay, while the annotated calls run once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProductInfoView : MvpView, ShowLoadingView, ShowErrorView {

    fun renderProduct(product: MenuProduct)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scanBarcode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScanner()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWriteOffActDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
