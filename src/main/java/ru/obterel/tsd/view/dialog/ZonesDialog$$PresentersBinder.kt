/*
 * Wires ZonesDialog's presenter property into Moxy through one PresenterBinder, which asks the
 * dialog for a ZonesPresenter and assigns whatever presenter Moxy holds back to the property.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ZonesPresenter

/**
 * Tells Moxy which field holds the dialog's presenter and how to obtain and assign it.
 */
class `ZonesDialog$$PresentersBinder` : moxy.PresenterBinder<ZonesDialog>() {

	override fun getPresenterFields(): List<PresenterField<in ZonesDialog>> {
		// Sized for exactly one entry.
		val presenters = ArrayList<PresenterField<in ZonesDialog>>(1)

		presenters.add(PresenterBinder())

		return presenters
	}

	inner class PresenterBinder : PresenterField<ZonesDialog>("presenter", null, ZonesPresenter::class.java) {
		override fun bind(target: ZonesDialog, presenter: MvpPresenter<*>) {
			// Any presenter that is not a ZonesPresenter fails this cast with ClassCastException.
			target.presenter = presenter as ZonesPresenter
		}

		/**
		 * Delegates to the dialog's ProvidePresenter method, which returns the Dagger-injected
		 * instance.
		 */
		override fun providePresenter(target: ZonesDialog): MvpPresenter<*> {
			return target.providePresenter()
		}
	}
}
