/*
 * Lets Moxy manage the one presenter field of OrderFragment. getPresenterFields returns a single
 * PresenterBinder, and Moxy asks it for a presenter only when its store holds none for this field.
 * bind then writes back into the fragment whichever instance Moxy keeps.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderPresenter

/**
 * Connects the "presenter" field to Moxy, creating it through the fragment's providePresenter.
 */
class `OrderFragment$$PresentersBinder` : moxy.PresenterBinder<OrderFragment>() {
    inner class PresenterBinder : PresenterField<OrderFragment>(
        "presenter", null, OrderPresenter::class.java
    ) {
        override fun bind(
            target: OrderFragment,
            presenter: MvpPresenter<*>
        ) {
            // Moxy hands over the shared instance, which replaces the injected one on the
            // fragment.
            target.presenter = presenter as OrderPresenter
        }

        override fun providePresenter(delegateTarget: OrderFragment): MvpPresenter<*> {
            // The fragment decides how the presenter is built; this binder only forwards the
            // request.
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderFragment>> {
        val presenters = mutableListOf<PresenterField<in OrderFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
