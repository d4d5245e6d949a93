package ru.obterel.domain.repository

/**
 * Scanned barcodes are passed around as strings through a subject.
 */
interface BarcodeRepository {

    /**
     * The element type is nullable, so subscribers must handle null values.
     */
    fun getBarcodeSubject(): io.reactivex.subjects.Subject<String?>

    fun submitBarcode(barcode: String)
}
