/*
 * Connects InventoryStorageFragment to Moxy by declaring one presenter field named "presenter". To
 * create the presenter it calls the fragment's providePresenter, and it writes the resulting
 * instance back into the fragment's presenter field.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.InventoryStoragePresenter

class `InventoryStorageFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryStorageFragment>() {

    override fun getPresenterFields(): List<PresenterField<in InventoryStorageFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<InventoryStorageFragment>(
        "presenter",
        null,
        InventoryStoragePresenter::class.java
    ) {

        override fun bind(target: InventoryStorageFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the presenter held for this field to be an
            // InventoryStoragePresenter.
            target.presenter = presenter as InventoryStoragePresenter
        }

        override fun providePresenter(target: InventoryStorageFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
