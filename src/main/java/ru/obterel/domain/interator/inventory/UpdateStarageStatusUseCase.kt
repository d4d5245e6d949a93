/*
 * Fetches storage status as an Inventory from the InventoryRepository without any input. The Unit
 * param type means callers pass Unit itself, and both schedulers are only handed to the UseCase
 * superclass constructor.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class UpdateStarageStatusUseCase(
        private val repository: InventoryRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Inventory, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The Inventory emitted is whatever getStoragesStatus produces, passed through unchanged.
     */
    override fun buildSingle(params: Unit): Single<Inventory> {
        return repository.getStoragesStatus()
    }
}
