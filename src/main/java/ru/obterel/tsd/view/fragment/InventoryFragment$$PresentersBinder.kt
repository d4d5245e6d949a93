/*
 * getPresenterFields yields one PresenterBinder for InventoryFragment. Moxy calls its
 * providePresenter to get an InventoryPresenter and its bind to put the presenter it holds into
 * the fragment.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.InventoryPresenter

/**
 * Moxy binder that creates this fragment's presenter through providePresenter and assigns it to
 * the presenter field.
 */
class `InventoryFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InventoryFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<InventoryFragment>(
        "presenter",
        null,
        InventoryPresenter::class.java
    ) {

        override fun bind(target: InventoryFragment, presenter: MvpPresenter<*>?) {
            // Although the parameter is nullable, a null value or a presenter of another class
            // fails this cast.
            target.presenter = presenter as InventoryPresenter
        }

        override fun providePresenter(target: InventoryFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
