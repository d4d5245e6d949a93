/*
 * Each call yields a new InventoryProductView$$State, so no two presenters share queued view
 * commands.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`InventoryProductView$$State`

/**
 * Supplies the Moxy view state that replays InventoryProductView commands to a reattached view.
 */
class `InventoryProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryProductView$$State`()
}
