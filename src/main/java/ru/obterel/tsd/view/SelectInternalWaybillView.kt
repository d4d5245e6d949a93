/*
 * Declares the contract for choosing an internal waybill: show a list of InternalWaybill items and
 * navigate onward, plus inherited loading, error and connection-error calls.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface SelectInternalWaybillView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    fun showWaybills(waybills: List<InternalWaybill>)

    fun navigateToWaybill()

    fun navigateToWaybillTotal(waybillTotal: String)
}
