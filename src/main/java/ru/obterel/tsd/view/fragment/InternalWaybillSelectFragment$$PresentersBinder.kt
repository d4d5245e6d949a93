/*
 * Moxy asks getPresenterFields for the fragment's presenter fields and gets one PresenterBinder.
 * Through it, Moxy obtains an InternalWaybillSelectPresenter and later calls bind to write the
 * presenter it holds into the fragment's presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter

/**
 * Moxy binder for the presenter field of [InternalWaybillSelectFragment]; the presenter always
 * comes from the fragment's providePresenter.
 */
class `InternalWaybillSelectFragment$$PresentersBinder` : moxy.PresenterBinder<InternalWaybillSelectFragment>() {
    inner class PresenterBinder : PresenterField<InternalWaybillSelectFragment>(
        "presenter", null,
        InternalWaybillSelectPresenter::class.java
    ) {
        override fun bind(target: InternalWaybillSelectFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter class.
            target.presenter = presenter as InternalWaybillSelectPresenter
        }

        override fun providePresenter(target: InternalWaybillSelectFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InternalWaybillSelectFragment>> {
        // A new binder is created on each call.
        return mutableListOf(
            PresenterBinder()
        )
    }
}
