package ru.obterel.tsd.view.fragment.task

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * The send-button state and the photo list are kept and replayed on attach.
 * Going home and the upload start happen only once.
 */
interface TaskView: MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    @AddToEndSingle
    fun showTask(task: UserTasks.UserTask)
    @AddToEndSingle
    fun showPhotos(tasks: List<String>)
    @AddToEndSingle
    fun enableSendButton(enabled: Boolean)
    /**
     * This runs once, so a recreated screen does not leave again for the home screen.
     */
    @OneExecution
    fun navigateToHome()
    /**
     * This runs once, so a recreated screen does not start the upload again.
     */
    @OneExecution
    fun startUploading()
}
