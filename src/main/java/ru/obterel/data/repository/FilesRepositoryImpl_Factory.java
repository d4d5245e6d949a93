/*
 * Builds FilesRepositoryImpl objects from a provider of FilesDataStoreFactory. The provider is
 * kept from construction. Each get call asks it for a data store factory and passes that to
 * newInstance, which constructs a new repository.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.files.FilesDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
    private final Provider<FilesDataStoreFactory> factoryProvider;

    public FilesRepositoryImpl_Factory(Provider<FilesDataStoreFactory> factoryProvider) {
        // The provider is not checked here, so a null one surfaces only as a NullPointerException
        // inside get.
        this.factoryProvider = factoryProvider;
    }

    @Override
    public FilesRepositoryImpl get() {
        // The provider is consulted again on every call, so no repository and no cached dependency
        // is reused by this class.
        return newInstance(factoryProvider.get());
    }

    /**
     * Each call returns a separate factory instance, not a shared one.
     */
    public static FilesRepositoryImpl_Factory create(Provider<FilesDataStoreFactory> factoryProvider) {
        return new FilesRepositoryImpl_Factory(factoryProvider);
    }

    public static FilesRepositoryImpl newInstance(FilesDataStoreFactory factory) {
        return new FilesRepositoryImpl(factory);
    }
}
