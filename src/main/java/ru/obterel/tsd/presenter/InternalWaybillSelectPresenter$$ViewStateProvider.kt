/*
 * Every getViewState call returns a new `SelectInternalWaybillView$$State`, which gives Moxy the
 * view state for the internal-waybill selection presenter.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`SelectInternalWaybillView$$State`

class `InternalWaybillSelectPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectInternalWaybillView$$State`()
    }
}
