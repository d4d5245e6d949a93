/*
 * Every getViewState call returns a new `BarcodeScannerView$$State`, which gives Moxy the view
 * state for the barcode scanner presenter.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`BarcodeScannerView$$State`

class `BarcodeScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BarcodeScannerView$$State`()
    }
}
