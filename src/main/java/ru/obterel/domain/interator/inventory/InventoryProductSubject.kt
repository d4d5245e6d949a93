/*
 * Forwards the repository's stream of InventoryProduct updates to a caller's Observer, with events
 * delivered on postExecutionScheduler.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class InventoryProductSubject(private val repository: InventoryRepository,
                              private val postExecutionScheduler: Scheduler) {
    /**
     * Each call makes a new subscription. The only way to cancel it is the Disposable handed to
     * the Observer's onSubscribe.
     */
    fun subscribe(subscriber: Observer<InventoryProduct>) {
        repository.getProductsSubscriber()
                .observeOn(postExecutionScheduler)
                .subscribe(subscriber)
    }
}
