/*
 * Base class for use cases: subclasses supply buildSingle, and execute runs the built Single on
 * the execution scheduler, delivers results on the post-execution scheduler, and keeps each
 * subscription in a CompositeDisposable.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit

abstract class UseCase<Type, Params>(
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler) {

    private var disposables = CompositeDisposable()

    /**
     * delay is in milliseconds and is applied to the built Single before it is observed; the
     * default of 0 adds no wait.
     */
    fun execute(observer: DisposableSingleObserver<Type>, params: Params, delay: Int = 0) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one
        // replaces it before the new subscription is added.
        if(disposables.isDisposed) {
            disposables.dispose()
            disposables = CompositeDisposable()
        }
        disposables.add(buildSingle(params)
            .delay(delay.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(executionScheduler)
            .observeOn(postExecutionScheduler)
            .subscribeWith(observer))
    }

    abstract fun buildSingle(params: Params): Single<Type>

    companion object
}
