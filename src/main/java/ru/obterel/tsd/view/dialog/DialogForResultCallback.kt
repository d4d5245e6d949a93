package ru.obterel.tsd.view.dialog

/**
 * Receives an integer result code from a dialog when it finishes.
 */
interface DialogForResultCallback {
    fun onResult(result: Int)
}
