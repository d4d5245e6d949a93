/*
 * Fetches product suggestions for the typed search text and passes the returned list straight to
 * the view. A failed lookup makes no view call, so the view is left untouched.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.SearchProductView

@InjectViewState
class SearchProductPresenter(
    private val getSuggestionsUseCase: GetSuggestionsUseCase
) : BasePresenter<SearchProductView>() {

    fun search(find: String) {
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {

            override fun onSuccess(t: List<Product>) {
                viewState.showSuggestions(t)
            }

            override fun onError(e: Throwable) {

            }
        }, find)
    }
}
