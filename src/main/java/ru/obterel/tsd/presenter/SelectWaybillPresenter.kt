/*
 * Finds supply requests by a typed number or a scanned barcode for a chosen date, then opens the
 * selected waybill on the screen that suits its state. The date from setDate, the last scanned
 * barcode and the waybill number are kept between calls. loadSupplyRequests sets the waybill
 * number and loadWaybill needs it non-empty, so a request search must succeed before a waybill can
 * load. Scans arrive through the shared barcode subject once subscribeToBarcodes has been called.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.waybill.GetSupplyRequestUseCase
import ru.obterel.domain.interator.waybill.GetWaybillUseCase
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.tsd.R
import ru.obterel.tsd.view.SelectWaybillView

@InjectViewState
class SelectWaybillPresenter(
        private val getSupplyRequestUseCase: GetSupplyRequestUseCase,
        private val getWaybillUseCase: GetWaybillUseCase,
        private val subject: BarcodeSubject
) : BasePresenter<SelectWaybillView>() {

    private var subscription: Disposable? = null
    private var date: String? = null
    private var waybillNumber: String? = null
    private var lastBarcode: String? = null

    fun clearLastBarcode() {
        lastBarcode = null
    }

    fun loadSupplyRequests(inn: String?, barcode: String?, nearDates: Boolean) {
        // An explicit barcode wins; otherwise the last scan is reused until clearLastBarcode. Only
        // when there is neither does the typed value decide the search.
        var cBarcode = barcode ?: lastBarcode
        if (cBarcode.isNullOrEmpty()) {
            // A null or short value fails: "123" shows the error, while "1234" becomes the waybill
            // number.
            if ((inn?.length ?: 0) < 4) {
                viewState.showErrorResource(R.string.r)
                return
            } else {
                waybillNumber = inn
            }
        } else {
            // A barcode search starts with an empty number, which the response can fill in.
            waybillNumber = ""
        }

        // This local shadows the field; a missing or empty date stops the call before any loading
        // starts.
        val date = date?.takeIf(String::isNotEmpty)
                ?: run {
                    viewState.showErrorResource(R.string.q)
                    return
                }

        viewState.setLoading(true)

        getSupplyRequestUseCase.execute(object : DisposableSingleObserver<Triple<String, String, List<SupplyRequest>>>() {
            override fun onSuccess(res: Triple<String, String, List<SupplyRequest>>) {
                // Only a non-empty returned number replaces the stored one, so an empty second
                // value keeps whatever was set before the call.
                if (res.second.isNotEmpty()) {
                    waybillNumber = res.second
                }
                viewState.showSupplyRequests(res.first, res.second, res.third)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, GetSupplyRequestUseCase.Params(inn, cBarcode, date, nearDates))
    }

    fun loadWaybill(id: Int) {
        val waybillNumber = waybillNumber
        if (waybillNumber.isNullOrEmpty()) {
            viewState.showErrorResource(R.string.C)
            return
        }
        viewState.setLoading(true)

        getWaybillUseCase.execute(object : DisposableSingleObserver<Waybill>() {
            override fun onSuccess(waybill: Waybill) {
                viewState.setLoading(false)
                // Read-only takes precedence: such a waybill opens its totals even if unscanned
                // items remain.
                if (waybill.isReadOnly) {
                    viewState.navigateToWaybillTotal(waybill.id)
                } else if (waybill.isUnscannedPresent) {
                    viewState.navigateToWaybillGroupCode()
                } else {
                    viewState.navigateToWaybill()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showException(e)
            }
        }, GetWaybillUseCase.Params(id, waybillNumber))
    }

    fun clearSelection() {
    }

    fun setDate(date: String) {
        this.date = date
    }

    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onNext(barcode: String) {
                // Storing the scan lets later manual searches reuse it. Scan-triggered searches
                // never pass a typed value and never search near dates.
                lastBarcode = barcode
                loadSupplyRequests(null, barcode, false)
            }

            override fun onSubscribe(d: Disposable) {
                subscription?.dispose()
                subscription = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {

            }
        })
    }

    fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }
}
