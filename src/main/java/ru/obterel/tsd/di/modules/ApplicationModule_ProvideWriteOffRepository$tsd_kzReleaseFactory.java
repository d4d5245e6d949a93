/*
 * Supplies a WriteOffRepository by fetching a WriteOffRepositoryImpl from its provider and passing
 * it to ApplicationModule for the interface-typed result. Construction just stores references;
 * get() resolves the impl and goes through the static provideWriteOffRepository, where the module
 * is called and a null result is refused. Repeated get() calls resolve and call again, as no
 * result is kept.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.WriteOffRepositoryImpl;
import ru.obterel.domain.repository.WriteOffRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory implements Factory<WriteOffRepository> {
  private final ApplicationModule module;

  // Resolved only when get() runs, so the impl is obtained at the point a repository is requested.
  private final Provider<WriteOffRepositoryImpl> implProvider;

  public ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<WriteOffRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WriteOffRepository get() {
    return provideWriteOffRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<WriteOffRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideWriteOffRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static WriteOffRepository provideWriteOffRepository(ApplicationModule instance,
      WriteOffRepositoryImpl impl) {
    // Turns a null return from the module into a NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteOffRepository$tsd_kzRelease(impl));
  }
}
