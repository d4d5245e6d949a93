/*
 * getPresenterFields returns a new PresenterBinder on each call. Moxy uses it to obtain a
 * DiscountPresenter and later hands a presenter back through bind, so the fragment property holds
 * whichever instance Moxy keeps.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.DiscountPresenter

/**
 * Moxy binder that creates this fragment's presenter through createPresenter and assigns it to
 * the presenter field.
 */
class `DiscountFragment$$PresentersBinder` : moxy.PresenterBinder<DiscountFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DiscountFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<DiscountFragment>(
        "presenter",
        null,
        DiscountPresenter::class.java
    ) {

        override fun bind(target: DiscountFragment, presenter: MvpPresenter<*>?) {
            // bind accepts a nullable presenter, but a null value fails this cast.
            target.presenter = presenter as DiscountPresenter
        }

        override fun providePresenter(target: DiscountFragment): MvpPresenter<*> {
            return target.createPresenter()
        }
    }
}
