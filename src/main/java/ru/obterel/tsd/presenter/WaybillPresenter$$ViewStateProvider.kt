/*
 * getViewState builds a separate WaybillView$$State on each call, so no two presenters share a
 * command queue.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WaybillView$$State`

/**
 * Supplies the view state generated for WaybillView to the presenter.
 */
class `WaybillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WaybillView$$State`()
}
