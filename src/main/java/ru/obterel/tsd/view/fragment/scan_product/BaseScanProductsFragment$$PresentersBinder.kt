/*
 * getPresenterFields merges two sources into one list: first every field reported by a new
 * BarcodeScannerFragment binder, then ScanPresenterBinder. Moxy therefore handles the scanner
 * presenter and the scan presenter on the same fragment instance, creating each only when its
 * store has none for that field.
 */
package ru.obterel.tsd.view.fragment.scan_product

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.obterel.tsd.presenter.ScanProductsPresenter
import ru.obterel.tsd.view.dialog.`BarcodeScannerFragment$$PresentersBinder`

/**
 * Moxy binder for the scan screens: the scanner presenter field of the base class plus the
 * scanPresenter field, which always comes from the fragment's presenterInstance. Moxy finds it for
 * both subclasses by walking up to this class.
 */
class `BaseScanProductsFragment$$PresentersBinder` : moxy.PresenterBinder<BaseScanProductsFragment>() {
    inner class ScanPresenterBinder : PresenterField<BaseScanProductsFragment>(
        "scanPresenter", null,
        ScanProductsPresenter::class.java
    ) {
        override fun bind(target: BaseScanProductsFragment, presenter: MvpPresenter<*>) {
            target.scanPresenter = presenter as ScanProductsPresenter
        }

        override fun providePresenter(target: BaseScanProductsFragment): MvpPresenter<*> {
            return target.presenterInstance
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BaseScanProductsFragment>> {
        // A capacity of two fits the scanner field plus the scan field; the list still grows if
        // the scanner binder reports more.
        val presenters = ArrayList<PresenterField<in BaseScanProductsFragment>>(2)
        presenters.addAll(`BarcodeScannerFragment$$PresentersBinder`().presenterFields)
        presenters.add(ScanPresenterBinder())
        return presenters
    }
}
