/*
 * Declares the inventory screen's callbacks: product suggestions, storage lists, a storage dialog
 * with a selected row and optional message, and navigation to a storage or back.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface InventoryMainView : MvpView, ShowLoadingView, ShowErrorView {
    fun showSuggestions(results: List<InventoryProduct>)

    fun showDialog(results: List<Storage>, selectedRowIndex: Int, message: String?)

    fun updateInventory(results: List<Storage>)

    fun navigateToStorage(storageId: Int, zoneId: Int?, storageName: String?)

    fun navigateToBack()
}
