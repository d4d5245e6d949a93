/*
 * Connects LaunchFragment to Moxy by declaring one presenter field named "presenter". It obtains
 * the instance from the fragment's providePresenter and assigns it to the fragment's presenter
 * field, casting it to LaunchPresenter.
 */
package ru.obterel.tsd.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.obterel.tsd.presenter.LaunchPresenter

class `LaunchFragment$$PresentersBinder` : moxy.PresenterBinder<LaunchFragment>() {

    override fun getPresenterFields(): List<PresenterField<in LaunchFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<LaunchFragment>(
        "presenter",
        null,
        LaunchPresenter::class.java
    ) {

        override fun bind(target: LaunchFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as LaunchPresenter
        }

        override fun providePresenter(target: LaunchFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
