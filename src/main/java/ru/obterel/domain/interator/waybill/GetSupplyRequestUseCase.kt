/*
 * Looks up supply requests by an optional inn and barcode, a date string and a nearDates flag, and
 * returns the repository's Triple of two strings and a request list unchanged.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.repository.WaybillRepository

class GetSupplyRequestUseCase(
    private val repository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Triple<String, String, List<SupplyRequest>>, GetSupplyRequestUseCase.Params>(
    executionScheduler, postExecutionScheduler
) {
    public override fun buildSingle(params: Params): Single<Triple<String, String, List<SupplyRequest>>> {
        return repository.getSupplyRequests(
            inn = params.inn, barcode = params.barcode, date = params.date, nearDates = params.nearDates
        )
    }

    /**
     * A data class, so Params with equal fields are equal; inn and barcode may be null and are
     * forwarded as null, while date is always required.
     */
    data class Params(
        val inn: String?, val barcode: String?, val date: String, val nearDates: Boolean
    )
}
