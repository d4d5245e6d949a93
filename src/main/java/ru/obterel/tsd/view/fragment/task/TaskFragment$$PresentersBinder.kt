/*
 * Hands Moxy one field for TaskFragment. When no presenter is stored for it, providePresenter asks
 * the fragment's restorePresenter, and bind writes the kept instance back into the presenter
 * property.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.task.TaskPresenter

/**
 * Moxy binder for TaskFragment; it returns the presenter injected by the component.
 */
class `TaskFragment$$PresentersBinder` : moxy.PresenterBinder<TaskFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TaskFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<TaskFragment>(
        "presenter",
        null,
        TaskPresenter::class.java
    ) {

        override fun bind(target: TaskFragment, presenter: MvpPresenter<*>?) {
            // A null or differently typed presenter makes this cast throw.
            target.presenter = presenter as TaskPresenter
        }

        override fun providePresenter(target: TaskFragment): MvpPresenter<*> {
            return target.restorePresenter()
        }
    }
}
