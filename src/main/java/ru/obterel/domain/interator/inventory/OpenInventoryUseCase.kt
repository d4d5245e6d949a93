/*
 * Loads an existing Inventory by its id. Params carries the inventory id, and buildSingle returns
 * the repository's getInventory Single unchanged.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class OpenInventoryUseCase(private val repository: InventoryRepository,
                                    executionScheduler: Scheduler,
                                    postExecutionScheduler: Scheduler):
        UseCase<Inventory, OpenInventoryUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Inventory> {
        // An unknown id surfaces however getInventory reports it.
        return repository.getInventory(params.inventoryId)
    }

    /**
     * This is an inventory id, not the storage id that CreateInventoryUseCase takes. Passing a
     * storage id here would look up the wrong record.
     */
    class Params(val inventoryId: Int)
}
