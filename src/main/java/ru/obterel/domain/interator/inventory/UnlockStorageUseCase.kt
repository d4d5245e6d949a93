package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

/**
 * Use case whose Boolean result comes straight from the inventory repository, keyed by the storage
 * id carried in Params.
 */
class UnlockStorageUseCase(
        private val repository: InventoryRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, UnlockStorageUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits exactly what storageUnlock returns for that storage id, with no mapping or extra
     * checks here.
     */
    override fun buildSingle(params: Params): Single<Boolean> {
        return repository.storageUnlock(params.storageId)
    }

    class Params(
            val storageId: Int
    )
}
