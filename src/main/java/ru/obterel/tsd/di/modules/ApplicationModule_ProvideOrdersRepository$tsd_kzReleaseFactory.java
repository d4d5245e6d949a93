/*
 * Adapts an OrdersRepositoryImpl to the OrdersRepository interface through ApplicationModule.
 * Every get() pulls an implementation from implProvider and then passes it to the module. The
 * factory holds only these two references, so the lifetime of the repository is decided by them.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.OrdersRepositoryImpl;
import ru.obterel.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory implements Factory<OrdersRepository> {
  private final ApplicationModule module;

  /**
   * Concrete repository source, used once per get() and never cached here.
   */
  private final Provider<OrdersRepositoryImpl> implProvider;

  public ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<OrdersRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OrdersRepository get() {
    // Resolves the implementation before calling the module; an exception from implProvider
    // prevents the module call.
    return proxyProvideOrdersRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<OrdersRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideOrdersRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static OrdersRepository proxyProvideOrdersRepository(ApplicationModule instance,
      OrdersRepositoryImpl impl) {
    // Converts a null from the module into a NullPointerException so that no consumer receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository$tsd_kzRelease(impl));
  }
}
