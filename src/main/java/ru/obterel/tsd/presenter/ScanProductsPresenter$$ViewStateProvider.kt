/*
 * Returns a new ScanProductsView$$State on every call, so each caller holds its own state object
 * and command queue, never one shared with another presenter.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`ScanProductsView$$State`

/**
 * Moxy helper that builds the view state of [ScanProductsPresenter].
 */
class `ScanProductsPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Moxy calls this to create the view state for the presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScanProductsView$$State`()
    }
}
