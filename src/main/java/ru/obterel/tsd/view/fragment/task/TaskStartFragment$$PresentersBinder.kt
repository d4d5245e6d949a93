/*
 * Lists the single presenter of TaskStartFragment for Moxy. Moxy takes a new instance from
 * restorePresenter only when none is stored, then uses bind to put its instance on the fragment.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.task.TaskStartPresenter

/**
 * Moxy binder for TaskStartFragment; it returns the presenter injected by the component.
 */
class `TaskStartFragment$$PresentersBinder` : moxy.PresenterBinder<TaskStartFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TaskStartFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<TaskStartFragment>(
        "presenter",
        null,
        TaskStartPresenter::class.java
    ) {

        override fun bind(target: TaskStartFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as TaskStartPresenter
        }

        override fun providePresenter(target: TaskStartFragment): MvpPresenter<*> {
            // The fragment supplies the instance; nothing here creates or caches it.
            return target.restorePresenter()
        }
    }
}
