/*
 * Registers CancelTaskFragment's single presenter field with Moxy. getPresenterFields returns one
 * PresenterBinder, providePresenter supplies a CancelTaskPresenter from the fragment, and bind
 * assigns the presenter Moxy chooses to the fragment's presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.CancelTaskPresenter

/**
 * Hands Moxy the presenter that Dagger injected, instead of letting Moxy build its own.
 */
class `CancelTaskFragment$$PresentersBinder` : moxy.PresenterBinder<CancelTaskFragment>() {

    /**
     * The null tag gives the default presenter type with no custom tag.
     */
    inner class PresenterBinder : PresenterField<CancelTaskFragment>("presenter", null, CancelTaskPresenter::class.java) {
        override fun bind(fragment: CancelTaskFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            fragment.presenter = presenter as CancelTaskPresenter
        }

        /**
         * Delegates to the fragment, so the injected instance is the one Moxy keeps and binds back
         * into the field.
         */
        override fun providePresenter(fragment: CancelTaskFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CancelTaskFragment>> {
        // A new mutable list is built on each call, holding a new PresenterBinder.
        return mutableListOf<PresenterField<in CancelTaskFragment>>(
            PresenterBinder()
        )
    }
}
