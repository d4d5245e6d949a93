/*
 * Gives Moxy the one presenter field of OrderProductEditDialog. When the store holds no presenter
 * for it, providePresenter builds one through the dialog, and bind then writes the stored instance
 * into the dialog's field.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter

/**
 * Tells Moxy that OrderProductEditDialog holds one presenter field; it is created through
 * initPresenter, so the ids from the arguments reach the injected presenter.
 */
class `OrderProductEditDialog$$PresentersBinder` : moxy.PresenterBinder<OrderProductEditDialog>() {

    inner class PresenterBinder :
        PresenterField<OrderProductEditDialog>("presenter", null, OrderProductEditPresenter::class.java) {
        override fun bind(target: OrderProductEditDialog, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as OrderProductEditPresenter
        }

        override fun providePresenter(delegateTarget: OrderProductEditDialog): MvpPresenter<*> {
            return delegateTarget.initPresenter()
        }
    }

    /**
     * The list always has exactly one entry, so the dialog holds no other Moxy-managed presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in OrderProductEditDialog>> {
        return mutableListOf<PresenterField<in OrderProductEditDialog>>(PresenterBinder())
    }
}
