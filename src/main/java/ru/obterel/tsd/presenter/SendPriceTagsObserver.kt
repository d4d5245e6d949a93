/*
 * Receives the print result for PrintPriceTagsPresenter. On success it empties the presenter's
 * product list and shows the empty list. A false result or an error ends loading and reports the
 * problem.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

/**
 * Печать ценников
 */
class SendPriceTagsObserver : DisposableSingleObserver<Boolean>() {

    /**
     * Must be set before the use case delivers a result, or lateinit access throws.
     */
    lateinit var presenter: PrintPriceTagsPresenter

    override fun onSuccess(success: Boolean) {
        presenter.viewState.setLoading(false)
        if (success) {
            presenter.products.clear()
            presenter.viewState.showProducts(presenter.products.toList())
        } else {
            presenter.viewState.showGenericError()
        }
    }

    override fun onError(e: Throwable) {
        presenter.viewState.setLoading(false)
        presenter.viewState.showException(e)
    }
}
