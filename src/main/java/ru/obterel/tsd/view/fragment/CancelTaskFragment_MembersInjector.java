/*
 * Sets the presenter field of an existing CancelTaskFragment to a CancelTaskPresenter drawn from a
 * provider. Every injectMembers call asks the provider again and assigns the result through
 * injectPresenter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.CancelTaskPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelTaskFragment_MembersInjector implements MembersInjector<CancelTaskFragment> {
  private final Provider<CancelTaskPresenter> presenterProvider;

  public CancelTaskFragment_MembersInjector(Provider<CancelTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CancelTaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static one-line setter. Calling it again replaces the presenter held by the fragment.
  public static void injectPresenter(CancelTaskFragment instance, CancelTaskPresenter presenter) {
    instance.presenter = presenter;
  }
}
