/*
 * Produces UserDataStoreFactory objects for Dagger from providers of a RestApi, an AppCache, an
 * IoSocketImpl and a UserEntityMapper. The constructor or create captures the providers, and they
 * are resolved only in get. get passes the four values through newUserDataStoreFactory to the
 * constructor and returns a new UserDataStoreFactory each time.
 */
package ru.obterel.data.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.entity.user.UserEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<IoSocketImpl> ioSocketImplProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  /**
   * Only stores the providers; a null one is not rejected here and would make get throw a
   * NullPointerException.
   */
  public UserDataStoreFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<AppCache> appCacheProvider,
      Provider<IoSocketImpl> ioSocketImplProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.appCacheProvider = appCacheProvider;
    this.ioSocketImplProvider = ioSocketImplProvider;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Values are requested in parameter order (API, cache, socket, mapper), each once per call.
    // Whether the cache and socket are shared across UserDataStoreFactory instances depends on
    // whether their providers hand back the same instance.
    return newUserDataStoreFactory(
        restApiProvider.get(),
        appCacheProvider.get(),
        ioSocketImplProvider.get(),
        userEntityMapperProvider.get());
  }

  public static UserDataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<AppCache> appCacheProvider,
      Provider<IoSocketImpl> ioSocketImplProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    return new UserDataStoreFactory_Factory(
        restApiProvider, appCacheProvider, ioSocketImplProvider, userEntityMapperProvider);
  }

  /**
   * Proxies {@link UserDataStoreFactory#UserDataStoreFactory(RestApi, AppCache, IoSocketImpl,
   * UserEntityMapper)}.
   */
  public static UserDataStoreFactory newUserDataStoreFactory(
      RestApi restApi, AppCache appCache, IoSocketImpl ioSocketImpl, UserEntityMapper userEntityMapper) {
    return new UserDataStoreFactory(
        restApi,
        appCache,
        ioSocketImpl,
        userEntityMapper);
  }
}
