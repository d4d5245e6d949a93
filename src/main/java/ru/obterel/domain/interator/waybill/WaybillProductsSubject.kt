/*
 * Relays the repository's stream of waybill product lists to an observer, moving only delivery
 * onto the post-execution scheduler.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository

class WaybillProductsSubject(private val repository: WaybillRepository,
                             private val postExecutionScheduler: Scheduler) {

    /**
     * No subscribeOn is applied, so emissions start on whatever thread the repository emits them.
     */
    fun subscribe(subscriber: Observer<List<WaybillProduct>>) =
            repository.getWaybillSubject()
                    .observeOn(postExecutionScheduler)
                    .subscribe(subscriber)

}
