/*
 * getViewState returns a new InventoryMainView$$State on every call, giving each presenter its own
 * command queue.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`InventoryMainView$$State`

/**
 * Supplies the Moxy view state that replays InventoryMainView commands to a reattached view.
 */
class `InventoryMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryMainView$$State`()
}
