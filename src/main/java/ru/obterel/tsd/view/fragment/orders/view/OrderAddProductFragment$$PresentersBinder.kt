/*
 * Tells Moxy how to supply and attach presenters for OrderAddProductFragment. The one field binder
 * asks the fragment's provideOrderPresenter for the presenter and writes it back into
 * orderPresenter. getPresenterFields returns that binder followed by the fields from the
 * BarcodeScannerFragment binder, so presenters declared there are bound as well.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

class `OrderAddProductFragment$$PresentersBinder` : PresenterBinder<OrderAddProductFragment>() {

    inner class OrderPresenterBinder :
        PresenterField<OrderAddProductFragment>("orderPresenter", null, OrderAddProductPresenter::class.java) {
        override fun bind(target: OrderAddProductFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of any other type.
            target.orderPresenter = presenter as OrderAddProductPresenter
        }

        override fun providePresenter(delegateTarget: OrderAddProductFragment): MvpPresenter<*> {
            return delegateTarget.provideOrderPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderAddProductFragment>> {
        return mutableListOf<PresenterField<in OrderAddProductFragment>>(OrderPresenterBinder()).apply {
            addAll(`BarcodeScannerFragment$$PresentersBinder`().getPresenterFields())
        }
    }
}
