/*
 * Hands out a Context taken from ApplicationModule, calling the module again on every get() and
 * failing fast if the module returns null.
 */
package ru.obterel.tsd.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideApplicationContext(module);
  }

  /**
   * Stores the module without checking it, so a null module fails only later, with a
   * NullPointerException inside get().
   */
  public static ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$tsd_kzReleaseFactory(module);
  }

  public static Context proxyProvideApplicationContext(ApplicationModule instance) {
    // Turns a null result from the module method into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext$tsd_kzRelease());
  }
}
