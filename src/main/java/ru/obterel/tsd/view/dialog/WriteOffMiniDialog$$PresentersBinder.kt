/*
 * Wires WriteOffMiniDialog's presenter property into Moxy. The single PresenterBinder returned by
 * getPresenterFields gets a WriteOffMiniDialogPresenter from the dialog and assigns the presenter
 * Moxy holds back to that property.
 */
package ru.obterel.tsd.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter

/**
 * Tells Moxy which field holds the dialog's presenter and how to obtain and assign it.
 */
class `WriteOffMiniDialog$$PresentersBinder` : moxy.PresenterBinder<WriteOffMiniDialog>() {

	override fun getPresenterFields(): List<PresenterField<in WriteOffMiniDialog>> {
		// A new one-slot list is returned on every call, so a caller that changes it does not
		// affect later results.
		val presenters = ArrayList<PresenterField<in WriteOffMiniDialog>>(1)

		presenters.add(PresenterBinder())

		return presenters
	}

	inner class PresenterBinder : PresenterField<WriteOffMiniDialog>("presenter", null, WriteOffMiniDialogPresenter::class.java) {
		override fun bind(target: WriteOffMiniDialog, presenter: MvpPresenter<*>) {
			target.presenter = presenter as WriteOffMiniDialogPresenter
		}

		/**
		 * Delegates to the dialog's ProvidePresenter method, which returns the Dagger-injected
		 * instance.
		 */
		override fun providePresenter(target: WriteOffMiniDialog): MvpPresenter<*> {
			return target.providePresenter()
		}
	}
}
