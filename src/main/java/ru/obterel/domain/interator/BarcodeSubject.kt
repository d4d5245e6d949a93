/*
 * Forwards barcodes from the repository's stream, emitting a value only after 500 ms pass with no
 * newer one; values arrive on the post-execution scheduler.
 */
package ru.obterel.domain.interator

import io.reactivex.Observer
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import ru.obterel.domain.repository.BarcodeRepository

class BarcodeSubject(
    private val repository: BarcodeRepository,
    private val postExecutionScheduler: Scheduler) {

    fun subscribe(subscriber: Observer<String>) {
        repository.barcodeSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
