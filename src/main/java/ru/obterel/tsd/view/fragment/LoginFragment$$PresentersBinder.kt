/*
 * Connects LoginFragment's presenter property to Moxy. Its only field binder passes Moxy the
 * LoginPresenter already injected into the fragment, and on bind it writes back the instance Moxy
 * hands over.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.LoginPresenter

class `LoginFragment$$PresentersBinder` : moxy.PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginFragment>> =
        mutableListOf(
            PresenterBinder(),
        )

    inner class PresenterBinder : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(
            fragment: LoginFragment,
            moxyPresenter: MvpPresenter<*>,
        ) {
            // The cast throws ClassCastException if Moxy binds a presenter of any other type.
            fragment.presenter = moxyPresenter as LoginPresenter
        }

        // Reads the fragment's lateinit field, so this must run after the injection in onCreate.
        override fun providePresenter(fragment: LoginFragment): MvpPresenter<*> = fragment.presenterForBinder()
    }
}
