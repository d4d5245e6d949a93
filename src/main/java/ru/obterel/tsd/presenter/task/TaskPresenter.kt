/*
 * Loads one task by its string id on first attach, tracks the photo filenames the user attaches or
 * detaches, and completes the task when it is a schedule task. setTaskId must be called before the
 * view attaches, because loadTask reads the lateinit id. After each load and after each attach or
 * detach, isCanSubmit decides whether the send button is enabled, so the button follows both the
 * loaded task and the file count.
 */
package ru.obterel.tsd.presenter.task

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase
import ru.obterel.domain.interator.task.GetTaskByIdUseCase
import ru.obterel.domain.interator.upload_task.InsertUploadTaskUseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.task.TaskView

@InjectViewState
class TaskPresenter(
    private val getTaskUseCase: GetTaskByIdUseCase,
    private val insertUploadTaskUseCase: InsertUploadTaskUseCase,
    private val completeScheduleTaskUseCase: CompleteScheduleTaskUseCase
) : BasePresenter<TaskView>() {

    private lateinit var taskId: String
    private lateinit var task: UserTasks.UserTask
    /**
     * Filenames are kept in attach order, duplicates are allowed, and the list is passed as it
     * stands to the completion call.
     */
    private val attachedFiles: MutableList<String> = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTask()
    }

    fun loadTask() {
        viewState.setLoading(true)
        getTaskUseCase.execute(object : DisposableSingleObserver<UserTasks.UserTask>() {
            override fun onSuccess(task: UserTasks.UserTask) {
                this@TaskPresenter.task = task;
                viewState.setLoading(false)
                viewState.showTask(task)
                viewState.enableSendButton(isCanSubmit())
            }

            override fun onError(error: Throwable) {
                viewState.showException(error)
                viewState.setLoading(false)
            }
        }, taskId)
    }

    fun attachFile(filename: String) {
        attachedFiles.add(filename)
        viewState.showPhotos(attachedFiles)
        viewState.enableSendButton(isCanSubmit())
    }

    fun detachFile(filename: String) {
        attachedFiles.remove(filename)
        viewState.showPhotos(attachedFiles)
        viewState.enableSendButton(isCanSubmit())
    }

    fun setTaskId(value: String) {
        this.taskId = value
    }

    fun completeScheduleTask(comment: String?) {
        // This reads the loaded task, so calling it before loadTask succeeds throws. For a task
        // that is not a schedule task, nothing happens.
        val scheduleId = getScheduleId()
        if (scheduleId != null) {
            viewState.setLoading(true)
            completeScheduleTaskUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        viewState.setLoading(false)
                        if (result) {
                            // Uploading is started only when files are attached, and it is started
                            // before navigating home.
                            if (!attachedFiles.isEmpty()) {
                                viewState.startUploading()
                            }
                            viewState.navigateToHome()
                        } else {
                            viewState.showGenericError()
                        }
                    }

                    override fun onError(error: Throwable) {
                        viewState.showException(error)
                        viewState.setLoading(false)
                    }
                },
                CompleteScheduleTaskUseCase.Params(scheduleId, attachedFiles, comment)
            )
        }
    }

    /**
     * Returns false before a task is loaded. Otherwise it returns false only for a schedule task
     * whose requirePhoto is exactly true and that has no files attached. For example, such a task
     * with 0 files gives false, and after one attachFile it gives true. A null requirePhoto counts
     * as not required.
     */
    private fun isCanSubmit(): Boolean {
        if (!this::task.isInitialized) {
            return false;
        }
        return !((task is UserTasks.ScheduleTask) &&
                (task as UserTasks.ScheduleTask).info.requirePhoto == true &&
                (attachedFiles?.size ?: 0) == 0)
    }

    private fun getScheduleId(): Int? {
        return if (task is UserTasks.ScheduleTask) {
            (task as UserTasks.ScheduleTask).info.scheduleTaskId
        } else {
            null
        }
    }
}
