/*
 * Builds TaskRepositoryImpl objects from a provider of TaskDataStoreFactory. The provider is
 * captured in the constructor. Each get call resolves it and passes the data store factory to
 * newInstance, so a new repository is created on every call.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.task.TaskDataStoreFactory;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaskRepositoryImpl_Factory implements Factory<TaskRepositoryImpl> {
    private final Provider<TaskDataStoreFactory> dataStoreFactoryProvider;

    public TaskRepositoryImpl_Factory(Provider<TaskDataStoreFactory> dataStoreFactoryProvider) {
        // Stored without validation. A null provider is only noticed when get calls it.
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public TaskRepositoryImpl get() {
        // The provider is resolved again for each repository. The factory caches nothing itself.
        return newInstance(dataStoreFactoryProvider.get());
    }

    /**
     * Each create call makes a new factory rather than returning a shared one.
     */
    public static TaskRepositoryImpl_Factory create(Provider<TaskDataStoreFactory> dataStoreFactoryProvider) {
        return new TaskRepositoryImpl_Factory(dataStoreFactoryProvider);
    }

    /**
     * Works from an already-resolved data store factory and skips the provider.
     */
    public static TaskRepositoryImpl newInstance(TaskDataStoreFactory dataStoreFactory) {
        return new TaskRepositoryImpl(dataStoreFactory);
    }
}
