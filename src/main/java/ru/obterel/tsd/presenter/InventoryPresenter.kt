/*
 * Backs the inventory list screen: it loads the department's inventory types and existing
 * inventories, remembers the type the user picked, and creates a new inventory or opens an
 * existing one. Either way it moves to the main inventory screen on success. The loaded
 * inventories are cached so that createInventory can tell whether one of the chosen type already
 * exists.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.GetInventoriesViewModelUseCase
import ru.obterel.domain.interator.inventory.CreateInventoryUseCase
import ru.obterel.domain.interator.inventory.OpenInventoryUseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.view.InventoryView

@InjectViewState
class InventoryPresenter(
    private val getInventoriesViewModelUseCase: GetInventoriesViewModelUseCase,
    private val openInventoryUseCase: OpenInventoryUseCase,
    private val createInventoryUseCase: CreateInventoryUseCase
) : BasePresenter<InventoryView>() {

    /**
     * Stays null until setInventoryType is called, and createInventory does nothing while it is
     * null.
     */
    private var typeId: Int? = null
    /**
     * Holds the last loaded list. It is empty until the first load succeeds, so before then the
     * duplicate-type check never finds a match.
     */
    private var inventories: List<Inventory> = emptyList()

    private fun loadInventories() {
        viewState.setLoading(true)
        // Success hides the connection error and replaces the cached list; failure shows the
        // connection error and keeps the old list.
        getInventoriesViewModelUseCase.execute(object :
            DisposableSingleObserver<GetInventoriesViewModelUseCase.InventoriesViewModel>() {
            override fun onSuccess(vm: GetInventoriesViewModelUseCase.InventoriesViewModel) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(false)
                viewState.showInventoryTypes(vm.department.inventoryTypes as List<InventoryType>)
                inventories = vm.inventories as List<Inventory>
                viewState.showInventories(inventories)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showException(e)
            }
        }, Unit)
    }

    /**
     * Called with confirm false on the first tap and with true once the user accepts the dialog.
     * For example, with cached inventories of types 3 and 5 and typeId 5, confirm false shows the
     * dialog and returns, while confirm true creates the inventory anyway.
     */
    fun createInventory(confirm: Boolean) {
        typeId?.let { typeId->
            // Ask for confirmation when an inventory of this type already exists
            if (!confirm) {
                val has = inventories.any { (it.typeId == typeId) }
                if (has) {
                    viewState.showConfirmDialog()
                    return
                }
            }
            viewState.setLoading(true)
            createInventoryUseCase.execute(object :
                DisposableSingleObserver<Inventory>() {
                override fun onSuccess(t: Inventory) {
                    viewState.setLoading(false)
                    viewState.navigateToInventoryMain()
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showException(e)
                }
            }, CreateInventoryUseCase.Params(typeId))
        }
    }

    fun setInventoryType(type: InventoryType) {
        typeId = type.id
    }

    fun openInventory(inventoryId: Int) {
        viewState.setLoading(true)
        openInventoryUseCase.execute(object : DisposableSingleObserver<Inventory>() {
            override fun onSuccess(t: Inventory) {
                viewState.setLoading(false)
                viewState.navigateToInventoryMain()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, OpenInventoryUseCase.Params(inventoryId))
    }

    fun refresh() {
        loadInventories()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInventories()
    }
}
