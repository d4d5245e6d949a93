/*
 * Relays navigateToBack to every attached view and records it as a one-execution command. While no
 * view is attached, the command is kept so it can be applied later, by NavigateToBackCommand, when
 * a view attaches.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BarcodeScannerView$$State` : MvpViewState<BarcodeScannerView>(), BarcodeScannerView {
    override fun navigateToBack() {
        val command = NavigateToBackCommand()
        viewCommands.beforeApply(command)

        // The command was already registered by beforeApply, so returning here leaves it queued
        // for a later view.
        if (hasNotView()) return

        for (view in views) {
            view.navigateToBack()
        }

        // Called only after the views have run the call.
        viewCommands.afterApply(command)
    }

    inner class NavigateToBackCommand :
        ViewCommand<BarcodeScannerView>("navigateToBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BarcodeScannerView) {
            view.navigateToBack()
        }
    }
}
