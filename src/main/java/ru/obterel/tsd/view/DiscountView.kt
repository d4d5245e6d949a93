/*
 * Screen contract for the discount flow, including loading and error display. Printer model and
 * device connection calls are replayed to a reattached view, keeping only the latest of each.
 * startBluetooth is delivered just once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface DiscountView : MvpView, ShowLoadingView, ShowErrorView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startBluetooth()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPrinterModel(modelName: PrinterModel?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun connectBluetoothDevice(name: String, reconnect: Boolean)
}
