/*
 * Connects InventoryProductFragment to Moxy by declaring one presenter field named "presenter". To
 * create the presenter it calls the fragment's providePresenter, and it writes the resulting
 * instance back into the fragment's presenter field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.InventoryProductPresenter

class `InventoryProductFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryProductFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InventoryProductFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<InventoryProductFragment>(
        "presenter",
        null,
        InventoryProductPresenter::class.java
    ) {

        override fun bind(target: InventoryProductFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the presenter held for this field to be an
            // InventoryProductPresenter.
            target.presenter = presenter as InventoryProductPresenter
        }

        override fun providePresenter(target: InventoryProductFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
