/*
 * Combines the department from DepartmentsRepository and the current inventory list into one
 * InventoriesViewModel. Single.zip subscribes to both sources and emits only once both succeed. An
 * error from either source fails the whole Single, so no partial model is produced.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.obterel.domain.model.Department
import ru.obterel.domain.repository.DepartmentsRepository
import ru.obterel.domain.repository.InventoryRepository

class GetInventoriesViewModelUseCase(
    private val repository: DepartmentsRepository,
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<GetInventoriesViewModelUseCase.InventoriesViewModel, Unit>(
    executionScheduler,
    postExecutionScheduler
) {

    override fun buildSingle(params: Unit): Single<InventoriesViewModel> {
        return Single.zip(
            repository.getDepartments(),
            inventoryRepository.currentInventory,
            BiFunction { d: Department, i: List<*> -> createViewModel(d, i) }
        )
    }

    /**
     * The inventories list is untyped (List<*>), so readers must cast its elements themselves.
     */
    class InventoriesViewModel(val department: Department, val inventories: List<*>)

    companion object {
        private fun createViewModel(d: Department, i: List<*>): InventoriesViewModel {
            return InventoriesViewModel(d, i)
        }
    }
}
