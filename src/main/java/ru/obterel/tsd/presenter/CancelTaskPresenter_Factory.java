/*
 * Creates CancelTaskPresenter objects from a CancelTaskUseCase provider. Each get() resolves the
 * use case anew and wraps it in a fresh presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.task.CancelTaskUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelTaskPresenter_Factory implements Factory<CancelTaskPresenter> {
  private Provider<CancelTaskUseCase> cancelTaskUseCaseProvider;

  public CancelTaskPresenter_Factory(Provider<CancelTaskUseCase> cancelTaskUseCaseProvider) {
    this.cancelTaskUseCaseProvider = cancelTaskUseCaseProvider;
  }

  @Override
  public CancelTaskPresenter get() {
    return newInstance(cancelTaskUseCaseProvider.get());
  }

  // Lets a caller that already holds the use case build the presenter directly, without going
  // through the provider.
  public static CancelTaskPresenter newInstance(CancelTaskUseCase ctuc) {
    return new CancelTaskPresenter(ctuc);
  }
}
