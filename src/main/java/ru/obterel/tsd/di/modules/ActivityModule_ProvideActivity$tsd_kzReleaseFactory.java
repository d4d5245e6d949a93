/*
 * Supplies an Activity by asking the held ActivityModule for it on every get(), without keeping
 * any instance, and refuses a null result.
 */
package ru.obterel.tsd.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideActivity$tsd_kzReleaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$tsd_kzReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Goes through the static helper, which callers may also use directly with a module and so
    // skip creating a factory.
    return proxyProvideActivity(module);
  }

  public static ActivityModule_ProvideActivity$tsd_kzReleaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivity$tsd_kzReleaseFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity$tsd_kzRelease());
  }
}
