/*
 * Adapts an InventoryRepositoryImpl to the InventoryRepository interface through
 * ApplicationModule. Each get() first takes an implementation from implProvider and then lets the
 * module return the interface value. The factory keeps no repository of its own, so whether one is
 * shared depends on the provider and the module.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.InventoryRepositoryImpl;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory implements Factory<InventoryRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete repository, read exactly once on each get().
   */
  private final Provider<InventoryRepositoryImpl> implProvider;

  public ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory(
      ApplicationModule module, Provider<InventoryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InventoryRepository get() {
    // Order matters for failures: an exception from implProvider ends get() before the module is
    // called.
    return proxyProvideInventoryRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<InventoryRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideInventoryRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static InventoryRepository proxyProvideInventoryRepository(ApplicationModule instance,
      InventoryRepositoryImpl impl) {
    // Throws a NullPointerException if the module method returns null, so the interface value
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryRepository$tsd_kzRelease(impl));
  }
}
