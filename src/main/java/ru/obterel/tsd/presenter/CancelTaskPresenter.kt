/*
 * Runs the cancel-task use case for one task id and reports the outcome to the view. Any success
 * closes the view, whether the Boolean is true or false, and an error shows its message text.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

import moxy.InjectViewState

import ru.obterel.domain.interator.task.CancelTaskUseCase
import ru.obterel.tsd.view.fragment.CancelTaskView

@InjectViewState
class CancelTaskPresenter(private val cancelTask: CancelTaskUseCase) : BasePresenter<CancelTaskView>() {
    fun cancel(taskId: Int) {
        cancelTask.execute(object: DisposableSingleObserver<Boolean>() {

            override fun onSuccess(t: Boolean) {
                viewState.close()
            }

            override fun onError(e: Throwable) {
                // A null message becomes the text "null" through Kotlin's nullable toString.
                viewState.showErrorMessage(e.message.toString())
            }

        }, taskId)
    }
}
