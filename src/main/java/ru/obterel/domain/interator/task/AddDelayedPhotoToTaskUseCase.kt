package ru.obterel.domain.interator.task

import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

/**
 * Hands the task id and photo id list from params to the repository's addDelayedPhotosToTask.
 */
class AddDelayedPhotoToTaskUseCase protected constructor() : UseCase<Boolean, AddDelayedPhotoToTaskUseCase.Params>(null!!, null!!) {
    private var taskRepository: TaskRepository? = null
    override fun buildSingle(params: Params): Single<Boolean> {
        return taskRepository!!.addDelayedPhotosToTask(params.taskId, params.photos!!)
    }

    class Params {
        var taskId = 0
            private set
        var photos: List<Int>? = null
            private set
    }
}
