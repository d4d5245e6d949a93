/*
 * Relays the repository's inventoryUpdates stream to a given Observer and moves delivery onto
 * postExecutionScheduler.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class InventorySubject(private val repository: InventoryRepository,
                       private val postExecutionScheduler: Scheduler) {
    /**
     * No subscribeOn is applied here, so upstream work stays on whatever scheduler the
     * repository's stream itself uses.
     */
    fun subscribe(subscriber: Observer<Inventory>) {
        repository.inventoryUpdates
                .observeOn(postExecutionScheduler)
                .subscribe(subscriber)
    }
}
