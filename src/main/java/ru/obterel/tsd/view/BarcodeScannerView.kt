/*
 * Screen contract that asks the view to go back once, without replay on reattach.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BarcodeScannerView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToBack()

}
