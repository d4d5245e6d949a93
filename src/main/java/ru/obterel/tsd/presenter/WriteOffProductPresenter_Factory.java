/*
 * Builds a WriteOffProductPresenter from seven providers. They supply the barcode subject, product
 * lookup by barcode and by id, adding a product to a write-off act, local and remote reason
 * lookups, and department company lookup. The constructor only stores the providers. get()
 * resolves each once in field order, and newInstance hands the values unchanged to the presenter
 * constructor. Every get() builds a new presenter; sharing of the barcode subject or use cases
 * between presenters depends only on the providers.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;

/**
 * Being a Dagger Factory makes this a Provider of WriteOffProductPresenter.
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
public final class WriteOffProductPresenter_Factory implements Factory<WriteOffProductPresenter> {
    // Each provider is final, set once by the constructor and called on every get().
    private final Provider<BarcodeSubject> barcodeSubjectProvider;

    private final Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

    private final Provider<AddProductToWriteOffActUseCase> addProductToWriteOffActUseCaseProvider;

    private final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

    private final Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider;

    private final Provider<GetWriteOffReasonsRemoteUseCase> getWriteOffReasonsRemoteUseCaseProvider;

    private final Provider<GetDepartmentCompanyUseCase> getDepartmentCompanyUseCaseProvider;

    // The argument order differs from WriteOffMiniDialogPresenter_Factory: here the barcode
    // subject comes first and the add-product use case third, matching this presenter's
    // constructor.
    public WriteOffProductPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
                                            Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
                                            Provider<AddProductToWriteOffActUseCase> addProductToWriteOffActUseCaseProvider,
                                            Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
                                            Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider,
                                            Provider<GetWriteOffReasonsRemoteUseCase> getWriteOffReasonsRemoteUseCaseProvider,
                                            Provider<GetDepartmentCompanyUseCase> getDepartmentCompanyUseCaseProvider) {
        this.barcodeSubjectProvider = barcodeSubjectProvider;
        this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
        this.addProductToWriteOffActUseCaseProvider = addProductToWriteOffActUseCaseProvider;
        this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
        this.getWriteOffReasonsUseCaseProvider = getWriteOffReasonsUseCaseProvider;
        this.getWriteOffReasonsRemoteUseCaseProvider = getWriteOffReasonsRemoteUseCaseProvider;
        this.getDepartmentCompanyUseCaseProvider = getDepartmentCompanyUseCaseProvider;
    }

    @Override
    public WriteOffProductPresenter get() {
        // Arguments are evaluated left to right, so if the barcode subject provider throws, none
        // of the six use-case providers is called.
        return newInstance(barcodeSubjectProvider.get(),
                getProductByBarcodeUseCaseProvider.get(),
                addProductToWriteOffActUseCaseProvider.get(),
                getProductByIdUseCaseProvider.get(),
                getWriteOffReasonsUseCaseProvider.get(),
                getWriteOffReasonsRemoteUseCaseProvider.get(),
                getDepartmentCompanyUseCaseProvider.get());
    }

    // Direct construction from values the caller already holds, with no validation; nulls reach
    // the constructor unchanged.
    public static WriteOffProductPresenter newInstance(
            BarcodeSubject barcodeSubject,
            GetProductByBarcodeUseCase getProductByBarcodeUseCase,
            AddProductToWriteOffActUseCase addProductToWriteOffActUseCase,
            GetProductByIdUseCase getProductByIdUseCase,
            GetWriteOffReasonsUseCase getWriteOffReasonsUseCase,
            GetWriteOffReasonsRemoteUseCase getWriteOffReasonsRemoteUseCase,
            GetDepartmentCompanyUseCase getDepartmentCompanyUseCase) {
        // Keep this order aligned with the presenter constructor; each type appears once, so a
        // swap fails to compile.
        return new WriteOffProductPresenter(barcodeSubject,
                getProductByBarcodeUseCase,
                addProductToWriteOffActUseCase,
                getProductByIdUseCase,
                getWriteOffReasonsUseCase,
                getWriteOffReasonsRemoteUseCase,
                getDepartmentCompanyUseCase);
    }
}
