/*
 * Builds WaybillRepositoryImpl objects from two providers, one for WaybillDataStoreFactory and one
 * for AppCache. The providers are kept for the factory's lifetime. On each get call the data store
 * factory is resolved first and the cache second, then both go to newInstance. Every call
 * therefore returns a newly constructed repository.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaybillRepositoryImpl_Factory implements Factory<WaybillRepositoryImpl> {
    private final Provider<WaybillDataStoreFactory> dataStoreFactoryProvider;

    /**
     * The cache arrives through a provider, so this factory does not decide whether repositories
     * share one cache instance.
     */
    private final Provider<AppCache> cacheProvider;

    public WaybillRepositoryImpl_Factory(Provider<WaybillDataStoreFactory> dataStoreFactoryProvider,
                                         Provider<AppCache> cacheProvider) {
        // Providers are stored as passed. A null provider fails only when get calls it.
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public WaybillRepositoryImpl get() {
        // Arguments are resolved in the order the WaybillRepositoryImpl constructor expects: data
        // store factory, then cache.
        return newInstance(dataStoreFactoryProvider.get(), cacheProvider.get());
    }

    /**
     * A new factory is allocated on each create call.
     */
    public static WaybillRepositoryImpl_Factory create(
            Provider<WaybillDataStoreFactory> dataStoreFactoryProvider, Provider<AppCache> cacheProvider) {
        return new WaybillRepositoryImpl_Factory(dataStoreFactoryProvider, cacheProvider);
    }

    /**
     * Constructs the repository from already-resolved values, skipping both providers.
     */
    public static WaybillRepositoryImpl newInstance(WaybillDataStoreFactory dataStoreFactory,
                                                    AppCache cache) {
        return new WaybillRepositoryImpl(dataStoreFactory, cache);
    }
}
