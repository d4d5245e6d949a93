/*
 * Lists InventoryMainFragment's one presenter field for Moxy. The binder fetches an
 * InventoryMainPresenter from the fragment and assigns the presenter Moxy keeps to its presenter
 * property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.InventoryMainPresenter

/**
 * Moxy binder that creates this fragment's presenter through providePresenter and assigns it to
 * the presenter field.
 */
class `InventoryMainFragment$$PresentersBinder` : moxy.PresenterBinder<InventoryMainFragment>() {

    /**
     * Each call returns a new list.
     */
    override fun getPresenterFields(): List<PresenterField<in InventoryMainFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<InventoryMainFragment>(
        "presenter",
        null,
        InventoryMainPresenter::class.java
    ) {

        override fun bind(target: InventoryMainFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or a presenter that is not an
            // InventoryMainPresenter.
            target.presenter = presenter as InventoryMainPresenter
        }

        override fun providePresenter(target: InventoryMainFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
