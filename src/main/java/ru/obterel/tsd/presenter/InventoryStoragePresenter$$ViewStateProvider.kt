/*
 * A new InventoryStorageView$$State per call keeps each presenter's queued view commands separate
 * from the others'.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`InventoryStorageView$$State`

/**
 * Supplies the Moxy view state that replays InventoryStorageView commands to a reattached view.
 */
class `InventoryStoragePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryStorageView$$State`()
}
