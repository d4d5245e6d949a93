/*
 * Clears local data in five repositories in a fixed order: inventory storage, then waybills,
 * write-offs, the file cache and orders. Each step is chained with flatMap and reads the Boolean
 * from the step before it. The use case takes no parameters, and its result is the Boolean from
 * the last step reached.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.OrdersRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository

class ClearInventoryUseCase(private val repository: InventoryRepository,
                            private val writeOffRepository: WriteOffRepository,
                            private val waybillRepository: WaybillRepository,
                            private val filesRepository: FilesRepository,
                            private val ordersRepository: OrdersRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    // Each step runs only if the previous one succeeded; otherwise the chain yields false.
    public override fun buildSingle(params: Unit): Single<Boolean> {
        // Example: if waybillRepository.clearStorage emits false, the write-off, file cache and
        // order steps are never called, and false is passed through to the end. An error from any
        // step is not caught here, so it ends the chain as an error.
        return repository.clearStorage()
                .flatMap{success -> if (!success) return@flatMap Single.just(false) else waybillRepository.clearStorage()}
                .flatMap{success -> if (!success) return@flatMap Single.just(false) else writeOffRepository.clearStorage()}
                .flatMap{success -> if (!success) return@flatMap Single.just(false) else filesRepository.clearCache()}
                .flatMap{success -> if (!success) return@flatMap Single.just(false) else ordersRepository.clear()}
    }
}
