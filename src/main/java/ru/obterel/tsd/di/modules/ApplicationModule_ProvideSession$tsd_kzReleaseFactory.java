/*
 * Makes a Session by resolving an AppCache from its provider and letting ApplicationModule build
 * the session from it. Each get() resolves the cache and calls the module anew through the static
 * provideSession, which rejects a null result. create() is the static entry point for building the
 * factory around one module and provider.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSession$tsd_kzReleaseFactory implements Factory<Session> {
  private final ApplicationModule module;

  // Queried in get() rather than in the constructor, so building this factory does not trigger
  // creation of the cache.
  private final Provider<AppCache> cacheProvider;

  public ApplicationModule_ProvideSession$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<AppCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Session get() {
    return provideSession(module, cacheProvider.get());
  }

  public static ApplicationModule_ProvideSession$tsd_kzReleaseFactory create(ApplicationModule module,
      Provider<AppCache> cacheProvider) {
    return new ApplicationModule_ProvideSession$tsd_kzReleaseFactory(module, cacheProvider);
  }

  public static Session provideSession(ApplicationModule instance, AppCache cache) {
    // A null Session from the module ends in a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSession$tsd_kzRelease(cache));
  }
}
