/*
 * Describes the presenter of OrderGiftsEditDialog to Moxy through one PresenterField. Moxy calls
 * providePresenter only when nothing is stored for the field, and bind assigns whatever instance
 * Moxy keeps.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter

/**
 * Tells Moxy that OrderGiftsEditDialog holds one presenter field; it is created through
 * initPresenter, so the ids from the arguments reach the injected presenter.
 */
class `OrderGiftsEditDialog$$PresentersBinder` : moxy.PresenterBinder<OrderGiftsEditDialog>() {

    inner class PresenterBinder :
        PresenterField<OrderGiftsEditDialog>("presenter", null, OrderGiftsEditPresenter::class.java) {
        override fun bind(target: OrderGiftsEditDialog, presenter: MvpPresenter<*>?) {
            // A null presenter, which the nullable parameter allows, makes this cast throw, as
            // does a presenter of any other class.
            target.presenter = presenter as OrderGiftsEditPresenter
        }

        override fun providePresenter(delegateTarget: OrderGiftsEditDialog): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderGiftsEditDialog>> {
        return mutableListOf<PresenterField<in OrderGiftsEditDialog>>(PresenterBinder())
    }
}
