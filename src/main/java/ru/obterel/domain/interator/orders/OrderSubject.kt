/*
 * Relays Order updates from the repository's orders stream to an Observer, optionally narrowed to
 * one order id. It takes no execution scheduler, so only delivery to the observer is moved, onto
 * the post-execution scheduler.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Observer
import io.reactivex.Scheduler

import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class OrderSubject(
        private val repository: OrdersRepository,
        private val postExecutionScheduler: Scheduler
) {

    fun subscribe(subscriber: Observer<Order>, orderId: Int?) {
        // without an order id every order passes
        repository.getOrdersSubject().filter { it -> if (orderId != null) it.id == orderId else true }
                .observeOn(postExecutionScheduler)
                .subscribe(subscriber)
    }
}
