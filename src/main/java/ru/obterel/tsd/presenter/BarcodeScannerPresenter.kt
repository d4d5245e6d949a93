/*
 * Passes each barcode string unchanged to the barcode repository. The presenter adds no state of
 * its own and never calls its view.
 */
package ru.obterel.tsd.presenter

import moxy.InjectViewState

import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.tsd.view.BarcodeScannerView

@InjectViewState
class BarcodeScannerPresenter(private val barcodeRepository: BarcodeRepository) : BasePresenter<BarcodeScannerView>() {
    fun handleBarcode(barcode: String) {
        barcodeRepository.submitBarcode(barcode)
    }
}
