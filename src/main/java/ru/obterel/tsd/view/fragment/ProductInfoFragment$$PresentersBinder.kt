/*
 * The single PresenterBinder returned by getPresenterFields lets Moxy ask ProductInfoFragment for
 * a ProductInfoPresenter and later assign the presenter it keeps to the fragment's presenter
 * property.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.ProductInfoPresenter

/**
 * Moxy binder that creates this fragment's presenter through createPresenter and assigns it to
 * the presenter field.
 */
class `ProductInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ProductInfoFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProductInfoFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ProductInfoFragment>(
        "presenter",
        null,
        ProductInfoPresenter::class.java
    ) {

        override fun bind(target: ProductInfoFragment, presenter: MvpPresenter<*>?) {
            // A null value, or a presenter of another class, makes this cast throw.
            target.presenter = presenter as ProductInfoPresenter
        }

        override fun providePresenter(target: ProductInfoFragment): MvpPresenter<*> {
            // The fragment method called here is createPresenter, not providePresenter.
            return target.createPresenter()
        }
    }
}
