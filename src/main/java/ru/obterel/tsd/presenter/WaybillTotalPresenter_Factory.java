/*
 * Builds a WaybillTotalPresenter from six providers: the waybill repository and use cases for
 * cancelling and saving a waybill and for adding, removing and sending photos. The constructor
 * stores the providers, and get() resolves each once in field order. newInstance then forwards the
 * six values unchanged to the presenter constructor. Each get() therefore makes a new presenter;
 * any sharing of the repository or use cases between presenters comes from the providers.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase;
import ru.obterel.domain.interator.waybill.SendPhotosUseCase;
import ru.obterel.domain.repository.WaybillRepository;

/**
 * Factory extends Provider, so this class is what gets called when a WaybillTotalPresenter is
 * requested through a provider.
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
public final class WaybillTotalPresenter_Factory implements Factory<WaybillTotalPresenter> {
    private final Provider<WaybillRepository> waybillRepositoryProvider;

    private final Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

    private final Provider<SaveWaybillUseCase> saveWaybillUseCaseProvider;

    // The add, remove and send photo providers are separate fields, and each is called once per
    // get().
    private final Provider<AddPhotoWaybillUseCase> addPhotoWaybillUseCaseProvider;

    private final Provider<RemovePhotoWaybillUseCase> removePhotoWaybillUseCaseProvider;

    private final Provider<SendPhotosUseCase> sendPhotosUseCaseProvider;

    // The providers are kept without null checks; a null one shows up as a NullPointerException
    // only when get() calls it.
    public WaybillTotalPresenter_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
                                         Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
                                         Provider<SaveWaybillUseCase> saveWaybillUseCaseProvider,
                                         Provider<AddPhotoWaybillUseCase> addPhotoWaybillUseCaseProvider,
                                         Provider<RemovePhotoWaybillUseCase> removePhotoWaybillUseCaseProvider,
                                         Provider<SendPhotosUseCase> sendPhotosUseCaseProvider) {
        this.waybillRepositoryProvider = waybillRepositoryProvider;
        this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
        this.saveWaybillUseCaseProvider = saveWaybillUseCaseProvider;
        this.addPhotoWaybillUseCaseProvider = addPhotoWaybillUseCaseProvider;
        this.removePhotoWaybillUseCaseProvider = removePhotoWaybillUseCaseProvider;
        this.sendPhotosUseCaseProvider = sendPhotosUseCaseProvider;
    }

    @Override
    public WaybillTotalPresenter get() {
        // Arguments are evaluated left to right, so if the save provider throws, the three photo
        // providers are never called.
        return newInstance(waybillRepositoryProvider.get(),
                cancelWaybillUseCaseProvider.get(),
                saveWaybillUseCaseProvider.get(),
                addPhotoWaybillUseCaseProvider.get(),
                removePhotoWaybillUseCaseProvider.get(),
                sendPhotosUseCaseProvider.get());
    }

    // A direct construction path for a caller holding all six dependencies. It validates nothing.
    // A new dependency must be added here, in get() and in the constructor together.
    public static WaybillTotalPresenter newInstance(WaybillRepository waybillRepository,
                                                    CancelWaybillUseCase cancelWaybillUseCase,
                                                    SaveWaybillUseCase saveWaybillUseCase,
                                                    AddPhotoWaybillUseCase addPhotoWaybillUseCase,
                                                    RemovePhotoWaybillUseCase removePhotoWaybillUseCase,
                                                    SendPhotosUseCase sendPhotosUseCase) {
        return new WaybillTotalPresenter(waybillRepository,
                cancelWaybillUseCase,
                saveWaybillUseCase,
                addPhotoWaybillUseCase,
                removePhotoWaybillUseCase,
                sendPhotosUseCase);
    }
}
