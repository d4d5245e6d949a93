/*
 * Loads one task by its string id on first attach and starts it when it is a schedule task. After
 * the start call it opens the task's link, if there is one, and moves to the task screen.
 * setTaskId must run before the view attaches, and startTask needs a task that is already loaded,
 * because both read lateinit fields.
 */
package ru.obterel.tsd.presenter.task

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.task.GetTaskByIdUseCase
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.task.TaskStartView

@InjectViewState
class TaskStartPresenter(
    private val getTaskUseCase: GetTaskByIdUseCase,
    private val startScheduleTaskUseCase: StartScheduleTaskUseCase
) : BasePresenter<TaskStartView>() {

    private lateinit var taskId: String
    private lateinit var task: UserTasks.UserTask

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTask()
    }

    fun loadTask() {
        viewState.setLoading(true)
        getTaskUseCase.execute(object : DisposableSingleObserver<UserTasks.UserTask>() {
            override fun onSuccess(task: UserTasks.UserTask) {
                this@TaskStartPresenter.task = task
                // A successful reload hides the connection error that a failed load turns on.
                viewState.setConnectionErrorVisible(false)
                viewState.setLoading(false)
                viewState.showTask(task)
            }

            override fun onError(error: Throwable) {
                viewState.showException(error)
                viewState.setConnectionErrorVisible(true)
                viewState.setLoading(false)
            }
        }, taskId)
    }

    fun setTaskId(value: String) {
        this.taskId = value
    }

    fun startTask() {
        // Other kinds of task are ignored without any view update.
        if (task !is UserTasks.ScheduleTask) {
            return
        }
        // This local holds the schedule task's id for the start call and shadows the string field
        // that is used for navigation below.
        val taskId = (task as UserTasks.ScheduleTask).info.scheduleTaskId
        // A null url becomes empty, and an empty url skips the browser step.
        val url = (task as UserTasks.ScheduleTask).url ?: ""
        viewState.setLoading(true)
        startScheduleTaskUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    // The Boolean result is not checked, so any success opens the link and
                    // navigates.
                    viewState.setLoading(false)
                    if (url.isNotEmpty()) {
                        viewState.openBrowser(url)
                    }
                    viewState.navigateToTask(this@TaskStartPresenter.taskId)
                }

                override fun onError(error: Throwable) {
                    viewState.showException(error)
                    viewState.setLoading(false)
                }
            },
            taskId
        )
    }
}
