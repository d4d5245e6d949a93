package ru.obterel.domain.interator.task

import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.TaskRepository

/**
 * Hands the task id and photo id list from params to the repository's updateTaskProducts.
 */
class AddDelayedPhotoToTaskUseCase protected constructor() : UseCase<Boolean?, AddDelayedPhotoToTaskUseCase.Params>(null, null) {
    private var taskRepository: TaskRepository? = null
    public override fun execute(params: Params): Single<Boolean?> {
        return taskRepository!!.updateTaskProducts(params.taskId, params.photos)
    }

    class Params {
        var taskId = 0
            private set
        var photos: List<Int>? = null
            private set
    }
}
