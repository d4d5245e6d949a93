/*
 * getPresenterFields hands Moxy one field binder. Moxy gets a WaybillTotalPresenter through its
 * providePresenter and later passes the presenter it keeps to bind, which writes it into the
 * fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillTotalPresenter

/**
 * Moxy binder that provides the fragment's presenter and writes the bound instance into its
 * "presenter" field.
 */
class `WaybillTotalFragment$$PresentersBinder` : PresenterBinder<WaybillTotalFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WaybillTotalFragment>> {
        // Inside this class, PresenterBinder() is the inner field binder, not the imported
        // moxy.PresenterBinder.
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WaybillTotalFragment>("presenter", null, WaybillTotalPresenter::class.java) {
        override fun bind(delegateTarget: WaybillTotalFragment?, presenter: MvpPresenter<*>?) {
            // A null target fails at the !!, and a null or mismatched presenter fails the cast.
            delegateTarget!!.presenter = presenter as WaybillTotalPresenter
        }

        override fun providePresenter(delegateTarget: WaybillTotalFragment?): MvpPresenter<*> {
            // Going through providePresenter makes the waybill id get set on the presenter before
            // Moxy keeps it.
            return delegateTarget!!.providePresenter()
        }
    }
}
