/*
 * Base for presenters: gives subclasses one CompositeDisposable and one nullable Disposable slot.
 * onDestroy disposes both after the superclass teardown, skipping the slot when it is null or
 * already disposed.
 */
package ru.obterel.tsd.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<View : MvpView> : MvpPresenter<View>() {
    protected val disposables = CompositeDisposable()
    protected var currentDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        currentDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
