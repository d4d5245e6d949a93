package ru.obterel.data.repository.task

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obterel.data.entity.user.UserTaskEntity
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.user.UserTasks

class RemoteTaskDataStoreImpl(private val api: RestApi, private val socket: IoSocketImpl, private val mapper: UserTaskEntityMapper) : RemoteTaskDataStore {

    /**
     * A PublishSubject, so subscribers only get tasks emitted after they subscribe; nothing is
     * replayed.
     */
    private val taskSubject: Subject<UserTasks.UserTask> = PublishSubject.create()
    private val disposable: Disposable

    override fun getTaskById(id: Int): Single<Array<out UserTaskEntity>?> = api.getStorage(id)

    override fun getTaskStatus(orderId: Int): Single<*> = api.getInventoryProducts(orderId)

    override fun getTaskSubject(): Subject<UserTasks.UserTask> = taskSubject

    /**
     * Subscribing in the constructor starts socket forwarding before anyone asks for the subject;
     * tasks the mapper turns into null are dropped.
     */
    init {
        // tasks pushed over the socket are mapped and forwarded to the task subject
        disposable = socket.getUserTasksSubject()
                .subscribe { mapper.toUserTask(it)?.run { getTaskSubject().onNext(this) } }
    }

    override fun updateTask(taskId: Int, ownerId: List<Int>?, storage: Boolean?, pickupAddress: String?): Single<Any> =
            api.setOrderItems(taskId, ownerId, storage, pickupAddress)

    override fun attachFiles(taskId: Int, fileIds: List<Int>): Single<Any> =
            api.updateSuppliers(taskId, fileIds)

    /**
     * Not a task subject: emits ints from the socket's delete-task stream.
     */
    override fun getSocketSubject(): Subject<Int> = socket.getDeleteTaskSubject()

    override fun getTasks(): Single<List<UserTasks.UserTask?>> =
            api.resumeSync().map { mapper.toUserTasks(it) }

}
