/*
 * Turns a BarcodeRepositoryImpl into the BarcodeRepository interface by way of ApplicationModule.
 * Each get() first pulls an implementation from implProvider and then passes it to the module. How
 * long that implementation lives is therefore decided by implProvider, not by this factory.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.BarcodeRepositoryImpl;
import ru.obterel.domain.repository.BarcodeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory implements Factory<BarcodeRepository> {
  private final ApplicationModule module;

  /**
   * Source of the concrete implementation, read exactly once per get().
   */
  private final Provider<BarcodeRepositoryImpl> implProvider;

  public ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<BarcodeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BarcodeRepository get() {
    // The implementation is obtained before the module is called, so an exception from
    // implProvider ends get() without the module ever being called.
    return proxyProvideBarcodeRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<BarcodeRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideBarcodeRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static BarcodeRepository proxyProvideBarcodeRepository(ApplicationModule instance,
      BarcodeRepositoryImpl impl) {
    // Rejects a null result from the module with a NullPointerException, even when a non-null
    // implementation was passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRepository$tsd_kzRelease(impl));
  }
}
