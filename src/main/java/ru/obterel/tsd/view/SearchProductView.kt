/*
 * Contract for a view that shows product suggestions; only the newest list is kept for replay.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product

interface SearchProductView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuggestions(suggestions: List<Product>)
}
