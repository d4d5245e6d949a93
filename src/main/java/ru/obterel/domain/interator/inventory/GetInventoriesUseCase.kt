/*
 * Exposes the repository's currentInventory Single as a use case with no parameters, whose result
 * is a list of Inventory.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class GetInventoriesUseCase(private val repository: InventoryRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler): UseCase<List<Inventory>, Unit>(executionScheduler, postExecutionScheduler) {

    public override fun buildSingle(params: Unit): Single<List<Inventory>> {
        // The property getter is read on each buildSingle call, so the Single used is whatever the
        // repository returns at that moment.
        return repository.currentInventory
    }
}
