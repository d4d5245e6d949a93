/*
 * Creates InventoryStoragePresenter objects from five providers: the inventory repository, a
 * barcode subject, and use cases that set nil products, unlock storage and lock storage. The
 * providers are stored when the factory is built and read only in get(). get() asks each one for a
 * value and passes the five results to newInstance for a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.inventory.LockStorageUseCase;
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase;
import ru.obterel.domain.interator.inventory.UnlockStorageUseCase;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryStoragePresenter_Factory implements Factory<InventoryStoragePresenter> {
  private Provider<InventoryRepository> repositoryProvider;

  private Provider<BarcodeSubject> subjectProvider;

  private Provider<SetNilProductsUseCase> setNilProductsUseCaseProvider;

  // The unlock and lock use cases come from separate providers. They are passed unlock first, then
  // lock, matching the presenter constructor.
  private Provider<UnlockStorageUseCase> unlockStorageUseCaseProvider;

  private Provider<LockStorageUseCase> lockStorageUseCaseProvider;

  public InventoryStoragePresenter_Factory(Provider<InventoryRepository> repositoryProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<SetNilProductsUseCase> setNilProductsUseCaseProvider,
      Provider<UnlockStorageUseCase> unlockStorageUseCaseProvider,
      Provider<LockStorageUseCase> lockStorageUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subjectProvider = subjectProvider;
    this.setNilProductsUseCaseProvider = setNilProductsUseCaseProvider;
    this.unlockStorageUseCaseProvider = unlockStorageUseCaseProvider;
    this.lockStorageUseCaseProvider = lockStorageUseCaseProvider;
  }

  @Override
  public InventoryStoragePresenter get() {
    // No result is cached, so two get() calls give two presenters. Whether those presenters share
    // the repository or subject depends only on the providers.
    return newInstance(repositoryProvider.get(), subjectProvider.get(), setNilProductsUseCaseProvider.get(), unlockStorageUseCaseProvider.get(), lockStorageUseCaseProvider.get());
  }

  public static InventoryStoragePresenter newInstance(InventoryRepository repository,
      BarcodeSubject subject, SetNilProductsUseCase snpuc, UnlockStorageUseCase usuc,
      LockStorageUseCase lsuc) {
    return new InventoryStoragePresenter(repository, subject, snpuc, usuc, lsuc);
  }
}
