/*
 * Declares view calls for showing two Product lists, products and suggestions, plus inherited
 * loading, error, connection error and sync indicators.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView
import ru.obterel.tsd.view.base.ShowSyncView

interface PrintPriceTagsView : MvpView,
    ShowLoadingView,
    ShowErrorView,
    ShowConnectionErrorView,
    ShowSyncView {

    fun showProducts(list: List<Product>)

    fun showSuggestions(list: List<Product>)
}
