/*
 * Keeps the last submitted barcode and emits each one on a PublishSubject, which delivers only
 * barcodes submitted after a subscriber attaches.
 */
package ru.obterel.data.repository

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.domain.repository.BarcodeRepository

/**
 * Barcode repository implementation
 */
@Singleton
class BarcodeRepositoryImpl : BarcodeRepository {

    override val barcodeSubject: Subject<String> = PublishSubject.create<String>()

    private var lastBarcode = ""

    /**
     * TestBarcodeSubscriber picks from this array by index.
     */
    internal val testBarcodes = arrayOf("1563145819870")

    override fun submitBarcode(barcode: String) {
        lastBarcode = barcode
        barcodeSubject.onNext(barcode)
    }
}
