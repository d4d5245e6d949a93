/*
 * Supplies an RxJava Scheduler from ApplicationModule's computation-execution method on each
 * get(), rejecting null. The execution-scheduler factory also produces a Scheduler; this one
 * always calls provideComputationExecutionScheduler$tsd_kzRelease.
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
public final class ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Asks the module every time; the factory holds no scheduler between calls.
    return proxyProvideComputationExecutionScheduler(module);
  }

  public static ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideComputationExecutionScheduler$tsd_kzReleaseFactory(module);
  }

  public static Scheduler proxyProvideComputationExecutionScheduler(ApplicationModule instance) {
    // Throws a NullPointerException if the module returns null, so anything that receives this
    // scheduler can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationExecutionScheduler$tsd_kzRelease());
  }
}
