/*
 * Wraps InventoryRepository.createInventory as a use case. The caller gives a storage id in
 * Params, and buildSingle passes it straight to the repository.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

/**
 * The result is the Inventory that createInventory emits for the given storage.
 */
class CreateInventoryUseCase(private val repository: InventoryRepository,
                             executionScheduler: Scheduler,
                             postExecutionScheduler: Scheduler):
        UseCase<Inventory, CreateInventoryUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Inventory> {
        return repository.createInventory(params.storageId)
    }

    /**
     * Holds only the storage id. Nothing is checked here, so any Int, including zero or a negative
     * value, reaches the repository.
     */
    class Params(val storageId: Int)
}
