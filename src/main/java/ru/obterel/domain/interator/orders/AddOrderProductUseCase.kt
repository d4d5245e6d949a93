/*
 * Adds products to an existing order by forwarding the order id and the product map to
 * OrdersRepository.addProduct, then emits the Order that call returns.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class AddOrderProductUseCase(
        private val repository: OrdersRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Order, AddOrderProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: Params): Single<Order> {
        return repository.addProduct(params.orderId, params.products)
    }

    /**
     * products pairs Int keys with Float amounts, for example mapOf(12 to 1.5f). Because Params is
     * a data class, two instances with the same id and an equal map compare equal.
     */
    data class Params(
            val orderId: Int,
            val products: Map<Int, Float>
    )
}
