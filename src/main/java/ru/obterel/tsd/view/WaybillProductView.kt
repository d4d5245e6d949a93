/*
 * Declares the product screen's calls for manual input and for showing a waybill product, plus the
 * shared error and loading display.
 */
package ru.obterel.tsd.view

import moxy.MvpView

import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WaybillProductView : MvpView, ShowErrorView, ShowLoadingView {

    fun showProductManualInput()

    fun showProduct(product: WaybillProduct)

}
