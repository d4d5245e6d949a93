/*
 * Builds an OkHttpClient by handing ApplicationModule an AppCache, which is fetched from
 * cacheProvider on each get(). The client's configuration therefore depends on the cache the
 * module receives, and the factory stores neither the client nor the cache.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.data.cache.AppCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Provider of the cache that is passed to the module each time a client is requested.
   */
  private final Provider<AppCache> cacheProvider;

  public ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<AppCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is obtained first, so a failure in cacheProvider stops get() before any client is
    // created.
    return proxyProvideOkHttpClient(module, cacheProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<AppCache> cacheProvider) {
    return new ApplicationModule_ProvideOkHttpClient$tsd_kzReleaseFactory(module, cacheProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance, AppCache cache) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$tsd_kzRelease(cache));
  }
}
