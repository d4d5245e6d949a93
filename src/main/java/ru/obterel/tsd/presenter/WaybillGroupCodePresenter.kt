/*
 * Drives a screen where the user scans the group codes of the current waybill. On first attach it
 * reads the waybill from the repository, sets the title and fills an ordered set with its pack
 * codes followed by its transport codes. Barcodes arrive through `subscribeToBarcodes`, are
 * checked against that set, and a code that passes triggers loading of its individual codes; on
 * success the entry is replaced by a scanned copy. After each change the list is redrawn, and once
 * no unskipped code is left unscanned the view returns to the waybill screen.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.view.WaybillGroupCodeView

@InjectViewState
class WaybillGroupCodePresenter(
    private val barcodeSubject: BarcodeSubject,
    private val waybillRepository: WaybillRepository,
    private val cancelWaybillUseCase: CancelWaybillUseCase,
    private val loadIndividualCodesUseCase: LoadIndividualCodesByGroupCodeUseCase,
) : BasePresenter<WaybillGroupCodeView>() {

    /**
     * Entries are replaced by removing the old model and adding a copy, which also moves the entry
     * to the end of the iteration order.
     */
    private val groupCodes: LinkedHashSet<GroupCodeModel> = linkedSetOf()
    private var subscription: Disposable? = null
    private var waybillNumber: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With no waybill nothing is loaded, the set stays empty, and `showSortedGroupCodes`
        // navigates away at once.
        waybillRepository.getWaybill()?.apply {
            waybillNumber = id
            viewState.setTitle(
                date,
                contractorLabel,
            )
        }?.markingCodes?.let { codes ->
            groupCodes += codes.packCodes
                .map {
                    GroupCodeModel(
                        code = it.code,
                        isScanned = it.isScanned,
                    )
                }
            groupCodes += codes.transportCodes
                .map {
                    GroupCodeModel(
                        code = it.code,
                        isScanned = it.isScanned,
                    )
                }
        }
        showSortedGroupCodes()
    }

    private fun showSortedGroupCodes() {
        // Skipped entries are hidden and unscanned ones come first, since false sorts before true.
        // With A scanned, B unscanned and C skipped, the list shown is [B, A].
        val sortedCodes = groupCodes
            .toList()
            .filter { !it.isSkipped }
            .sortedBy { it.isScanned }
        // Nothing left to scan: leave the group code screen
        if (sortedCodes.isEmpty() || sortedCodes.all { it.isScanned }) {
            viewState.navigateToWaybillFragment()
        } else {
            viewState.showGroupCodes(sortedCodes)
        }
    }

    fun cancelWaybill() {
        viewState.setLoading(true)
        // Read before the request so the success and error callbacks can choose the selection
        // screen from the waybill's type.
        val waybill = waybillRepository.getWaybill()
        cancelWaybillUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    viewState.setLoading(false)
                    if (success)
                        viewState.navigateToSelectWaybillFragment(isInternal = waybill?.type == Waybill.Type.INTERNAL)
                    else
                        viewState.showGenericError()
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showException(e)
                    // An API error still leaves the waybill after the exception is shown; other
                    // errors keep the user on this screen.
                    if (e is ApiException) {
                        viewState.navigateToSelectWaybillFragment(isInternal = waybill?.type == Waybill.Type.INTERNAL)
                    }
                }
            },
            Unit
        )
    }

    fun onCodeScanned(code: String) {
        // Matches only by code, so a skipped entry is still found and can still be loaded.
        val scannedCode = groupCodes
            .find { it.code == code }
        if (scannedCode == null) {
            viewState.showErrorResource(R.string.group_code_not_found)
            return
        }
        if (scannedCode.isScanned) {
            viewState.showErrorResource(R.string.group_code_already_scanned)
            return
        }
        loadIndividualCodes(code)
    }

    @Suppress("EmptyFunctionBlock", "unused")
    fun onEmptyAction() = Unit

    private fun loadIndividualCodes(
        code: String
    ) {
        viewState.setLoading(true)
        val params = LoadIndividualCodesByGroupCodeUseCase.Params(groupCode = code)
        loadIndividualCodesUseCase.execute(
            object : DisposableSingleObserver<Unit>() {
                override fun onSuccess(success: Unit) {
                    // Looked up again by code because the set may have changed while the request
                    // ran; if the code is gone, nothing is updated.
                    groupCodes
                        .find { it.code == code }
                        ?.let { scannedCode ->
                            groupCodes -= scannedCode
                            groupCodes += scannedCode.copy(isScanned = true)
                            showSortedGroupCodes()
                        }
                    // Cleared after the redraw, which may already have navigated away.
                    viewState.setLoading(false)
                }

                override fun onError(e: Throwable) {
                    val errorMessage = e.message
                    // A blank or missing message falls back to the generic error.
                    if (!errorMessage.isNullOrBlank()) {
                        viewState.showErrorMessage(errorMessage)
                    } else {
                        viewState.showGenericError()
                    }
                    viewState.setLoading(false)
                }
            },
            params,
        )
    }

    /**
     * Skipped codes count as finished, so skipping the last unscanned one also leaves the screen.
     * An unknown code changes nothing but still redraws.
     */
    fun markGroupCodeDone(code: String) {
        groupCodes
            .find { it.code == code }
            ?.let { groupCode ->
                groupCodes -= groupCode
                groupCodes += groupCode.copy(isSkipped = true)
            }
        showSortedGroupCodes()
    }

    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(
            object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // Drops any earlier subscription, so calling this twice leaves only one active
                    // listener.
                    subscription?.dispose()
                    subscription = d
                }

                override fun onNext(t: String) {
                    // The view is told about every scan, even one that `onCodeScanned` then
                    // rejects.
                    viewState.onScanned()
                    onCodeScanned(t)
                }

                override fun onError(e: Throwable) {
                    viewState.showGenericError()
                }

                override fun onComplete() = Unit
            },
        )
    }

    /**
     * Clearing the field means a later `onSubscribe` has no old subscription to dispose.
     */
    fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }

}
