/*
 * Connects PrintPriceTagsFragment's presenter property to Moxy. Its one field binder hands over
 * the fragment's injected PrintPriceTagsPresenter and, on bind, stores the instance Moxy chose.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.PrintPriceTagsPresenter

class `PrintPriceTagsFragment$$PresentersBinder` : moxy.PresenterBinder<PrintPriceTagsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PrintPriceTagsFragment>> =
        mutableListOf(
            PresenterBinder(),
        )

    inner class PresenterBinder : PresenterField<PrintPriceTagsFragment>("presenter", null, PrintPriceTagsPresenter::class.java) {
        override fun bind(
            target: PrintPriceTagsFragment,
            presenter: MvpPresenter<*>,
        ) {
            // Throws ClassCastException if a presenter of another type is bound.
            target.presenter = presenter as PrintPriceTagsPresenter
        }

        // Reads a lateinit field, so this must follow the component injection in onCreate.
        override fun providePresenter(delegateProvider: PrintPriceTagsFragment): MvpPresenter<*> = delegateProvider.presenterForBinder()
    }
}
