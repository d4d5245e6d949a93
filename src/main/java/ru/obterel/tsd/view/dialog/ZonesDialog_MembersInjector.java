/*
 * Sets the presenter field of an existing ZonesDialog to a ZonesPresenter. injectMembers reads the
 * provider once per call and stores the value through injectPresenter.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ZonesPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZonesDialog_MembersInjector implements MembersInjector<ZonesDialog> {
  private final Provider<ZonesPresenter> presenterProvider;

  public ZonesDialog_MembersInjector(Provider<ZonesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ZonesDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // A single assignment. A null value would be stored as is.
  public static void injectPresenter(ZonesDialog instance, ZonesPresenter presenter) {
    instance.presenter = presenter;
  }
}
