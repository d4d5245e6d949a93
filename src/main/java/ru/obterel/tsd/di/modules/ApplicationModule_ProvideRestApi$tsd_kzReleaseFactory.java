/*
 * Creates a RestApi from an AppCache, a Session and an OkHttpClient, each taken from its own
 * provider at the moment get() runs, and hands them to ApplicationModule. create() and the
 * constructor only store the module and the three providers. The static provideRestApi performs
 * the module call together with the non-null check, so get() and any direct caller share that
 * step, and every get() builds its arguments again.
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
import ru.obterel.data.cache.Session;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<AppCache> cacheProvider;

  private final Provider<Session> sessionProvider;

  // All three providers are held unresolved; none is queried until get() is called.
  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<AppCache> cacheProvider, Provider<Session> sessionProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestApi get() {
    // Java evaluates arguments from left to right, so the cache is resolved first, then the
    // session, then the client; if one provider throws, the providers after it are never queried
    // and the module is not called.
    return provideRestApi(module, cacheProvider.get(), sessionProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<AppCache> cacheProvider, Provider<Session> sessionProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideRestApi$tsd_kzReleaseFactory(module, cacheProvider, sessionProvider, clientProvider);
  }

  public static RestApi provideRestApi(ApplicationModule instance, AppCache cache, Session session,
      OkHttpClient client) {
    // Only the returned RestApi is checked: a null from the module becomes a NullPointerException,
    // while null arguments are passed through to the module as they are.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi$tsd_kzRelease(cache, session, client));
  }
}
