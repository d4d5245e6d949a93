/*
 * Declares what a login presenter asks of its view: button state, password visibility, two dialogs
 * and navigation, plus inherited loading and error display.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface LoginView : MvpView, ShowLoadingView, ShowErrorView {
    fun setLoginButtonEnabled(enable: Boolean)

    fun showConfirmExitDialog(version: String)

    fun navigateToMain()

    fun showUpdateDialog(version: String)

    fun setPasswordVisibility(isVisible: Boolean)
}
