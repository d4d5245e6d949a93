/*
 * Sets the presenter field of an existing LaunchFragment to a LaunchPresenter from a provider.
 * injectMembers reads the provider once per call and assigns the value through injectPresenter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.LaunchPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<LaunchPresenter> presenterProvider;

  public LaunchFragment_MembersInjector(Provider<LaunchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // A single assignment. A later call overwrites the earlier presenter.
  public static void injectPresenter(LaunchFragment instance, LaunchPresenter presenter) {
    instance.presenter = presenter;
  }
}
