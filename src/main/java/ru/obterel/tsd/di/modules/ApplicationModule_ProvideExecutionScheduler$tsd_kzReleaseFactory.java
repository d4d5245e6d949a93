/*
 * Supplies an RxJava Scheduler from ApplicationModule's execution-scheduler method on each get(),
 * refusing a null. It is separate from the computation-execution factory, which also yields a
 * Scheduler but calls a different module method.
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
public final class ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Calls the module again on each request; no scheduler is held between calls.
    return proxyProvideExecutionScheduler(module);
  }

  public static ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideExecutionScheduler$tsd_kzReleaseFactory(module);
  }

  public static Scheduler proxyProvideExecutionScheduler(ApplicationModule instance) {
    // Throws a NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionScheduler$tsd_kzRelease());
  }
}
