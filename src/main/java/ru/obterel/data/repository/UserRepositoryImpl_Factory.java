/*
 * Builds UserRepositoryImpl objects from three providers: the app cache, the user data store
 * factory and the user entity mapper. The factory stores the providers once. Each get call
 * resolves all three in turn and passes them to newInstance, which runs the repository
 * constructor. Each call gives a fresh repository. Any sharing of the cache, data store factory or
 * mapper between repositories depends only on what the providers return.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.entity.user.UserEntityMapper;
import ru.obterel.data.repository.user.UserDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    private final Provider<AppCache> cacheProvider;

    private final Provider<UserDataStoreFactory> dataStoreFactoryProvider;

    /**
     * The mapper is injected through a provider like the other two dependencies, so tests or
     * bindings can substitute it.
     */
    private final Provider<UserEntityMapper> mapperProvider;

    public UserRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
                                      Provider<UserDataStoreFactory> dataStoreFactoryProvider,
                                      Provider<UserEntityMapper> mapperProvider) {
        // No null checks are made. A null provider yields a NullPointerException at the first get.
        this.cacheProvider = cacheProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public UserRepositoryImpl get() {
        // The order cache, data store factory, mapper follows the UserRepositoryImpl constructor.
        return newInstance(cacheProvider.get(), dataStoreFactoryProvider.get(), mapperProvider.get());
    }

    /**
     * create returns a new factory bound to the three providers every time.
     */
    public static UserRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
                                                    Provider<UserDataStoreFactory> dataStoreFactoryProvider,
                                                    Provider<UserEntityMapper> mapperProvider) {
        return new UserRepositoryImpl_Factory(cacheProvider, dataStoreFactoryProvider, mapperProvider);
    }

    /**
     * Builds the repository from already-resolved values, with no provider involved.
     */
    public static UserRepositoryImpl newInstance(AppCache cache, UserDataStoreFactory dataStoreFactory,
                                                 UserEntityMapper mapper) {
        return new UserRepositoryImpl(cache, dataStoreFactory, mapper);
    }
}
