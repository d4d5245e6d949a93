/*
 * Fills six fields of an existing AppActivity: the device, the scanner receiver, the barcode,
 * waybill and inventory repositories, and the settings use case. The constructor takes one
 * provider per field. injectMembers fetches from them in a fixed order and passes each value to a
 * static setter. Two setters write to fields whose names differ from the dependency: the scanner
 * receiver goes into br and the inventory repository into repository.
 */
package ru.obterel.tsd.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.user.GetSettingsUseCase;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.tsd.device.Device;
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<Device> deviceProvider;

  // Supplies the ScannerBroadcastReceiver. If this provider is backed by
  // ScannerBroadcastReceiver_Factory, each get builds a new receiver. Which provider is passed in
  // is up to the caller.
  private final Provider<ScannerBroadcastReceiver> scannerReceiverProvider;

  private final Provider<BarcodeRepository> barcodeRepositoryProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public AppActivity_MembersInjector(Provider<Device> deviceProvider,
      Provider<ScannerBroadcastReceiver> scannerReceiverProvider,
      Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.deviceProvider = deviceProvider;
    this.scannerReceiverProvider = scannerReceiverProvider;
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Values are requested in this order: device, receiver, barcode repository, settings use case,
    // waybill repository, inventory repository. Whether the device here is the same object the
    // receiver got depends on how the providers are scoped.
    injectDevice(instance, deviceProvider.get());
    injectScannerReceiver(instance, scannerReceiverProvider.get());
    injectBarcodeRepository(instance, barcodeRepositoryProvider.get());
    injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    injectWaybillRepository(instance, waybillRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
  }

  public static void injectDevice(AppActivity instance, Device device) {
    instance.device = device;
  }

  // The receiver is stored in the field br, not in a field named after the dependency. Code that
  // reads it from the activity must use br.
  public static void injectScannerReceiver(AppActivity instance,
      ScannerBroadcastReceiver scannerReceiver) {
    instance.br = scannerReceiver;
  }

  public static void injectBarcodeRepository(AppActivity instance,
      BarcodeRepository barcodeRepository) {
    instance.barcodeRepository = barcodeRepository;
  }

  public static void injectGetSettingsUseCase(AppActivity instance,
      GetSettingsUseCase getSettingsUseCase) {
    instance.getSettingsUseCase = getSettingsUseCase;
  }

  public static void injectWaybillRepository(AppActivity instance,
      WaybillRepository waybillRepository) {
    instance.waybillRepository = waybillRepository;
  }

  // Writes the inventory repository into the field named repository, so after injection that field
  // holds the InventoryRepository.
  public static void injectInventoryRepository(AppActivity instance,
      InventoryRepository inventoryRepository) {
    instance.repository = inventoryRepository;
  }
}
