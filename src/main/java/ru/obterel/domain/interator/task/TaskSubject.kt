/*
 * Same shape as DeleteTaskSubject but over the repository's tasksSubject: each subscribe call
 * attaches the observer with events moved onto postExecutionScheduler, and the subscription is not
 * kept here.
 */
package ru.obterel.domain.interator.task

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.repository.TaskRepository

class TaskSubject(private val repository: TaskRepository, postExecutionScheduler: Scheduler) {
    private val postExecutionScheduler: Scheduler

    init {
        this.postExecutionScheduler = postExecutionScheduler
    }

    fun subscribe(subscriber: Observer<Any?>) {
        repository.tasksSubject.observeOn(postExecutionScheduler).subscribe(subscriber)
    }
}
