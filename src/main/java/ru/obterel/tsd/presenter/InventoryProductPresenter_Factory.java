/*
 * Builds InventoryProductPresenter objects from five providers: the app cache, the inventory
 * repository, an inventory product subject, a set-product use case and a product-in-storage use
 * case. The constructor only records the providers. get() resolves all five in declaration order
 * and hands them to newInstance, producing a new presenter on every call.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.inventory.GetProductInStorageUseCase;
import ru.obterel.domain.interator.inventory.InventoryProductSubject;
import ru.obterel.domain.interator.inventory.SetProductUseCase;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryProductPresenter_Factory implements Factory<InventoryProductPresenter> {
  private Provider<AppCache> cacheProvider;

  private Provider<InventoryRepository> repositoryProvider;

  private Provider<InventoryProductSubject> subjectProvider;

  private Provider<SetProductUseCase> setProductUseCaseProvider;

  private Provider<GetProductInStorageUseCase> productInStorageUseCaseProvider;

  public InventoryProductPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<InventoryRepository> repositoryProvider,
      Provider<InventoryProductSubject> subjectProvider,
      Provider<SetProductUseCase> setProductUseCaseProvider,
      Provider<GetProductInStorageUseCase> productInStorageUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.subjectProvider = subjectProvider;
    this.setProductUseCaseProvider = setProductUseCaseProvider;
    this.productInStorageUseCaseProvider = productInStorageUseCaseProvider;
  }

  @Override
  public InventoryProductPresenter get() {
    // If any provider throws, the remaining providers are not asked and no presenter is returned.
    return newInstance(cacheProvider.get(), repositoryProvider.get(), subjectProvider.get(), setProductUseCaseProvider.get(), productInStorageUseCaseProvider.get());
  }

  // Skips the providers entirely, so a caller such as a test can pass prepared objects. Parameter
  // order must match the InventoryProductPresenter constructor.
  public static InventoryProductPresenter newInstance(AppCache cache,
      InventoryRepository repository, InventoryProductSubject subject, SetProductUseCase spuc,
      GetProductInStorageUseCase gpisuc) {
    return new InventoryProductPresenter(cache, repository, subject, spuc, gpisuc);
  }
}
