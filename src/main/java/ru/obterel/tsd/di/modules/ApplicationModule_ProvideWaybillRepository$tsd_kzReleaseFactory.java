/*
 * Provides a WaybillRepository by resolving a WaybillRepositoryImpl at request time and giving it
 * to ApplicationModule. The constructor and create() only store the module and provider; get()
 * does the resolution and delegates to the static provideWaybillRepository, which calls the module
 * and enforces a non-null result. Nothing is cached, so every get() repeats both steps.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.WaybillRepositoryImpl;
import ru.obterel.domain.repository.WaybillRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory implements Factory<WaybillRepository> {
  private final ApplicationModule module;

  // Not queried in the constructor, so creating this factory causes no impl to be built.
  private final Provider<WaybillRepositoryImpl> implProvider;

  public ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<WaybillRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WaybillRepository get() {
    return provideWaybillRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<WaybillRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideWaybillRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static WaybillRepository provideWaybillRepository(ApplicationModule instance,
      WaybillRepositoryImpl impl) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null; the impl argument is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideWaybillRepository$tsd_kzRelease(impl));
  }
}
