/*
 * Builds OrdersRepositoryImpl objects from a provider of FactoryOrdersDataStore. The provider is
 * captured once. Each get call resolves it and passes the result to newInstance, so every call
 * produces a new repository object.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.orders.FactoryOrdersDataStore;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
    private final Provider<FactoryOrdersDataStore> storeProvider;

    public OrdersRepositoryImpl_Factory(Provider<FactoryOrdersDataStore> storeProvider) {
        // No null check is made here. A null provider would throw NullPointerException at the
        // first get.
        this.storeProvider = storeProvider;
    }

    @Override
    public OrdersRepositoryImpl get() {
        // The store is resolved per call, so the repository receives whatever instance the
        // provider currently yields.
        return newInstance(storeProvider.get());
    }

    /**
     * create makes a new factory per call.
     */
    public static OrdersRepositoryImpl_Factory create(Provider<FactoryOrdersDataStore> storeProvider) {
        return new OrdersRepositoryImpl_Factory(storeProvider);
    }

    public static OrdersRepositoryImpl newInstance(FactoryOrdersDataStore store) {
        return new OrdersRepositoryImpl(store);
    }
}
