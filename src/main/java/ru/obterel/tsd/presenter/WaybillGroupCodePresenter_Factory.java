/*
 * Builds a WaybillGroupCodePresenter for dependency injection from four providers supplied at
 * construction. get() takes one value from each provider, in the order barcode subject, waybill
 * repository, cancel use case, group-code loader. It hands them to newInstance, which passes them
 * unchanged to the presenter constructor. Nothing is cached, so every get() returns a new
 * presenter; whether the dependencies are shared depends only on what the providers return.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase;
import ru.obterel.domain.repository.WaybillRepository;

/**
 * Factory is Dagger's Provider subtype, so this object can be used wherever a Provider of the
 * presenter is expected.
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
public final class WaybillGroupCodePresenter_Factory implements Factory<WaybillGroupCodePresenter> {
    private final Provider<BarcodeSubject> barcodeSubjectProvider;

    private final Provider<WaybillRepository> waybillRepositoryProvider;

    private final Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

    private final Provider<LoadIndividualCodesByGroupCodeUseCase> loadIndividualCodesUseCaseProvider;

    // The providers are stored as given, with no null checks; a null one only fails, with a
    // NullPointerException, when get() reaches it.
    public WaybillGroupCodePresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
                                             Provider<WaybillRepository> waybillRepositoryProvider,
                                             Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
                                             Provider<LoadIndividualCodesByGroupCodeUseCase> loadIndividualCodesUseCaseProvider) {
        this.barcodeSubjectProvider = barcodeSubjectProvider;
        this.waybillRepositoryProvider = waybillRepositoryProvider;
        this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
        this.loadIndividualCodesUseCaseProvider = loadIndividualCodesUseCaseProvider;
    }

    @Override
    public WaybillGroupCodePresenter get() {
        // Arguments are evaluated left to right, so if one provider throws, the later ones are
        // never called and no presenter is built.
        return newInstance(barcodeSubjectProvider.get(), waybillRepositoryProvider.get(), cancelWaybillUseCaseProvider.get(), loadIndividualCodesUseCaseProvider.get());
    }

    // A static path that needs no providers, for a caller that already holds the four
    // dependencies; the parameter order must match the presenter constructor.
    public static WaybillGroupCodePresenter newInstance(BarcodeSubject barcodeSubject,
                                                        WaybillRepository waybillRepository, CancelWaybillUseCase cancelWaybillUseCase, LoadIndividualCodesByGroupCodeUseCase loadIndividualCodesUseCase) {
        return new WaybillGroupCodePresenter(barcodeSubject, waybillRepository, cancelWaybillUseCase, loadIndividualCodesUseCase);
    }
}
