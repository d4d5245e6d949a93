/*
 * Builds TagsRepositoryImpl objects, which depend on four collaborators: a tags data store
 * factory, the files repository, the printer repository and the app cache. Each collaborator comes
 * from its own provider, kept in a field from construction. A get call resolves the four providers
 * in a fixed order and passes the results to newInstance, which calls the repository constructor.
 * Because the providers are asked on every call, each repository gets whatever instances those
 * providers hand out. This class holds no repository between calls.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.tags.TagsDataStoreFactory;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.PrinterRepository;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TagsRepositoryImpl_Factory implements Factory<TagsRepositoryImpl> {
    private final Provider<TagsDataStoreFactory> dataStoreFactoryProvider;

    /**
     * The field is typed by the domain-layer FilesRepository interface, so any binding for that
     * interface, not one concrete class, satisfies it.
     */
    private final Provider<FilesRepository> filesRepositoryProvider;

    /**
     * The field is also typed by a domain-layer interface. TagsRepositoryImpl reaches printing
     * through whatever PrinterRepository binding is injected.
     */
    private final Provider<PrinterRepository> printerRepositoryProvider;

    private final Provider<AppCache> cacheProvider;

    /**
     * The four providers are stored as given. A null provider is not rejected here and would raise
     * NullPointerException in get.
     */
    public TagsRepositoryImpl_Factory(Provider<TagsDataStoreFactory> dataStoreFactoryProvider,
                                      Provider<FilesRepository> filesRepositoryProvider,
                                      Provider<PrinterRepository> printerRepositoryProvider,
                                      Provider<AppCache> cacheProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.filesRepositoryProvider = filesRepositoryProvider;
        this.printerRepositoryProvider = printerRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TagsRepositoryImpl get() {
        // Providers are resolved in constructor order: data store factory, files, printer, cache.
        // Swapping arguments of the same type would not compile, but a reorder must still match
        // TagsRepositoryImpl's parameter list.
        return newInstance(dataStoreFactoryProvider.get(), filesRepositoryProvider.get(),
                printerRepositoryProvider.get(), cacheProvider.get());
    }

    /**
     * create allocates a new factory per call, tied to the four given providers.
     */
    public static TagsRepositoryImpl_Factory create(Provider<TagsDataStoreFactory> dataStoreFactoryProvider,
                                                    Provider<FilesRepository> filesRepositoryProvider,
                                                    Provider<PrinterRepository> printerRepositoryProvider,
                                                    Provider<AppCache> cacheProvider) {
        return new TagsRepositoryImpl_Factory(dataStoreFactoryProvider, filesRepositoryProvider,
                printerRepositoryProvider, cacheProvider);
    }

    /**
     * Lets callers with already-resolved dependencies build the repository directly, without any
     * providers.
     */
    public static TagsRepositoryImpl newInstance(TagsDataStoreFactory dataStoreFactory,
                                                 FilesRepository filesRepository,
                                                 PrinterRepository printerRepository,
                                                 AppCache cache) {
        return new TagsRepositoryImpl(dataStoreFactory, filesRepository, printerRepository, cache);
    }
}
