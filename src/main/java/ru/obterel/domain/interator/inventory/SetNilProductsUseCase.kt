/*
 * Passes a storage id from Params to InventoryRepository.setNilProducts as a use case.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

/**
 * Emits the Boolean that setNilProducts returns for one storage.
 */
class SetNilProductsUseCase(private val repository: InventoryRepository,
                                        executionScheduler: Scheduler,
                                        postExecutionScheduler: Scheduler):
        UseCase<Boolean, SetNilProductsUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Boolean> {
        // The repository is called again on each build. The storage id is not checked here, so
        // only the repository decides what happens with an unknown id.
        return repository.setNilProducts(params.storageId)
    }

    class Params(val storageId: Int)
}
