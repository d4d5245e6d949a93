/*
 * Adapts a DepartmentsRepositoryImpl to the DepartmentsRepository interface through
 * ApplicationModule. On each get(), an implementation is taken from implProvider and passed to the
 * module, which returns the interface value. The factory stores only the module and the provider,
 * so sharing of the repository depends on them.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.DepartmentsRepositoryImpl;
import ru.obterel.domain.repository.DepartmentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory implements Factory<DepartmentsRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete repository; it is asked once per get() and never cached here.
   */
  private final Provider<DepartmentsRepositoryImpl> implProvider;

  public ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory(
      ApplicationModule module, Provider<DepartmentsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DepartmentsRepository get() {
    // Resolves the implementation before calling the module, so a failure in implProvider stops
    // get() before the module runs.
    return proxyProvideDepartmentsRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<DepartmentsRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideDepartmentsRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static DepartmentsRepository proxyProvideDepartmentsRepository(ApplicationModule instance,
      DepartmentsRepositoryImpl impl) {
    // Rejects a null result from the module method with a NullPointerException, whatever
    // implementation was passed to it.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentsRepository$tsd_kzRelease(impl));
  }
}
