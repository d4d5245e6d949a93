/*
 * A view contract that shows or hides a loading indicator based on a flag.
 */
package ru.obterel.tsd.view.base

interface ShowLoadingView {

    fun setLoading(visibility: Boolean)
}
