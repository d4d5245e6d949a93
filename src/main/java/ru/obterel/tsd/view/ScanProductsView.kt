/*
 * Declares the screen contract for scanned products that a presenter drives through Moxy. The
 * state strategies decide which calls are replayed when the screen reattaches and which run only
 * once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.ScanProductModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface ScanProductsView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Only the newest list is kept for replay, so a recreated screen shows the latest products.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateProducts(products: List<ScanProductModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToProductInfo(
        productId: Int,
        barcode: String?,
        unit: Product.Unit
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkGooglePlayServices()
}
