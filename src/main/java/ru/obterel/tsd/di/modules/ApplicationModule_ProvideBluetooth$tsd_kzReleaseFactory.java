/*
 * Supplies a BluetoothProvider by calling ApplicationModule on each get(); it keeps no instance
 * and rejects a null result.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.data.bluetoothhelper.BluetoothProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory implements Factory<BluetoothProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BluetoothProvider get() {
    // Each call reaches the module afresh through the static helper; whether the same provider
    // object comes back is up to the module.
    return proxyProvideBluetooth(module);
  }

  public static ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBluetooth$tsd_kzReleaseFactory(module);
  }

  public static BluetoothProvider proxyProvideBluetooth(ApplicationModule instance) {
    // A null from the module surfaces here as a NullPointerException rather than as a missing
    // dependency later on.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetooth$tsd_kzRelease());
  }
}
