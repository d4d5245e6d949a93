package ru.obterel.data.repository.task

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.data.entity.user.UserTaskEntity
import ru.obterel.domain.model.user.UserTasks

interface RemoteTaskDataStore {
    fun getTaskById(id: Int): Single<Array<out UserTaskEntity>?>
    fun getTaskStatus(orderId: Int): Single<*>
    /**
     * Tasks pushed over the socket; returned as a Subject, so callers may also emit into it.
     */
    fun getTaskSubject(): Subject<UserTasks.UserTask>
    fun updateTask(taskId: Int, ownerId: List<Int>?, storage: Boolean?, pickupAddress: String?): Single<Any>
    fun attachFiles(taskId: Int, fileIds: List<Int>): Single<Any>
    fun getSocketSubject(): Subject<Int>
    fun getTasks(): Single<List<UserTasks.UserTask?>>
}
