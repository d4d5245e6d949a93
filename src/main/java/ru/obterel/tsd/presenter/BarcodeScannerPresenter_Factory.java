/*
 * Builds BarcodeScannerPresenter objects for Dagger's Factory interface from a single
 * BarcodeRepository provider. The provider is kept from construction. Each get() call asks it for
 * a repository and passes that to a new presenter, so this class never reuses a presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.repository.BarcodeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeScannerPresenter_Factory implements Factory<BarcodeScannerPresenter> {
  private Provider<BarcodeRepository> repositoryProvider;

  public BarcodeScannerPresenter_Factory(Provider<BarcodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BarcodeScannerPresenter get() {
    // The repository is resolved at call time, not when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static BarcodeScannerPresenter_Factory create(
      Provider<BarcodeRepository> repositoryProvider) {
    return new BarcodeScannerPresenter_Factory(repositoryProvider);
  }

  public static BarcodeScannerPresenter newInstance(BarcodeRepository repository) {
    return new BarcodeScannerPresenter(repository);
  }
}
