/*
 * Connects ZonesFragment to Moxy: Moxy asks this binder for the fragment's single presenter field,
 * gets the instance by calling the fragment's createPresenter, and writes it back into the
 * fragment's presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ZonesPresenter

open class `ZonesFragment$$PresentersBinder` : moxy.PresenterBinder<ZonesFragment>() {

	override fun getPresenterFields(): List<PresenterField<in ZonesFragment>> {
		// The capacity of one matches the single field added below.
		val presenters = ArrayList<PresenterField<in ZonesFragment>>(1)

		presenters.add(PresenterBinder())

		return presenters
	}

	inner class PresenterBinder : PresenterField<ZonesFragment>("presenter", null, ZonesPresenter::class.java) {
		override fun bind(target: ZonesFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as ZonesPresenter
		}

		override fun providePresenter(target: ZonesFragment): MvpPresenter<*> {
			return target.createPresenter()
		}
	}
}
