/*
 * Single observer for a byte-array result. It clears the presenter's loading state and shows the
 * exception on error. presenter must be assigned before either callback fires, because it is
 * lateinit.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

class DiscountPresenterTestObserver : DisposableSingleObserver<ByteArray>() {

    internal lateinit var presenter: DiscountPresenter

    override fun onSuccess(t: ByteArray) {
        presenter.viewState.setLoading(false)
    }

    override fun onError(e: Throwable) {
        presenter.viewState.setLoading(false)
        presenter.viewState.showException(e)
    }
}
