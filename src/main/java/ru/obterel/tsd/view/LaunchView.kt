/*
 * Declares the calls a launch presenter makes on its view: two navigations, plus inherited error
 * display.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.tsd.view.base.ShowErrorView

interface LaunchView : MvpView, ShowErrorView {
    fun navigateFirstPage(auth: Boolean, isDemo: Boolean)

    fun navigateInventoryMain()
}
