/*
 * Lists BarcodeScannerFragment's one presenter field for Moxy. getPresenterFields returns a
 * PresenterBinder whose providePresenter asks the fragment for a BarcodeScannerPresenter, and
 * whose bind writes the presenter Moxy holds into the fragment's presenter property.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.BarcodeScannerPresenter

/**
 * Tells Moxy which field holds the scanner's presenter and how to obtain and assign it. Binders of
 * subclasses add these fields to their own.
 */
open class `BarcodeScannerFragment$$PresentersBinder` : moxy.PresenterBinder<BarcodeScannerFragment>() {

	override fun getPresenterFields(): List<PresenterField<in BarcodeScannerFragment>> {
		// A fresh list is built on each call and sized for its single entry.
		val presenters = ArrayList<PresenterField<in BarcodeScannerFragment>>(1)

		presenters.add(PresenterBinder())

		return presenters
	}

	inner class PresenterBinder : PresenterField<BarcodeScannerFragment>("presenter", null, BarcodeScannerPresenter::class.java) {
		override fun bind(target: BarcodeScannerFragment, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if Moxy passes a presenter of another class.
			target.presenter = presenter as BarcodeScannerPresenter
		}

		/**
		 * Delegates to the fragment's ProvidePresenter method, which returns the Dagger-injected
		 * instance.
		 */
		override fun providePresenter(target: BarcodeScannerFragment): MvpPresenter<*> {
			return target.providePresenter()
		}
	}
}
