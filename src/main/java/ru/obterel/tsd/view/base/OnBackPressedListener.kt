/*
 * Returns true when the implementer has consumed the back press itself.
 */
package ru.obterel.tsd.view.base

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
