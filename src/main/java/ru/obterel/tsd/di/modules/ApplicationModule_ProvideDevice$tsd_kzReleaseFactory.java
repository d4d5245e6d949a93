/*
 * Supplies a Device by calling ApplicationModule on every get(), keeping no instance and refusing
 * a null result.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.tsd.device.Device;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDevice$tsd_kzReleaseFactory implements Factory<Device> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDevice$tsd_kzReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Device get() {
    // Routes through the static helper, so get() and direct callers of proxyProvideDevice share
    // the same null check.
    return proxyProvideDevice(module);
  }

  public static ApplicationModule_ProvideDevice$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDevice$tsd_kzReleaseFactory(module);
  }

  public static Device proxyProvideDevice(ApplicationModule instance) {
    // A null Device from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDevice$tsd_kzRelease());
  }
}
