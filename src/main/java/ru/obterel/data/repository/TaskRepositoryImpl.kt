/*
 * Passes task actions and task event subjects through to a data store that the factory supplies
 * again on every call. getTasks also rebuilds a map from id to task from each successful result.
 * getTaskById does not read that map; it fetches the full list again and turns a missing id into
 * an ApiException error.
 */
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
     * Replaced as a whole on each successful getTasks. With duplicate ids, toMap keeps the last
     * task.
     */
    private var tasksById: Map<String, UserTasks.UserTask> = mutableMapOf()

    override fun completeScheduleTask(id: Int, fileIds: List<Int>?, delayedPhotos: Boolean?, customButton: String?): Single<Boolean> =
        factory.getDataStore().completeScheduleTask(id, fileIds, delayedPhotos, customButton)

    override fun cancelTask(id: Int): Single<Boolean> = factory.getDataStore().cancelTask(id)

    /**
     * The getter asks the factory on every access; nothing is cached in this class.
     */
    override val tasksSubject: Subject<UserTasks.UserTask>
        get() = factory.getDataStore().getTaskSubject()

    override val deleteTaskSubject: Subject<String>
        get() = factory.getDataStore().getDeleteTaskSubject()

    override fun startScheduleTask(id: Int): Single<Boolean> =
        factory.getDataStore().startScheduleTask(id)

    override fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<Boolean> =
        factory.getDataStore().addDelayedPhotosToTask(taskId, fileIds)

    override fun getTasks(): Single<List<UserTasks.UserTask>> =
        factory.getDataStore()
            .getTasks()
            .doOnSuccess { tasksById = it.map { task -> task.id to task }.toMap().toMutableMap() }

    override fun getTaskById(id: String): Single<UserTasks.UserTask> {
        // Every call reaches the data store and also rebuilds tasksById.
        return getTasks().map {
            // If several tasks share the id, the first one in the list is returned. The throw
            // inside map reaches subscribers as an error of the Single.
            it.firstOrNull { task ->
                task.id == id
            } ?: throw ApiException("Задача не найдена")
        }
    }
}
