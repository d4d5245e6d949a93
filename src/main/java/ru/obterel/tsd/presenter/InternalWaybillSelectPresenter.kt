/*
 * Lists internal waybills and opens the one picked. The constructor starts the list fetch, so it
 * begins as soon as the presenter exists, and its result or error goes to the view. Picking a
 * waybill loads it as INTERNAL: a read-only one opens the total screen by id, any other opens the
 * editable waybill screen. retry hides the connection error and fetches the list again.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver

import moxy.InjectViewState

import ru.obterel.domain.interator.waybill.GetInternalWaybillsUseCase
import ru.obterel.domain.interator.waybill.GetWaybillUseCase
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.tsd.view.SelectInternalWaybillView

@InjectViewState
class InternalWaybillSelectPresenter(
        private val getWaybillUseCase: GetWaybillUseCase,
        private val getInternalWaybillsUseCase: GetInternalWaybillsUseCase) : BasePresenter<SelectInternalWaybillView>() {

    init {
        loadWaybills()
    }

    private fun loadWaybills() {
        viewState.setLoading(true)
        getInternalWaybillsUseCase.execute(object : DisposableSingleObserver<List<InternalWaybill>>() {
            override fun onSuccess(waybills: List<InternalWaybill>) {
                viewState.setLoading(false)
                viewState.showWaybills(waybills)
            }

            // Shows the connection-error state, which retry hides again, and also reports the
            // exception.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showException(e)
            }
        }, Unit)
    }

    /**
     * Loading is cleared before either navigation or the error is shown. The editable route gets
     * no id from this call.
     */
    fun loadWaybill(id: Int) {
        viewState.setLoading(true)
        getWaybillUseCase.execute(object : DisposableSingleObserver<Waybill>() {
            override fun onSuccess(res: Waybill) {
                viewState.setLoading(false)
                if (res.isReadOnly) {
                    viewState.navigateToWaybillTotal(res.id)
                } else {
                    viewState.navigateToWaybill()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, GetWaybillUseCase.Params(id, type = Waybill.Type.INTERNAL))
    }

    /**
     * Hides the error first, so a second failure shows it again through loadWaybills.
     */
    fun retry() {
        viewState.setConnectionErrorVisible(false)
        loadWaybills()
    }

}
