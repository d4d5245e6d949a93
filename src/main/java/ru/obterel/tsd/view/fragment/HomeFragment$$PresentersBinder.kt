/*
 * Gives Moxy a single PresenterBinder for HomeFragment. Its providePresenter returns the
 * fragment's HomePresenter, and bind writes the presenter Moxy keeps into the presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.HomePresenter

/**
 * Moxy binder for HomeFragment; it returns the presenter injected by the component.
 */
class `HomeFragment$$PresentersBinder` : moxy.PresenterBinder<HomeFragment>() {

    override fun getPresenterFields(): List<PresenterField<in HomeFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<HomeFragment>(
        "presenter",
        null,
        HomePresenter::class.java
    ) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>?) {
            // A null presenter, or one of another class, makes this cast throw.
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(target: HomeFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
