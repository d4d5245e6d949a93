/*
 * Creates InternalWaybillSelectPresenter objects from two providers: one for the waybill use case
 * and one for the internal waybills use case. Each get() resolves both, waybill first, and passes
 * the results through newInstance to a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.waybill.GetInternalWaybillsUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalWaybillSelectPresenter_Factory implements Factory<InternalWaybillSelectPresenter> {
  private Provider<GetWaybillUseCase> waybillUseCaseProvider;

  private Provider<GetInternalWaybillsUseCase> internalWaybillsUseCaseProvider;

  public InternalWaybillSelectPresenter_Factory(Provider<GetWaybillUseCase> waybillUseCaseProvider,
      Provider<GetInternalWaybillsUseCase> internalWaybillsUseCaseProvider) {
    this.waybillUseCaseProvider = waybillUseCaseProvider;
    this.internalWaybillsUseCaseProvider = internalWaybillsUseCaseProvider;
  }

  @Override
  public InternalWaybillSelectPresenter get() {
    return newInstance(waybillUseCaseProvider.get(), internalWaybillsUseCaseProvider.get());
  }

  // Argument order matches the presenter constructor. No checks are added here, so null use cases
  // pass straight through to the presenter.
  public static InternalWaybillSelectPresenter newInstance(GetWaybillUseCase gwuc,
      GetInternalWaybillsUseCase giwuc) {
    return new InternalWaybillSelectPresenter(gwuc, giwuc);
  }
}
