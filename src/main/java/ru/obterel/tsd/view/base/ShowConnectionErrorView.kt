/*
 * A view contract for reporting a connection error and toggling its visibility.
 */
package ru.obterel.tsd.view.base

interface ShowConnectionErrorView {

    fun showConnectionError()

    fun setConnectionErrorVisible(visibility: Boolean)
}
