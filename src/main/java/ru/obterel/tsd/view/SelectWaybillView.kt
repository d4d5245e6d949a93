/*
 * Declares the contract for the waybill selection screen: show titled supply requests and navigate
 * to a waybill, its total or its group code, plus inherited loading, error and connection-error
 * calls.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface SelectWaybillView : MvpView,
    ShowLoadingView,
    ShowErrorView,
    ShowConnectionErrorView {

    fun showSupplyRequests(titleText: String, subtitleText: String, supplyRequests: List<SupplyRequest>)

    fun navigateToWaybill()

    fun navigateToWaybillTotal(waybillTotal: String)

    fun navigateToWaybillGroupCode()
}
