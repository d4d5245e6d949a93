/*
 * Moxy learns from getPresenterFields that ProfileFragment has one presenter field. The binder
 * gets a ProfilePresenter from getPresenterInstance, and bind assigns the presenter Moxy keeps.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.ProfilePresenter

/**
 * Moxy binder for ProfileFragment; it returns the presenter injected by the component.
 */
class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProfileFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ProfileFragment>(
        "presenter",
        null,
        ProfilePresenter::class.java
    ) {

        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>?) {
            // A null value or a presenter of another class fails this cast.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> {
            // The fragment method used here is getPresenterInstance, not providePresenter.
            return target.getPresenterInstance()
        }
    }
}
