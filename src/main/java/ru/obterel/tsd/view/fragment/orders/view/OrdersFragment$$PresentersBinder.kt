/*
 * Binds the presenter field of OrdersFragment for Moxy. getPresenterFields returns one
 * PresenterBinder; Moxy calls its providePresenter only when no presenter is stored for the field,
 * and bind assigns the instance Moxy holds.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrdersPresenter

/**
 * Binds the list fragment's presenter field; the presenter provided is the one already injected
 * into the fragment.
 */
class `OrdersFragment$$PresentersBinder` : moxy.PresenterBinder<OrdersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OrdersFragment>> {
        var result: MutableList<PresenterField<in OrdersFragment>>? = null

        // The list has room for exactly the one field, and the variable is set here, so the !! at
        // the end always succeeds.
        result = ArrayList<PresenterField<in OrdersFragment>>(1)
        result?.add(PresenterBinder())

        return result!!
    }


    inner class PresenterBinder : PresenterField<OrdersFragment>("presenter", null, OrdersPresenter::class.java) {

        override fun bind(target: OrdersFragment, presenter: MvpPresenter<*>) {
            // Overwrites the fragment's field with the instance Moxy keeps, which may not be the
            // one the fragment first had.
            target.presenter = presenter as OrdersPresenter
        }

        /**
         * Hands back the injected instance rather than creating a new presenter, so presenter
         * scope follows the injection component.
         */
        override fun providePresenter(delegateTo: OrdersFragment): MvpPresenter<*> = delegateTo.presenterForBinder()

    }
}
