/*
 * Supplies an RxJava Scheduler to the injection graph by asking an ApplicationModule for it and
 * refusing a null result. The static create() wraps one module instance, get() routes through the
 * static providePostExecutionScheduler, and that helper can also be called without any factory
 * instance.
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
public final class ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory implements Factory<Scheduler> {
  // Set once in the constructor; the factory never stores the Scheduler it returns, so each get()
  // asks the module again.
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // This delegates to the static helper so that code calling the factory and code calling the
    // module directly share one path through Preconditions.checkNotNullFromProvides.
    return providePostExecutionScheduler(module);
  }

  public static ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionScheduler$tsd_kzReleaseFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null Scheduler never leaves this method.
  public static Scheduler providePostExecutionScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionScheduler$tsd_kzRelease());
  }
}
