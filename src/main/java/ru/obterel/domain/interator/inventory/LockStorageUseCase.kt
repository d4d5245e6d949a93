/*
 * Wraps the repository's storage lock call as a use case that takes a single storage id.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

/**
 * Emits the Boolean from storageLock for the given storage.
 */
class LockStorageUseCase(private val repository: InventoryRepository,
                                     executionScheduler: Scheduler,
                                     postExecutionScheduler: Scheduler):
        UseCase<Boolean, LockStorageUseCase.Params>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Params): Single<Boolean> {
        return repository.storageLock(params.storageId)
    }

    /**
     * Carries only the storage id. What a true or false result means is decided by storageLock,
     * not by this class.
     */
    class Params(val storageId: Int)
}
