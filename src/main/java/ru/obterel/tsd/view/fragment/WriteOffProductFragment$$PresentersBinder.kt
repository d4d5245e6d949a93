/*
 * Tells Moxy, through one PresenterBinder, to take a WriteOffProductPresenter from the fragment's
 * providePresenter and to assign the presenter it keeps to the fragment's presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.WriteOffProductPresenter

/**
 * Moxy binder that creates this fragment's presenter through providePresenter and assigns it to
 * the presenter field.
 */
class `WriteOffProductFragment$$PresentersBinder` : moxy.PresenterBinder<WriteOffProductFragment>() {

    /**
     * Each call builds a new one-element list.
     */
    override fun getPresenterFields(): List<PresenterField<in WriteOffProductFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<WriteOffProductFragment>(
        "presenter",
        null,
        WriteOffProductPresenter::class.java
    ) {

        override fun bind(target: WriteOffProductFragment, presenter: MvpPresenter<*>?) {
            // The nullable parameter must still hold a WriteOffProductPresenter, or the cast
            // throws.
            target.presenter = presenter as WriteOffProductPresenter
        }

        override fun providePresenter(target: WriteOffProductFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
