/*
 * Gives Moxy the presenter fields of OrderBarcodeScannerFragment. These are its own
 * orderPresenter, handled by OrderPresenterBinder, and every field listed by
 * BarcodeScannerFragment's binder. Moxy provides and binds each listed field, so the fragment ends
 * up holding both an OrderBarcodePresenter and the scanner's presenter.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

/**
 * Tells Moxy which presenter fields OrderBarcodeScannerFragment holds and how each is created and
 * assigned.
 */
class `OrderBarcodeScannerFragment$$PresentersBinder` : PresenterBinder<OrderBarcodeScannerFragment>() {

    inner class OrderPresenterBinder :
        PresenterField<OrderBarcodeScannerFragment>("orderPresenter", null, OrderBarcodePresenter::class.java) {
        override fun bind(target: OrderBarcodeScannerFragment, presenter: MvpPresenter<*>?) {
            // The cast fails for null or for any presenter other than an OrderBarcodePresenter.
            target.orderPresenter = presenter as OrderBarcodePresenter
        }

        /**
         * Presenter creation goes through provideOrderPresenter so the order and product ids are
         * set before binding.
         */
        override fun providePresenter(delegateTarget: OrderBarcodeScannerFragment): MvpPresenter<*> {
            return delegateTarget.provideOrderPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderBarcodeScannerFragment>> {
        // orderPresenter comes first, followed by the scanner's fields from a newly built scanner
        // binder. addAll type-checks only because OrderBarcodeScannerFragment is a
        // BarcodeScannerFragment.
        return mutableListOf<PresenterField<in OrderBarcodeScannerFragment>>(OrderPresenterBinder()).apply {
            // The parent scanner fragment's presenter fields are appended so they are bound as
            // well.
            addAll(`BarcodeScannerFragment$$PresentersBinder`().getPresenterFields())
        }
    }
}
