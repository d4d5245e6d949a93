/*
 * Declares the write-off screen's calls: the product list and suggestions keep their newest value
 * for replay, while showWriteOffDialog is one-execution, so a re-attached screen does not reopen
 * the dialog.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView
import ru.obterel.tsd.view.base.ShowSyncView

interface WriteOffView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView, ShowSyncView
{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWriteOffProducts(products: List<WriteOffProduct>)

    // Requested with no view attached, the dialog opens on the next attach.
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWriteOffDialog(product: Product, details: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuggestions(list: List<Product>)
}
