/*
 * Works as a Long callback: submit logs the id, then submits testBarcodes[id]. Any id other than 0
 * is out of range.
 */
package ru.obterel.data.repository

import android.util.Log

/**
 * Отладочная отправка тестового штрихкода по его индексу
 */
internal class TestBarcodeSubscriber(val repository: BarcodeRepositoryImpl): (Long) -> Unit {

    fun submit(id: Long) {
        Log.d("DEBUG ", id.toString())
        repository.submitBarcode(repository.testBarcodes[id.toInt()])
    }

    override fun invoke(p1: Long) {
        submit(p1)
    }

}
