/*
 * Builds SearchProductPresenter objects from one GetSuggestionsUseCase provider. Each get() asks
 * it for a use case and wraps the result in a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.products.GetSuggestionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProductPresenter_Factory implements Factory<SearchProductPresenter> {
  private Provider<GetSuggestionsUseCase> suggestionsUseCaseProvider;

  public SearchProductPresenter_Factory(Provider<GetSuggestionsUseCase> suggestionsUseCaseProvider) {
    this.suggestionsUseCaseProvider = suggestionsUseCaseProvider;
  }

  @Override
  public SearchProductPresenter get() {
    return newInstance(suggestionsUseCaseProvider.get());
  }

  // Lets callers that hold a ready use case skip the provider. No null check is added here.
  public static SearchProductPresenter newInstance(GetSuggestionsUseCase gsuc) {
    return new SearchProductPresenter(gsuc);
  }
}
