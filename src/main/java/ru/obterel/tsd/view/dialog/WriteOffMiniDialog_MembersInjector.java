/*
 * Sets the presenter field of an existing WriteOffMiniDialog to a WriteOffMiniDialogPresenter from
 * a provider. Each injectMembers call reads the provider once and writes the result through the
 * static injectPresenter.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WriteOffMiniDialog_MembersInjector implements MembersInjector<WriteOffMiniDialog> {
  private final Provider<WriteOffMiniDialogPresenter> presenterProvider;

  public WriteOffMiniDialog_MembersInjector(
      Provider<WriteOffMiniDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WriteOffMiniDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a presenter can be set without an injector instance. The previous value is
  // overwritten.
  public static void injectPresenter(WriteOffMiniDialog instance, WriteOffMiniDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
