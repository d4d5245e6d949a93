/*
 * Moxy calls getPresenterFields to learn of the fragment's single presenter field, then uses the
 * returned PresenterBinder in two ways. providePresenter gets a WaybillPresenter from the
 * fragment, and bind places the presenter Moxy holds into the fragment's presenter property. That
 * presenter may be one Moxy kept from an earlier instance of the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillPresenter

/**
 * Moxy binder for the presenter field of [WaybillFragment].
 */
class `WaybillFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillFragment>() {
    /**
     * Binds the fragment's presenter field by name so Moxy can create, store and restore the
     * WaybillPresenter.
     */
    inner class PresenterBinder : PresenterField<WaybillFragment>(
        "presenter", null,
        WaybillPresenter::class.java
    ) {
        override fun bind(target: WaybillFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for WaybillPresenter.
            target.presenter = presenter as WaybillPresenter
        }

        /**
         * Moxy takes the injected instance rather than constructing its own.
         */
        override fun providePresenter(target: WaybillFragment): MvpPresenter<*> {
            return target.providePresenter();
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in WaybillFragment>> {
        // A fresh list with a fresh binder is built on each call.
        return mutableListOf(
            PresenterBinder()
        )
    }
}
