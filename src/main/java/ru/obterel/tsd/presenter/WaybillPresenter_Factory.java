/*
 * Builds a WaybillPresenter from eleven providers: barcode and waybill-product subjects, barcode
 * and waybill repositories, and seven product and waybill use cases. The constructor only stores
 * the providers. get() resolves each one once, in field order, and forwards the eleven values
 * through newInstance into the presenter constructor. No instance is kept, so each get() builds a
 * new presenter. Whether two presenters share the same subjects or repositories is decided by what
 * those providers return, not by this class.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.WaybillRepository;

/**
 * Implements Dagger's Factory, a Provider subtype, so this object can be handed out wherever a
 * Provider of WaybillPresenter is needed.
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
public final class WaybillPresenter_Factory implements Factory<WaybillPresenter> {
    // Each field is final and set once in the constructor, so the set of sources cannot change
    // after the factory is made.
    private final Provider<BarcodeSubject> barcodeSubjectProvider;

    private final Provider<BarcodeRepository> barcodeRepositoryProvider;

    // This is a separate subject from the barcode subject above, and both are fetched on every
    // get() call.
    private final Provider<WaybillProductsSubject> waybillProductsSubjectProvider;

    private final Provider<WaybillRepository> waybillRepositoryProvider;

    private final Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

    private final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

    private final Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider;

    private final Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider;

    private final Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

    private final Provider<AddWaybillProductUseCase> addWaybillProductUseCaseProvider;

    private final Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider;

    // The parameter order here is the order in which the fields are filled and later read. Each
    // type appears only once, so a swapped argument fails to compile instead of wiring in the
    // wrong source.
    public WaybillPresenter_Factory(
            Provider<BarcodeSubject> barcodeSubjectProvider,
            Provider<BarcodeRepository> barcodeRepositoryProvider,
            Provider<WaybillProductsSubject> waybillProductsSubjectProvider,
            Provider<WaybillRepository> waybillRepositoryProvider,
            Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
            Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
            Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider,
            Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider,
            Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
            Provider<AddWaybillProductUseCase> addWaybillProductUseCaseProvider,
            Provider<CheckProductBarCodeUseCase> checkProductBarCodeUseCaseProvider) {
        this.barcodeSubjectProvider = barcodeSubjectProvider;
        this.barcodeRepositoryProvider = barcodeRepositoryProvider;
        this.waybillProductsSubjectProvider = waybillProductsSubjectProvider;
        this.waybillRepositoryProvider = waybillRepositoryProvider;
        this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
        this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
        this.getWaybillProductUseCaseProvider = getWaybillProductUseCaseProvider;
        this.editWaybillProductUseCaseProvider = editWaybillProductUseCaseProvider;
        this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
        this.addWaybillProductUseCaseProvider = addWaybillProductUseCaseProvider;
        this.checkProductBarCodeUseCaseProvider = checkProductBarCodeUseCaseProvider;
    }

    @Override
    public WaybillPresenter get() {
        // The eleven provider calls run left to right. If, for example, the sixth provider throws,
        // providers seven to eleven are never called, and the exception leaves get() with no
        // presenter built.
        return newInstance(
                barcodeSubjectProvider.get(),
                barcodeRepositoryProvider.get(),
                waybillProductsSubjectProvider.get(),
                waybillRepositoryProvider.get(),
                getProductByBarcodeUseCaseProvider.get(),
                getProductByIdUseCaseProvider.get(),
                getWaybillProductUseCaseProvider.get(),
                editWaybillProductUseCaseProvider.get(),
                cancelWaybillUseCaseProvider.get(),
                addWaybillProductUseCaseProvider.get(),
                checkProductBarCodeUseCaseProvider.get());
    }

    // Lets code that already has all eleven dependencies build the presenter without providers. It
    // adds no checks, so null values reach the constructor exactly as passed.
    public static WaybillPresenter newInstance(
            BarcodeSubject barcodeSubject,
            BarcodeRepository barcodeRepository,
            WaybillProductsSubject waybillProductsSubject,
            WaybillRepository waybillRepository,
            GetProductByBarcodeUseCase getProductByBarcodeUseCase,
            GetProductByIdUseCase getProductByIdUseCase,
            GetWaybillProductUseCase getWaybillProductUseCase,
            EditWaybillProductUseCase editWaybillProductUseCase,
            CancelWaybillUseCase cancelWaybillUseCase,
            AddWaybillProductUseCase addWaybillProductUseCase,
            CheckProductBarCodeUseCase checkProductBarCodeUseCase) {
        // The argument order mirrors the presenter constructor. Adding a dependency means changing
        // the fields, the factory constructor, get() and this call together.
        return new WaybillPresenter(barcodeSubject,
                barcodeRepository,
                waybillProductsSubject,
                waybillRepository,
                getProductByBarcodeUseCase,
                getProductByIdUseCase,
                getWaybillProductUseCase,
                editWaybillProductUseCase,
                cancelWaybillUseCase,
                addWaybillProductUseCase,
                checkProductBarCodeUseCase);
    }
}
