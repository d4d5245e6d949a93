/*
 * Hides the soft keyboard from an activity's or a dialog's window and shows it for one view,
 * always through the InputMethodManager taken from a view's context. Both hide overloads go
 * through hideFrom, which needs a view only for its window token; showKeyboard focuses its view
 * before asking.
 */
package ru.obterel.tsd.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. A null activity or dialog, or one without a window, is
 * ignored.
 */
object KeyboardUtils {

    fun hideKeyboard(activity: Activity?) {
        activity?.window?.let { hideFrom(it) }
    }

    fun hideKeyboard(dialog: Dialog?) {
        dialog?.window?.let { hideFrom(it) }
    }

    /**
     * The view takes focus first, since the keyboard only opens for the focused view.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline to show the keyboard.
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Uses the focused view's token, or the window's root view when nothing has focus.
     */
    private fun hideFrom(window: Window) {
        val view = window.currentFocus ?: window.decorView
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
