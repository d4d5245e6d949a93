/*
 * Sets the presenter field of an existing BarcodeScannerFragment to a BarcodeScannerPresenter
 * taken from a provider. injectMembers calls get once per injection and stores the result through
 * injectPresenter, so a repeated injection puts in whatever presenter the provider returns next.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.BarcodeScannerPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final Provider<BarcodeScannerPresenter> presenterProvider;

  public BarcodeScannerFragment_MembersInjector(
      Provider<BarcodeScannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static one-field setter with no check on the value.
  public static void injectPresenter(BarcodeScannerFragment instance, BarcodeScannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
