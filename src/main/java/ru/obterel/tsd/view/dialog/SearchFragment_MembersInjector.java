/*
 * Sets the presenter field of an existing SearchFragment to a SearchProductPresenter.
 * injectMembers pulls one presenter from the provider per call and hands it to injectPresenter.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.SearchProductPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchProductPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the presenter as given. A second call replaces the first presenter.
  public static void injectPresenter(SearchFragment instance, SearchProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
