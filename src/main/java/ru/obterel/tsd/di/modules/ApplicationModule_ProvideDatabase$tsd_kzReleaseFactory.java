/*
 * Produces the AppDatabase by passing an AppCache, fetched from cacheProvider on every get(), to
 * ApplicationModule. The cache must therefore be obtainable before the database can be built, and
 * the factory keeps neither object.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.db.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  /**
   * Provider of the cache that the module method receives as its only argument.
   */
  private final Provider<AppCache> cacheProvider;

  public ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<AppCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppDatabase get() {
    // The cache is resolved first and the database second; an exception thrown while getting the
    // cache prevents the module call.
    return proxyProvideDatabase(module, cacheProvider.get());
  }

  public static ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<AppCache> cacheProvider) {
    return new ApplicationModule_ProvideDatabase$tsd_kzReleaseFactory(module, cacheProvider);
  }

  public static AppDatabase proxyProvideDatabase(ApplicationModule instance, AppCache cache) {
    // A null database returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$tsd_kzRelease(cache));
  }
}
