/*
 * Builds InventoryRepositoryImpl objects from an injected provider of InventoryDataStoreFactory.
 * The constructor stores the provider. Each get call pulls a data store factory from it and passes
 * that to newInstance, so every call yields a new repository. Whether those repositories share one
 * data store factory depends only on what the provider returns.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.inventory.InventoryDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InventoryRepositoryImpl_Factory implements Factory<InventoryRepositoryImpl> {
    private final Provider<InventoryDataStoreFactory> dataStoreFactoryProvider;

    public InventoryRepositoryImpl_Factory(Provider<InventoryDataStoreFactory> dataStoreFactoryProvider) {
        // Stored as given. A null provider is only detected when get dereferences it.
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public InventoryRepositoryImpl get() {
        // The provider is called anew per repository, so this class keeps no state beyond the
        // provider itself.
        return newInstance(dataStoreFactoryProvider.get());
    }

    /**
     * create allocates a fresh factory each time it is called.
     */
    public static InventoryRepositoryImpl_Factory create(
            Provider<InventoryDataStoreFactory> dataStoreFactoryProvider) {
        return new InventoryRepositoryImpl_Factory(dataStoreFactoryProvider);
    }

    public static InventoryRepositoryImpl newInstance(InventoryDataStoreFactory dataStoreFactory) {
        return new InventoryRepositoryImpl(dataStoreFactory);
    }
}
