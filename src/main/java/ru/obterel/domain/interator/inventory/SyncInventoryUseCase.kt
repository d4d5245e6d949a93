/*
 * Runs four repository calls in order: getProducts, then syncProducts, then syncAct for
 * write-offs, then syncWaybill. Each one is chained with flatMap on the Boolean from the step
 * before it. The use case needs no parameters, and its result is the Boolean from the last step
 * reached.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository

class SyncInventoryUseCase(
        private val repository: InventoryRepository,
        private val writeOffRepository: WriteOffRepository,
        private val waybillRepository: WaybillRepository,
        private val productsRepository: ProductsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    // Each step runs only if the previous one succeeded; a failed waybill send yields false instead of an error.
    public override fun buildSingle(params: Unit): Single<Boolean> {
        // Example: if getProducts emits true and syncProducts emits false, then syncAct and
        // syncWaybill are never called and false reaches the subscriber. Errors from the first
        // three steps are not caught and end the chain as errors; only syncWaybill has
        // onErrorReturn.
        return productsRepository.getProducts()
                .flatMap{s -> if (!s) return@flatMap Single.just(false) else repository.syncProducts()}
                .flatMap{s -> if (!s) return@flatMap Single.just(false) else writeOffRepository.syncAct()}
                .flatMap{s -> if (!s) return@flatMap Single.just(false) else waybillRepository.syncWaybill().onErrorReturn{return@onErrorReturn false}}
    }
}
