/*
 * Moxy receives one PresenterBinder from getPresenterFields. It uses the binder to fetch a
 * WaybillProductPresenter from the fragment, then to write the presenter it keeps into the
 * fragment's presenter property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.WaybillProductPresenter

/**
 * Generated-style Moxy binder for the fragment's one presenter field; the presenter always comes
 * from the fragment's providePresenter.
 */
class `WaybillProductFragment$$PresentersBinder` : moxy.PresenterBinder<WaybillProductFragment>() {
    /**
     * Nested rather than inner, so it carries no reference to the outer binder.
     */
    class PresenterBinder : PresenterField<WaybillProductFragment>("presenter", null, WaybillProductPresenter::class.java) {
        override fun bind(target: WaybillProductFragment, presenter: MvpPresenter<*>) {
            // Any other presenter class fails this cast with ClassCastException.
            target.presenter = presenter as WaybillProductPresenter
        }

        /**
         * The fragment's providePresenter also sets productId, so presenters must be created
         * through this call.
         */
        override fun providePresenter(delegateTarget: WaybillProductFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in WaybillProductFragment>> = arrayListOf(
            PresenterBinder()
    )
}
