/*
 * getPresenterFields returns one PresenterBinder. Through it, Moxy gets a WriteOffPresenter from
 * the fragment and then assigns the presenter it keeps to the presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.WriteOffPresenter

/**
 * Moxy binder that creates this fragment's presenter through providePresenter and assigns it to
 * the presenter field.
 */
class `WriteOffFragment$$PresentersBinder` : moxy.PresenterBinder<WriteOffFragment>() {

    /**
     * A new list and binder are made on each call.
     */
    override fun getPresenterFields(): List<PresenterField<in WriteOffFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<WriteOffFragment>(
        "presenter",
        null,
        WriteOffPresenter::class.java
    ) {

        override fun bind(target: WriteOffFragment, presenter: MvpPresenter<*>?) {
            // A null value or a presenter of another class makes this cast throw.
            target.presenter = presenter as WriteOffPresenter
        }

        override fun providePresenter(target: WriteOffFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
