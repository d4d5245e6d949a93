/*
 * Builds ProductsRepositoryImpl objects from two providers, one for AppCache and one for
 * ProductsDataStoreFactory. The providers are stored at construction. Each get call resolves both
 * and hands them to newInstance, which calls the repository constructor. Every get call yields a
 * new repository, so any sharing of the cache between repositories comes from the cache provider,
 * not from this class.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.products.ProductsDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsRepositoryImpl_Factory implements Factory<ProductsRepositoryImpl> {
    private final Provider<AppCache> cacheProvider;

    private final Provider<ProductsDataStoreFactory> dataStoreFactoryProvider;

    public ProductsRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
                                          Provider<ProductsDataStoreFactory> dataStoreFactoryProvider) {
        // The providers are stored without null checks, so a null one fails only in get.
        this.cacheProvider = cacheProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public ProductsRepositoryImpl get() {
        // The cache is resolved before the data store factory, the same order the repository
        // constructor takes them.
        return newInstance(cacheProvider.get(), dataStoreFactoryProvider.get());
    }

    /**
     * create returns a new factory on each call.
     */
    public static ProductsRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
                                                        Provider<ProductsDataStoreFactory> dataStoreFactoryProvider) {
        return new ProductsRepositoryImpl_Factory(cacheProvider, dataStoreFactoryProvider);
    }

    /**
     * Usable without providers when a cache and a data store factory are already at hand.
     */
    public static ProductsRepositoryImpl newInstance(AppCache cache,
                                                     ProductsDataStoreFactory dataStoreFactory) {
        return new ProductsRepositoryImpl(cache, dataStoreFactory);
    }
}
