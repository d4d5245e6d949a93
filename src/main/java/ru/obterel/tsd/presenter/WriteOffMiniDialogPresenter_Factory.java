/*
 * Builds a WriteOffMiniDialogPresenter from seven providers. They supply the write-off repository,
 * product-by-id lookup, act lookup, local and remote write-off reason lookups, adding a product to
 * an act, and department company lookup. The constructor only stores the providers; get() resolves
 * each once, in field order. newInstance forwards the results unchanged to the presenter
 * constructor. No instance is kept between calls, so each get() returns a new presenter, and
 * whether presenters share the repository or use cases is up to the providers.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.domain.repository.WriteOffRepository;

/**
 * As a Dagger Factory, this object is itself a Provider of the presenter.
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
public final class WriteOffMiniDialogPresenter_Factory implements Factory<WriteOffMiniDialogPresenter> {
    private final Provider<WriteOffRepository> writeOffRepositoryProvider;

    private final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

    private final Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider;

    // The local and remote reason providers are kept apart, and both are resolved on every get(),
    // so the presenter always receives both.
    private final Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider;

    private final Provider<GetWriteOffReasonsRemoteUseCase> getWriteOffReasonsRemoteUseCaseProvider;

    private final Provider<AddProductToWriteOffActUseCase> addProductToWriteOffActUseCaseProvider;

    private final Provider<GetDepartmentCompanyUseCase> getDepartmentCompanyUseCaseProvider;

    // Each parameter type occurs once, so a reordered argument fails to compile instead of feeding
    // in the wrong use case. The providers are stored without null checks.
    public WriteOffMiniDialogPresenter_Factory(Provider<WriteOffRepository> writeOffRepositoryProvider,
                                               Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
                                               Provider<GetWriteOffActUseCase> getWriteOffActUseCaseProvider,
                                               Provider<GetWriteOffReasonsUseCase> getWriteOffReasonsUseCaseProvider,
                                               Provider<GetWriteOffReasonsRemoteUseCase> getWriteOffReasonsRemoteUseCaseProvider,
                                               Provider<AddProductToWriteOffActUseCase> addProductToWriteOffActUseCaseProvider,
                                               Provider<GetDepartmentCompanyUseCase> getDepartmentCompanyUseCaseProvider) {
        this.writeOffRepositoryProvider = writeOffRepositoryProvider;
        this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
        this.getWriteOffActUseCaseProvider = getWriteOffActUseCaseProvider;
        this.getWriteOffReasonsUseCaseProvider = getWriteOffReasonsUseCaseProvider;
        this.getWriteOffReasonsRemoteUseCaseProvider = getWriteOffReasonsRemoteUseCaseProvider;
        this.addProductToWriteOffActUseCaseProvider = addProductToWriteOffActUseCaseProvider;
        this.getDepartmentCompanyUseCaseProvider = getDepartmentCompanyUseCaseProvider;
    }

    @Override
    public WriteOffMiniDialogPresenter get() {
        // Arguments are evaluated left to right. If the fourth provider throws, providers five to
        // seven are never called and no presenter is built.
        return newInstance(writeOffRepositoryProvider.get(),
                getProductByIdUseCaseProvider.get(),
                getWriteOffActUseCaseProvider.get(),
                getWriteOffReasonsUseCaseProvider.get(),
                getWriteOffReasonsRemoteUseCaseProvider.get(),
                addProductToWriteOffActUseCaseProvider.get(),
                getDepartmentCompanyUseCaseProvider.get());
    }

    // Builds the presenter directly from values a caller already holds, with no provider involved.
    // Nulls pass through unchecked to the constructor.
    public static WriteOffMiniDialogPresenter newInstance(
            WriteOffRepository writeOffRepository,
            GetProductByIdUseCase getProductByIdUseCase,
            GetWriteOffActUseCase getWriteOffActUseCase,
            GetWriteOffReasonsUseCase getWriteOffReasonsUseCase,
            GetWriteOffReasonsRemoteUseCase getWriteOffReasonsRemoteUseCase,
            AddProductToWriteOffActUseCase addProductToWriteOffActUseCase,
            GetDepartmentCompanyUseCase getDepartmentCompanyUseCase) {
        // The argument order must stay aligned with the presenter constructor. A new dependency
        // needs matching edits to the fields, the factory constructor and get().
        return new WriteOffMiniDialogPresenter(writeOffRepository,
                getProductByIdUseCase,
                getWriteOffActUseCase,
                getWriteOffReasonsUseCase,
                getWriteOffReasonsRemoteUseCase,
                addProductToWriteOffActUseCase,
                getDepartmentCompanyUseCase);
    }
}
