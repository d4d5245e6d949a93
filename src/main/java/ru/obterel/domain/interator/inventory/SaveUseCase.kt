package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

/**
 * Takes no parameters and emits the Boolean from the repository's save.
 */
class SaveUseCase(private val repository: InventoryRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler):
        UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    public override fun buildSingle(params: Unit): Single<Boolean> {
        // save is called anew each time buildSingle is called.
        return repository.save()
    }

}
