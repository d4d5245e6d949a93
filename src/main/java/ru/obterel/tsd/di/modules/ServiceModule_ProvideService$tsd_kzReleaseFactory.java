/*
 * Provides an Android Service taken from a ServiceModule instance. get() delegates on every call
 * to the static provideService, which asks the module for the service and throws
 * NullPointerException if it returns null; create() builds the factory around one module.
 */
package ru.obterel.tsd.di.modules;

import android.app.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideService$tsd_kzReleaseFactory implements Factory<Service> {
  // Set once at construction; whether each get() yields the same Service depends only on the
  // module method.
  private final ServiceModule module;

  public ServiceModule_ProvideService$tsd_kzReleaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static ServiceModule_ProvideService$tsd_kzReleaseFactory create(ServiceModule module) {
    return new ServiceModule_ProvideService$tsd_kzReleaseFactory(module);
  }

  public static Service provideService(ServiceModule instance) {
    // Ensures a null Service from the module never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideService$tsd_kzRelease());
  }
}
