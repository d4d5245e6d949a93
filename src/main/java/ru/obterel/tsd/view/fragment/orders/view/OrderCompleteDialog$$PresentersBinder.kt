/*
 * Moxy gets one PresenterBinder from getPresenterFields and obtains an OrderCompletePresenter
 * through its providePresenter. It then calls bind to store the presenter it keeps in the dialog's
 * presenter property.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderCompletePresenter

/**
 * Tells Moxy that OrderCompleteDialog holds one presenter field; it is created through
 * providePresenter, so the order id from the arguments reaches the injected presenter.
 */
class `OrderCompleteDialog$$PresentersBinder` : moxy.PresenterBinder<OrderCompleteDialog>() {

    inner class PresenterBinder :
        PresenterField<OrderCompleteDialog>("presenter", null, OrderCompletePresenter::class.java) {
        override fun bind(target: OrderCompleteDialog, presenter: MvpPresenter<*>?) {
            // A null value, or any value that is not an OrderCompletePresenter, makes this cast
            // throw.
            target.presenter = presenter as OrderCompletePresenter
        }

        override fun providePresenter(delegateTarget: OrderCompleteDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderCompleteDialog>> {
        // A fresh list with a new binder is returned on each call.
        return mutableListOf<PresenterField<in OrderCompleteDialog>>(PresenterBinder())
    }
}
