/*
 * Assembles InventoryMainPresenter objects from seven providers: a barcode subject, an inventory
 * subject, the inventory repository, and use cases for suggestions, saving, locking storage and
 * updating storage status. The providers are kept from construction and read only inside get().
 * get() resolves all seven and forwards them to newInstance for a new presenter. No presenter is
 * held between calls, so any sharing of the subjects or repository comes from the bindings behind
 * the providers.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.inventory.GetSuggestionUseCase;
import ru.obterel.domain.interator.inventory.InventorySubject;
import ru.obterel.domain.interator.inventory.LockStorageUseCase;
import ru.obterel.domain.interator.inventory.SaveUseCase;
import ru.obterel.domain.interator.inventory.UpdateStarageStatusUseCase;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryMainPresenter_Factory implements Factory<InventoryMainPresenter> {
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<InventorySubject> inventorySubjectProvider;

  private Provider<InventoryRepository> repositoryProvider;

  private Provider<GetSuggestionUseCase> suggestionUseCaseProvider;

  private Provider<SaveUseCase> saveUseCaseProvider;

  private Provider<LockStorageUseCase> lockStorageUseCaseProvider;

  private Provider<UpdateStarageStatusUseCase> updateStorageStatusUseCaseProvider;

  public InventoryMainPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<InventorySubject> inventorySubjectProvider,
      Provider<InventoryRepository> repositoryProvider,
      Provider<GetSuggestionUseCase> suggestionUseCaseProvider,
      Provider<SaveUseCase> saveUseCaseProvider,
      Provider<LockStorageUseCase> lockStorageUseCaseProvider,
      Provider<UpdateStarageStatusUseCase> updateStorageStatusUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.inventorySubjectProvider = inventorySubjectProvider;
    this.repositoryProvider = repositoryProvider;
    this.suggestionUseCaseProvider = suggestionUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.lockStorageUseCaseProvider = lockStorageUseCaseProvider;
    this.updateStorageStatusUseCaseProvider = updateStorageStatusUseCaseProvider;
  }

  @Override
  public InventoryMainPresenter get() {
    // Each provider is asked once per call, in this left-to-right order. An exception from any of
    // them ends the call before the presenter constructor runs.
    return newInstance(barcodeSubjectProvider.get(), inventorySubjectProvider.get(), repositoryProvider.get(), suggestionUseCaseProvider.get(), saveUseCaseProvider.get(), lockStorageUseCaseProvider.get(), updateStorageStatusUseCaseProvider.get());
  }

  // Static entry point for callers that already hold resolved dependencies. Its parameter list
  // must stay in step with both the get() call and the InventoryMainPresenter constructor.
  public static InventoryMainPresenter newInstance(BarcodeSubject barcodeSubject,
      InventorySubject inventorySubject, InventoryRepository repository,
      GetSuggestionUseCase gsuc, SaveUseCase suc, LockStorageUseCase lsuc,
      UpdateStarageStatusUseCase ussuc) {
    return new InventoryMainPresenter(barcodeSubject, inventorySubject, repository, gsuc, suc, lsuc, ussuc);
  }
}
