/*
 * Declares the waybill scanning screen: the product list, a position to show and a dated title are
 * kept for replay. Scanner control, scan acknowledgement, the confirmation dialogs and navigation
 * to waybill selection or to a waybill's summary are delivered only once. Loading, error and
 * connection-error calls come from the inherited interfaces.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WaybillView : MvpView, ShowErrorView, ShowLoadingView, ShowConnectionErrorView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelectWaybillFragment(waybillIsReal: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: List<WaybillProduct>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItem(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScanner(enable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onScanned()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToWaybillTotalFragment(waybillId: String)

    /**
     * This is one-time, so a confirmation dialog is not reopened when the view re-attaches; the
     * barcode is passed along with the product.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmProductDialog(product: Product, barcode: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitleWithDate(date: Date, title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmDialog(product: Product)
}
