/*
 * Adapts a FilesRepositoryImpl to the FilesRepository interface through ApplicationModule. Every
 * get() draws an implementation from implProvider and hands it to the module, so any sharing of
 * the repository comes from the provider or the module, not from this factory.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.FilesRepositoryImpl;
import ru.obterel.domain.repository.FilesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory implements Factory<FilesRepository> {
  private final ApplicationModule module;

  /**
   * Concrete repository source, consulted once per get().
   */
  private final Provider<FilesRepositoryImpl> implProvider;

  public ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<FilesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilesRepository get() {
    // The implementation is fetched before the module method runs; if implProvider throws, the
    // module is never called.
    return proxyProvideFilesRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<FilesRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideFilesRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static FilesRepository proxyProvideFilesRepository(ApplicationModule instance,
      FilesRepositoryImpl impl) {
    // Any null returned by the module is turned into a NullPointerException before it reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesRepository$tsd_kzRelease(impl));
  }
}
