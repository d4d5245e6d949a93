/*
 * Sends task commands straight to the REST API and turns socket pushes into a stream of domain
 * tasks. On construction it subscribes to the socket's user-task stream, maps each pushed entity
 * and emits the result on a PublishSubject, so a subscriber sees only tasks pushed after it
 * subscribed. Entities the mapper turns into null are dropped. Deletion events skip mapping,
 * because the socket's own subject is handed out as is, while getTasks maps the whole REST list in
 * one call.
 */
package ru.obterel.data.repository.task

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.user.UserTasks

class RemoteTaskDataStoreImpl(private val api: RestApi, private val socket: IoSocketImpl, private val mapper: UserTaskEntityMapper) : RemoteTaskDataStore {

    /**
     * Must stay declared above the init block: properties initialize in source order, so if it
     * were declared below, an emission delivered during subscribe would find it null.
     */
    private val taskSubject: Subject<UserTasks.UserTask> = PublishSubject.create()
    private val disposable: Disposable

    override fun startScheduleTask(id: Int): Single<Boolean> = api.startScheduleTask(id)

    override fun cancelTask(id: Int): Single<Boolean> = api.cancelTask(id)

    override fun getTaskSubject(): Subject<UserTasks.UserTask> = taskSubject

    init {
        // tasks pushed over the socket are mapped and forwarded to the task subject
        disposable = socket.userTasksSubject
                .subscribe { mapper.toUserTask(it)?.run { getTaskSubject().onNext(this) } }
    }

    override fun completeScheduleTask(taskId: Int, fileIds: List<Int>?, delayedPhotos: Boolean?, customButton: String?): Single<Boolean> =
            api.completeScheduleTask(taskId, fileIds, delayedPhotos, customButton)

    override fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<Boolean> =
            api.addDelayedPhotosToTask(taskId, fileIds)

    /**
     * Not a task subject: emits the ids from the socket's delete-task stream.
     */
    override fun getDeleteTaskSubject(): Subject<String> = socket.deleteTaskSubject

    override fun getTasks(): Single<List<UserTasks.UserTask>> =
            api.getTasks().map { mapper.toUserTasks(it) }

}
