/*
 * Produces InventoryPresenter objects from three providers: one for the inventories view model use
 * case, one for opening an inventory and one for creating one. Every get() resolves the three in
 * that order and passes them to newInstance. newInstance returns a new presenter each time rather
 * than a cached one.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.GetInventoriesViewModelUseCase;
import ru.obterel.domain.interator.inventory.CreateInventoryUseCase;
import ru.obterel.domain.interator.inventory.OpenInventoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryPresenter_Factory implements Factory<InventoryPresenter> {
  private Provider<GetInventoriesViewModelUseCase> viewModelUseCaseProvider;

  private Provider<OpenInventoryUseCase> openInventoryUseCaseProvider;

  private Provider<CreateInventoryUseCase> createInventoryUseCaseProvider;

  public InventoryPresenter_Factory(Provider<GetInventoriesViewModelUseCase> viewModelUseCaseProvider,
      Provider<OpenInventoryUseCase> openInventoryUseCaseProvider,
      Provider<CreateInventoryUseCase> createInventoryUseCaseProvider) {
    this.viewModelUseCaseProvider = viewModelUseCaseProvider;
    this.openInventoryUseCaseProvider = openInventoryUseCaseProvider;
    this.createInventoryUseCaseProvider = createInventoryUseCaseProvider;
  }

  @Override
  public InventoryPresenter get() {
    // Dependencies are fetched at call time, so a change in what a provider returns takes effect
    // for the next presenter built.
    return newInstance(viewModelUseCaseProvider.get(), openInventoryUseCaseProvider.get(), createInventoryUseCaseProvider.get());
  }

  public static InventoryPresenter newInstance(GetInventoriesViewModelUseCase givmuc,
      OpenInventoryUseCase oiuc, CreateInventoryUseCase ciuc) {
    return new InventoryPresenter(givmuc, oiuc, ciuc);
  }
}
