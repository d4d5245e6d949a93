/*
 * Gives Moxy a new generated view state for ProductInfoView each time it asks.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`ProductInfoView$$State`

open class `ProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductInfoView$$State`()
    }
}
