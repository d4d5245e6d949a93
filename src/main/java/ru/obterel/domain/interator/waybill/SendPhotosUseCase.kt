/*
 * Sends photos by passing only their ids to saveItems and emitting the Boolean that saveItems
 * returns, unchanged.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.repository.WaybillRepository

class SendPhotosUseCase(private val repository: WaybillRepository,
                        executionScheduler: Scheduler,
                        postExecutionScheduler: Scheduler)
    : UseCase<Boolean, List<Photo>>(executionScheduler, postExecutionScheduler) {

    /**
     * The id list keeps the photos' order, and an empty photo list is passed on as an empty id
     * list.
     */
    override fun buildSingle(params: List<Photo>): Single<Boolean> =
            repository.saveItems(params.map { it.id })

}
