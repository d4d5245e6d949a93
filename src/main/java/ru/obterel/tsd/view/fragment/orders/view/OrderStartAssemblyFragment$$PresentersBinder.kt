/*
 * Registers the presenter of OrderStartAssemblyFragment with Moxy. getPresenterFields returns one
 * PresenterBinder; Moxy uses its providePresenter when it has no stored presenter, and its bind to
 * put the stored instance on the fragment.
 */
package ru.obterel.tsd.view.fragment.orders.view

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter

/**
 * Binds the single presenter field of the fragment; the presenter comes from initPresenter so the
 * order id is applied on creation.
 */
class `OrderStartAssemblyFragment$$PresentersBinder` : moxy.PresenterBinder<OrderStartAssemblyFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OrderStartAssemblyFragment>> {
        var result: MutableList<PresenterField<in OrderStartAssemblyFragment>>? = null

        // The list is sized for the one field, and the nullable variable is assigned before use,
        // so the !! below cannot fail.
        result = ArrayList<PresenterField<in OrderStartAssemblyFragment>>(1)
        result?.add(PresenterBinder())

        return result!!
    }


    /**
     * The field name matches the fragment property; no tag is given, so the default tag for this
     * presenter type is used.
     */
    inner class PresenterBinder : PresenterField<OrderStartAssemblyFragment>("presenter", null, OrderStartAssemblyPresenter::class.java) {

        override fun bind(target: OrderStartAssemblyFragment, presenter: MvpPresenter<*>) {
            // Runs on every binding, so a recreated fragment gets the instance Moxy kept rather
            // than a new one.
            target.presenter = presenter as OrderStartAssemblyPresenter
        }

        override fun providePresenter(delegateTo: OrderStartAssemblyFragment): MvpPresenter<*> = delegateTo.initPresenter()

    }
}
