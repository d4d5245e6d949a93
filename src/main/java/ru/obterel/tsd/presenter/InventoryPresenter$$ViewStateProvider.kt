/*
 * Builds a fresh InventoryView$$State on each call, so presenters never share queued commands.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`InventoryView$$State`

/**
 * Supplies the Moxy view state that replays InventoryView commands to a reattached view.
 */
class `InventoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryView$$State`()
}
