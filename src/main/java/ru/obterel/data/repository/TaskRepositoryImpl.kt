package ru.obterel.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.repository.task.TaskDataStoreFactory
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

@Singleton
class TaskRepositoryImpl constructor(private val factory: TaskDataStoreFactory) :
    TaskRepository {

    /**
     * Replaced whole on each successful getTasks. With duplicate ids, the last task in the list
     * wins.
     */
    private var tasksById: Map<String, UserTasks.UserTask> = mutableMapOf()

    override fun createTask(id: Int, list: List<*>?, flag: Boolean?, text: String?): Single<*> =
        factory.getDataStore().createTask(id, list, flag, text)

    override fun completeTask(id: Int): Single<*> = factory.getDataStore().completeTask(id)

    /**
     * Read from the data store on every access, not cached here.
     */
    override val tasksSubject: Subject<*>
        get() = factory.getDataStore().tasksSubject

    override val taskUpdates: Subject<*>
        get() = factory.getDataStore().taskUpdates

    override fun loadTask(id: Int): Single<UserTasks.UserTask> =
        factory.getDataStore().loadTask(id)

    override fun updateTaskProducts(taskId: Int, fileIds: List<*>): Single<*> =
        factory.getDataStore().updateTaskProducts(taskId, fileIds)

    override fun getTasks(): Single<List<UserTasks.UserTask>> =
        factory.getDataStore()
            .getTasks()
            .doOnSuccess { tasksById = it.map { task -> task.id to task }.toMap().toMutableMap() }

    /**
     * Reloads the full task list on every call. Fails with ApiException when no task has this id.
     */
    override fun getTaskById(id: String): Single<UserTasks.UserTask> {
        return getTasks().map {
            it.firstOrNull { task ->
                task.id == id
            } ?: throw ApiException("Задача не найдена")
        }
    }
}
