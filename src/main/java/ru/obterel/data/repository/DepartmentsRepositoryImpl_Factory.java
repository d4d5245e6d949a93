/*
 * Builds DepartmentsRepositoryImpl objects from two injected providers, one for the data store
 * factory and one for the entity mapper. The providers are held once at construction. On each get
 * call they are asked for current values, and those values are handed to newInstance, which calls
 * the repository constructor. Whether the repository gets shared or fresh dependencies therefore
 * depends on how those providers behave.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.department.DepartmentsEntityMapper;
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepartmentsRepositoryImpl_Factory implements Factory<DepartmentsRepositoryImpl> {
    private final Provider<DepartmentsDataStoreFactory> dataStoreFactoryProvider;

    private final Provider<DepartmentsEntityMapper> mapperProvider;

    /**
     * The providers are stored without null checks. A null provider only fails later, with a
     * NullPointerException, when get calls it.
     */
    public DepartmentsRepositoryImpl_Factory(Provider<DepartmentsDataStoreFactory> dataStoreFactoryProvider,
                                             Provider<DepartmentsEntityMapper> mapperProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public DepartmentsRepositoryImpl get() {
        // The data store factory is fetched before the mapper, matching the constructor's
        // parameter order. A new repository results from every call.
        return newInstance(dataStoreFactoryProvider.get(), mapperProvider.get());
    }

    /**
     * Unlike the no-argument factories, each create call allocates a new factory bound to the
     * given providers.
     */
    public static DepartmentsRepositoryImpl_Factory create(
            Provider<DepartmentsDataStoreFactory> dataStoreFactoryProvider,
            Provider<DepartmentsEntityMapper> mapperProvider) {
        return new DepartmentsRepositoryImpl_Factory(dataStoreFactoryProvider, mapperProvider);
    }

    /**
     * Skips the providers entirely, so callers that already hold the two dependencies can build a
     * repository directly.
     */
    public static DepartmentsRepositoryImpl newInstance(DepartmentsDataStoreFactory dataStoreFactory,
                                                        DepartmentsEntityMapper mapper) {
        return new DepartmentsRepositoryImpl(dataStoreFactory, mapper);
    }
}
