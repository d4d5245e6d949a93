/*
 * Declares the waybill summary screen a presenter drives: a title set from an Int or from a date
 * with text, the product and photo lists, and a one-time jump back to waybill selection. Each
 * method's strategy decides whether the call is kept and replayed to a view that attaches later.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WaybillTotalView : ShowLoadingView, ShowErrorView, MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(description: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<WaybillProduct>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitleWithDate(date: Date, title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoto(photos: List<Photo>)

    /**
     * This is one-time so that replaying it to a re-attaching view does not repeat the screen
     * change.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToSelectWaybillFragment(isEditorReal: Boolean)
}
