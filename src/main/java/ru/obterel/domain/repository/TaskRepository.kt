package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.user.UserTasks

/**
 * User tasks: the list, scheduled task start/complete/cancel, delayed photos and socket updates.
 */
interface TaskRepository {

    fun getTasks(): Single<List<UserTasks.UserTask>>

    fun getTaskById(id: String): Single<UserTasks.UserTask>

    fun startScheduleTask(id: Int): Single<Boolean>

    /**
     * @param fileIds ids of files already uploaded, or null
     * @param delayedPhotos photos will be attached later through addDelayedPhotosToTask
     * @param customButton action of the custom button the task was completed with
     */
    fun completeScheduleTask(id: Int, fileIds: List<Int>?, delayedPhotos: Boolean?, customButton: String?): Single<Boolean>

    fun cancelTask(id: Int): Single<Boolean>

    fun addDelayedPhotosToTask(taskId: Int, fileIds: List<Int>): Single<Boolean>

    /**
     * Tasks pushed over the socket.
     */
    val tasksSubject: Subject<UserTasks.UserTask>

    /**
     * Ids of tasks deleted over the socket.
     */
    val deleteTaskSubject: Subject<String>
}
