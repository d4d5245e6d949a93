/*
 * Contract for task work: one-shot REST calls that each return a Single, plus two subjects callers
 * subscribe to for pushed events, one carrying task updates and one carrying strings for deleted
 * tasks.
 */
package ru.obterel.data.repository.task

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.user.UserTasks

interface RemoteTaskDataStore {
    fun startScheduleTask(id: Int): Single<Boolean>
    fun cancelTask(id: Int): Single<Boolean>
    fun getTaskSubject(): Subject<UserTasks.UserTask>
    fun completeScheduleTask(taskId: Int, fileIds: List<Int>?, delayedPhotos: Boolean?, customButton: String?): Single<Boolean>
    fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<Boolean>
    fun getDeleteTaskSubject(): Subject<String>
    fun getTasks(): Single<List<UserTasks.UserTask>>
}
