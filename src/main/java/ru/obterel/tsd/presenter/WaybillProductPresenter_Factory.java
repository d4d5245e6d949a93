/*
 * Builds a WaybillProductPresenter from four providers: the product-by-id use case, the
 * waybill-products subject, the waybill-product lookup and the edit use case. get() takes one
 * value from each provider in field order and passes them through newInstance to the presenter
 * constructor. No presenter is cached, so each call returns a new one.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;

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
public final class WaybillProductPresenter_Factory implements Factory<WaybillProductPresenter> {
    // Final and assigned once in the constructor, like the three fields after it.
    private final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

    private final Provider<WaybillProductsSubject> waybillProductsSubjectProvider;

    private final Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider;

    private final Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider;

    public WaybillProductPresenter_Factory(
            Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
            Provider<WaybillProductsSubject> waybillProductsSubjectProvider,
            Provider<GetWaybillProductUseCase> getWaybillProductUseCaseProvider,
            Provider<EditWaybillProductUseCase> editWaybillProductUseCaseProvider) {
        this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
        this.waybillProductsSubjectProvider = waybillProductsSubjectProvider;
        this.getWaybillProductUseCaseProvider = getWaybillProductUseCaseProvider;
        this.editWaybillProductUseCaseProvider = editWaybillProductUseCaseProvider;
    }

    @Override
    public WaybillProductPresenter get() {
        // Arguments are evaluated left to right, so a failing provider stops the remaining ones
        // from being called and get() builds nothing.
        return newInstance(
                getProductByIdUseCaseProvider.get(),
                waybillProductsSubjectProvider.get(),
                getWaybillProductUseCaseProvider.get(),
                editWaybillProductUseCaseProvider.get());
    }

    // Usable without providers by a caller that already holds the four values. The order follows
    // the presenter constructor, and nulls are forwarded unchecked.
    public static WaybillProductPresenter newInstance(
            GetProductByIdUseCase getProductByIdUseCase,
            WaybillProductsSubject waybillProductsSubject,
            GetWaybillProductUseCase getWaybillProductUseCase,
            EditWaybillProductUseCase editWaybillProductUseCase) {
        return new WaybillProductPresenter(getProductByIdUseCase,
                waybillProductsSubject,
                getWaybillProductUseCase,
                editWaybillProductUseCase);
    }
}
