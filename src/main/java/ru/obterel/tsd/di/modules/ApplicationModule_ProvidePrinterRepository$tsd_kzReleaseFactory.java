/*
 * Builds a PrinterRepository by fetching a PrinterRepositoryImpl from its provider and passing it
 * to ApplicationModule, which returns the interface-typed object. The constructor and create()
 * only store the module and provider, and each get() resolves the impl and calls the module again.
 * The static providePrinterRepository performs the module call and null check on behalf of get()
 * and any direct caller.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.PrinterRepositoryImpl;
import ru.obterel.domain.repository.PrinterRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory implements Factory<PrinterRepository> {
  private final ApplicationModule module;

  // Read only inside get(), so wiring this factory does not create the impl; it is obtained at the
  // moment a repository is requested.
  private final Provider<PrinterRepositoryImpl> implProvider;

  public ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<PrinterRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrinterRepository get() {
    return providePrinterRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<PrinterRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvidePrinterRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static PrinterRepository providePrinterRepository(ApplicationModule instance,
      PrinterRepositoryImpl impl) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the injection site; the impl argument itself is passed on unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterRepository$tsd_kzRelease(impl));
  }
}
