package ru.obterel.domain.repository

/**
 * Scanned barcodes are passed around as strings through a subject.
 */
interface BarcodeRepository {

    /**
     * Each submitted barcode is emitted to the current subscribers.
     */
    val barcodeSubject: io.reactivex.subjects.Subject<String>

    fun submitBarcode(barcode: String)
}
