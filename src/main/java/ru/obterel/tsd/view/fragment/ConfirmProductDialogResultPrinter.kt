/*
 * Keeps no state: every onResult call, for any integer including zero or a negative one, yields
 * one line such as "ConfirmProductDialogResult: 2".
 */
package ru.obterel.tsd.view.fragment

import ru.obterel.tsd.view.dialog.DialogForResultCallback

/**
 * Callback that only prints the dialog result to standard output.
 */
class ConfirmProductDialogResultPrinter(
) : DialogForResultCallback {
    override fun onResult(result: Int) {
        val message = "ConfirmProductDialogResult: $result"
        println(message)
    }
}
