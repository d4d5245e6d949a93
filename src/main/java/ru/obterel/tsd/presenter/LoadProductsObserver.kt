/*
 * Single observer that stores a products-load result on the write-off presenter and, on failure,
 * shows the connection error, stops loading and reports it; presenter must be set first.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

class LoadProductsObserver : DisposableSingleObserver<Boolean>() {
    lateinit var presenter: WriteOffPresenter

    override fun onSuccess(value: Boolean) {
        presenter.productsLoaded = value
    }

    override fun onError(e: Throwable) {
        presenter.viewState.setConnectionErrorVisible(true)
        presenter.viewState.setLoading(false)
        presenter.viewState.showException(e)
    }
}
