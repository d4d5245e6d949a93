/*
 * Moxy reads getPresenterFields to find the fragment's one presenter field. The binder asks the
 * fragment for a SelectWaybillPresenter and assigns the presenter Moxy keeps back to it.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.SelectWaybillPresenter

/**
 * Moxy binder that hands the fragment's injected presenter to Moxy and stores the bound instance
 * back in the "presenter" field.
 */
class `WaybillSelectFragment$$PresentersBinder` : PresenterBinder<WaybillSelectFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WaybillSelectFragment>> {
        // PresenterBinder() here builds the inner field binder below, not the imported
        // moxy.PresenterBinder, as the list's element type requires.
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WaybillSelectFragment>("presenter", null, SelectWaybillPresenter::class.java) {
        override fun bind(delegateTarget: WaybillSelectFragment?, presenter: MvpPresenter<*>?) {
            // Moxy always passes a non-null target here; the cast matches the presenter type
            // declared for the field.
            delegateTarget!!.presenter = presenter as SelectWaybillPresenter
        }

        override fun providePresenter(delegateTarget: WaybillSelectFragment?): MvpPresenter<*> {
            // A null target throws NullPointerException at the !! before any presenter is
            // requested.
            return delegateTarget!!.providePresenter()
        }
    }
}
