/*
 * Wraps ApplicationModule so that each get() asks the module for an AppCache. The factory keeps no
 * instance itself, so whether callers share one cache depends on the module or on a provider
 * wrapped around this factory.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.data.cache.AppCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory implements Factory<AppCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppCache get() {
    // Delegates to the static helper, which makes the module call and performs the null check.
    return proxyProvideAppCache(module);
  }

  public static ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppCache$tsd_kzReleaseFactory(module);
  }

  public static AppCache proxyProvideAppCache(ApplicationModule instance) {
    // A null returned by the module becomes a NullPointerException here instead of reaching
    // whatever receives the cache.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCache$tsd_kzRelease());
  }
}
