/*
 * Builds a ScannerBroadcastReceiver from a Device and a BarcodeRepository. Both come from
 * providers held since construction. get fetches both values and passes them to newInstance, which
 * calls the receiver's constructor, so every get call returns a new receiver.
 */
package ru.obterel.tsd.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.tsd.device.Device;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerBroadcastReceiver_Factory implements Factory<ScannerBroadcastReceiver> {
  // The providers are read only inside get. The Device provider is asked first, then the
  // repository provider.
  private Provider<Device> deviceProvider;

  private Provider<BarcodeRepository> repositoryProvider;

  public ScannerBroadcastReceiver_Factory(Provider<Device> deviceProvider,
      Provider<BarcodeRepository> repositoryProvider) {
    this.deviceProvider = deviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScannerBroadcastReceiver get() {
    return newInstance(deviceProvider.get(), repositoryProvider.get());
  }

  // Static, so a receiver can be built from values the caller already holds, without creating a
  // factory or any providers.
  public static ScannerBroadcastReceiver newInstance(Device device, BarcodeRepository repository) {
    return new ScannerBroadcastReceiver(device, repository);
  }
}
