/*
 * Hands out the Scheduler that ApplicationModule's provideSingleExecutionScheduler method returns,
 * with no further dependencies. create() wraps one module instance, and each get() calls the
 * module again through the static helper, which throws NullPointerException on a null result.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory implements Factory<Scheduler> {
  // Kept for the factory's lifetime; whether repeated get() calls return the same Scheduler
  // depends solely on what the module method returns.
  private final ApplicationModule module;

  public ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideSingleExecutionScheduler(module);
  }

  public static ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSingleExecutionScheduler$tsd_kzReleaseFactory(module);
  }

  public static Scheduler provideSingleExecutionScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSingleExecutionScheduler$tsd_kzRelease());
  }
}
