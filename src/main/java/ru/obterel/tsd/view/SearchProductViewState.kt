/*
 * Moxy view state for SearchProductView. It forwards showSuggestions to attached views and keeps
 * the latest suggestions as a command, so a view that attaches later still shows them.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.obterel.domain.model.Product

class `SearchProductView$$State` : MvpViewState<SearchProductView>(),
    SearchProductView {
    override fun showSuggestions(suggestions: List<Product>) {
        val command = ShowSuggestionsCommand(suggestions)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued, and a later call replaces it under
        // AddToEndSingleStrategy.
        if (hasNotView()) return

        for (view in views) {
            view.showSuggestions(suggestions)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuggestionsCommand(val suggestions: List<Product>) :
        ViewCommand<SearchProductView>(
            "showSuggestions",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SearchProductView) {
            view.showSuggestions(suggestions)
        }
    }
}
