/*
 * Declares what the write-off dialog screen must show; each method declared here uses
 * AddToEndSingle, so a view attached later gets its latest call replayed.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WriteOffDialogView : MvpView, ShowLoadingView, ShowErrorView
{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReasons(reasons: List<WriteOffReason>, selectedIndex: Int)

    // Because close is kept, a view attaching afterwards is closed again.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun close()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProduct(product: Product, details: String)
}
