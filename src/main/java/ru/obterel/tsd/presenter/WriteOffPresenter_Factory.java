/*
 * Builds a WriteOffPresenter from eight providers: the barcode subject, the write-off and products
 * repositories, act and reason lookups, product lookup by barcode, product loading and suggestion
 * lookup. get() calls each provider once in field order and passes the eight values through
 * newInstance into the presenter constructor. Nothing is cached, so every get() produces a new
 * presenter. The barcode subject and repositories it receives are shared with other presenters
 * only if their providers return the same instances.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.WriteOffRepository;

/**
 * Implementing Factory, a Provider subtype, lets this object be used wherever a Provider of
 * WriteOffPresenter is required.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class WriteOffPresenter_Factory implements Factory<WriteOffPresenter> {
    private final Provider<BarcodeSubject> barcodeSubjectProvider;

    private final Provider<WriteOffRepository> writeOffRepositoryProvider;

    // The products repository sits beside the write-off repository, and both are resolved on each
    // get().
    private final Provider<ProductsRepository> productsRepositoryProvider;

    private final Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider;

    private final Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider;

    private final Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

    private final Provider<LoadProductsUseCase> loadProductsUseCaseProvider;

    private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

    // The fields take the providers in parameter order. No null check is made, so a null provider
    // fails later, inside get().
    public WriteOffPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
                                     Provider<WriteOffRepository> writeOffRepositoryProvider,
                                     Provider<ProductsRepository> productsRepositoryProvider,
                                     Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider,
                                     Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider,
                                     Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
                                     Provider<LoadProductsUseCase> loadProductsUseCaseProvider,
                                     Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider) {
        this.barcodeSubjectProvider = barcodeSubjectProvider;
        this.writeOffRepositoryProvider = writeOffRepositoryProvider;
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.getWriteOffActUseCaseProvider = getWriteOffActUseCaseProvider;
        this.getWriteOffReasonsUseCaseProvider = getWriteOffReasonsUseCaseProvider;
        this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
        this.loadProductsUseCaseProvider = loadProductsUseCaseProvider;
        this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    }

    @Override
    public WriteOffPresenter get() {
        // Arguments are evaluated left to right, so a provider that throws stops the providers
        // after it from being called, and the exception leaves get().
        return newInstance(barcodeSubjectProvider.get(),
                writeOffRepositoryProvider.get(),
                productsRepositoryProvider.get(),
                getWriteOffActUseCaseProvider.get(),
                getWriteOffReasonsUseCaseProvider.get(),
                getProductByBarcodeUseCaseProvider.get(),
                loadProductsUseCaseProvider.get(),
                getSuggestionsUseCaseProvider.get());
    }

    // A static route for a caller that already holds the eight dependencies; it forwards them as
    // given, including nulls.
    public static WriteOffPresenter newInstance(
            BarcodeSubject barcodeSubject,
            WriteOffRepository writeOffRepository,
            ProductsRepository productsRepository,
            GetWriteOffActUseCase getWriteOffActUseCase,
            GetWriteOffReasonsUseCase getWriteOffReasonsUseCase,
            GetProductByBarcodeUseCase getProductByBarcodeUseCase,
            LoadProductsUseCase loadProductsUseCase,
            GetSuggestionsUseCase getSuggestionsUseCase) {
        // The order here must match the presenter constructor; because the eight types all differ,
        // a swap fails to compile.
        return new WriteOffPresenter(barcodeSubject,
                writeOffRepository,
                productsRepository,
                getWriteOffActUseCase,
                getWriteOffReasonsUseCase,
                getProductByBarcodeUseCase,
                loadProductsUseCase,
                getSuggestionsUseCase);
    }
}
