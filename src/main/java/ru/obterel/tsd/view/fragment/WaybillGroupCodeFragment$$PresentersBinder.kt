/*
 * getPresenterFields gives Moxy one PresenterBinder. Moxy calls its providePresenter to obtain a
 * WaybillGroupCodePresenter and its bind to store the presenter it keeps in the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter

/**
 * Binds the single `presenter` field for Moxy: the presenter comes from the fragment's
 * providePresenter, and the result is assigned back to the fragment.
 */
class `WaybillGroupCodeFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillGroupCodeFragment>() {
    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the outer binder
     * and can be built on its own.
     */
    class PresenterBinder : PresenterField<WaybillGroupCodeFragment>("presenter", null, WaybillGroupCodePresenter::class.java) {
        override fun bind(target: WaybillGroupCodeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WaybillGroupCodePresenter
        }

        override fun providePresenter(delegateTarget: WaybillGroupCodeFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in WaybillGroupCodeFragment>> = arrayListOf(
            PresenterBinder()
    )
}
