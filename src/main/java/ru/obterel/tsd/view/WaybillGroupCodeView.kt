/*
 * Declares the calls a presenter makes on the waybill group-code screen through Moxy: listing
 * codes, setting the title, opening the scanner, navigating, and the shared error, loading and
 * connection-error display.
 */
package ru.obterel.tsd.view

import java.util.Date

import moxy.MvpView

import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface WaybillGroupCodeView : MvpView, ShowErrorView, ShowLoadingView, ShowConnectionErrorView {

    fun showGroupCodes(codes: List<GroupCodeModel>)

    fun navigateToWaybillFragment()

    fun setTitle(createDateTime: Date, number: String)

    fun navigateToSelectWaybillFragment(isInternal: Boolean)

    fun openScanner(isGroupCode: Boolean)

    fun onScanned()
}
