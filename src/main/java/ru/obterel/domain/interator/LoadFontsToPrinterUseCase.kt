/*
 * Sends the string to the printer and turns the Completable from printText into a Single that
 * emits true when it completes; a failure arrives as onError, never as false.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.repository.PrinterRepository

class LoadFontsToPrinterUseCase(
    private val repository: PrinterRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, String>(executionScheduler, postExecutionScheduler) {

    override fun buildSingle(params: String): Single<Boolean> =
        repository.printText(params).toSingleDefault(true)
}
