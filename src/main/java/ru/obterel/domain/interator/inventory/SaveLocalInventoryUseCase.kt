/*
 * Stores a given Inventory through the repository's saveLocal and emits the Boolean it returns.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class SaveLocalInventoryUseCase(private val repository: InventoryRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler): UseCase<Boolean, Inventory>(executionScheduler, postExecutionScheduler) {

    /**
     * The Inventory itself is the parameter type, with no Params wrapper, so callers pass the
     * object directly.
     */
    public override fun buildSingle(params: Inventory): Single<Boolean> {
        return repository.saveLocal(params)
    }
}
