/*
 * Builds LoginPresenter objects from four providers: the app cache, a login use case, a
 * latest-version use case and an inventory-clearing use case. get() resolves all four in that
 * order and passes them to newInstance. Each call therefore yields a separate presenter with
 * freshly resolved dependencies.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.GetLatestVersionUseCase;
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase;
import ru.obterel.domain.interator.user.LoginUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private Provider<AppCache> cacheProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<GetLatestVersionUseCase> latestVersionUseCaseProvider;

  private Provider<ClearInventoryUseCase> clearInventoryUseCaseProvider;

  // Providers are stored without a null check. A missing one surfaces as a NullPointerException at
  // the first get(), not here.
  public LoginPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLatestVersionUseCase> latestVersionUseCaseProvider,
      Provider<ClearInventoryUseCase> clearInventoryUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.latestVersionUseCaseProvider = latestVersionUseCaseProvider;
    this.clearInventoryUseCaseProvider = clearInventoryUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(cacheProvider.get(), loginUseCaseProvider.get(), latestVersionUseCaseProvider.get(), clearInventoryUseCaseProvider.get());
  }

  // Keeps the argument order of the LoginPresenter constructor, so the two must change together.
  public static LoginPresenter newInstance(AppCache cache, LoginUseCase luc,
      GetLatestVersionUseCase glvuc, ClearInventoryUseCase ciuc) {
    return new LoginPresenter(cache, luc, glvuc, ciuc);
  }
}
