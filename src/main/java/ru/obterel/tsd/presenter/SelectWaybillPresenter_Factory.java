/*
 * Produces SelectWaybillPresenter objects from three providers: a supply request use case, a
 * waybill use case and a barcode subject. Each get() resolves them in that order and passes them
 * to newInstance, so every call gives a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.waybill.GetSupplyRequestUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectWaybillPresenter_Factory implements Factory<SelectWaybillPresenter> {
  private Provider<GetSupplyRequestUseCase> supplyRequestUseCaseProvider;

  private Provider<GetWaybillUseCase> waybillUseCaseProvider;

  private Provider<BarcodeSubject> subjectProvider;

  public SelectWaybillPresenter_Factory(Provider<GetSupplyRequestUseCase> supplyRequestUseCaseProvider,
      Provider<GetWaybillUseCase> waybillUseCaseProvider,
      Provider<BarcodeSubject> subjectProvider) {
    this.supplyRequestUseCaseProvider = supplyRequestUseCaseProvider;
    this.waybillUseCaseProvider = waybillUseCaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public SelectWaybillPresenter get() {
    // If a provider throws, the later providers are not asked and no presenter is created.
    return newInstance(supplyRequestUseCaseProvider.get(), waybillUseCaseProvider.get(), subjectProvider.get());
  }

  // Parameter order matches the SelectWaybillPresenter constructor, with the barcode subject last.
  public static SelectWaybillPresenter newInstance(GetSupplyRequestUseCase gsruc,
      GetWaybillUseCase gwuc, BarcodeSubject subject) {
    return new SelectWaybillPresenter(gsruc, gwuc, subject);
  }
}
