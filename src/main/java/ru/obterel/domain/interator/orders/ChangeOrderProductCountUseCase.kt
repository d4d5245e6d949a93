/*
 * Changes the count of one product line through OrdersRepository.changeProductCount and emits the
 * resulting Order. productId and count are required, and the remaining five values may be null.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class ChangeOrderProductCountUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, ChangeOrderProductCountUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Arguments go to changeProductCount in the same order as the Params fields, so reordering either
     * side silently swaps values.
     */
    override fun buildSingle(params: Params): Single<Order> {
        return repository.changeProductCount(
                params.productId,
                params.barcode,
                params.count,
                params.discountCount,
                params.isCancelPromoEvent,
                params.setInventory,
                params.storageId)
    }

    /**
     * barcode, discountCount, isCancelPromoEvent, setInventory and storageId are all nullable.
     * This class neither checks them nor gives them defaults, so a null reaches the repository
     * unchanged and its handling is decided there.
     */
    data class Params(
            val productId: Int,
            val barcode: String?,
            val count: Float,
            val discountCount: Float?,
            val isCancelPromoEvent: Boolean?,
            val setInventory: Boolean?,
            val storageId: Int?
    )
}
