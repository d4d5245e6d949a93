/*
 * Every getViewState call returns a new `DiscountView$$State`, which gives Moxy the view state for
 * the discount presenter.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.obterel.tsd.view.`DiscountView$$State`

class `DiscountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DiscountView$$State`()
    }
}
