/*
 * Contract a presenter drives to render a list of zones, toggle a button, show loading or errors
 * and close the screen.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface ZonesView : MvpView, ShowLoadingView, ShowErrorView {
    fun setButtonEnabled(enabled: Boolean)
    fun renderData(data: List<Zone>)
    fun close()
}
