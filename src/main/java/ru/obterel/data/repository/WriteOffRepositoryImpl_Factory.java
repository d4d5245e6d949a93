/*
 * Builds WriteOffRepositoryImpl objects from two providers, one for AppCache and one for
 * WriteOffDataStoreFactory. The constructor records both providers. Each get call resolves the
 * cache and then the data store factory and passes them to newInstance. Every call creates a new
 * repository, while the lifetime of the cache and data store factory is controlled by their
 * providers.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteOffRepositoryImpl_Factory implements Factory<WriteOffRepositoryImpl> {
    /**
     * This holds a provider of the cache, not the cache itself. The actual AppCache is obtained
     * only when get runs.
     */
    private final Provider<AppCache> cacheProvider;

    private final Provider<WriteOffDataStoreFactory> dataStoreFactoryProvider;

    public WriteOffRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
                                          Provider<WriteOffDataStoreFactory> dataStoreFactoryProvider) {
        // The providers are stored unchecked, so a null one surfaces as a NullPointerException
        // inside get.
        this.cacheProvider = cacheProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public WriteOffRepositoryImpl get() {
        // The cache comes first, then the data store factory, the order the repository constructor
        // declares.
        return newInstance(cacheProvider.get(), dataStoreFactoryProvider.get());
    }

    /**
     * Each create call yields a separate factory instance.
     */
    public static WriteOffRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
                                                        Provider<WriteOffDataStoreFactory> dataStoreFactoryProvider) {
        return new WriteOffRepositoryImpl_Factory(cacheProvider, dataStoreFactoryProvider);
    }

    /**
     * Builds the repository directly from a resolved cache and data store factory.
     */
    public static WriteOffRepositoryImpl newInstance(AppCache cache,
                                                     WriteOffDataStoreFactory dataStoreFactory) {
        return new WriteOffRepositoryImpl(cache, dataStoreFactory);
    }
}
