/*
 * Works as an error callback: it logs a fixed debug message and ignores the throwable.
 */
package ru.obterel.data.repository

import android.util.Log

internal object TestBarcodeErrorHandler: (Throwable) -> Unit {

    fun handleError(e: Throwable) {
        Log.d("ERROR ", "TEST")
    }

    override fun invoke(p1: Throwable) {
        handleError(p1)
    }
}
