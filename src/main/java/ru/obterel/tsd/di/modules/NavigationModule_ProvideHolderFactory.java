/*
 * Provides a Cicerone NavigatorHolder from a NavigationModule instance. get() calls the module
 * through the static provideHolder on each request, and a null result is turned into a
 * NullPointerException there.
 */
package ru.obterel.tsd.di.modules;

import com.github.terrakok.cicerone.NavigatorHolder;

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
public final class NavigationModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  // Stored once; the factory keeps no holder, so repeated get() calls reflect whatever the module
  // returns.
  private final NavigationModule module;

  public NavigationModule_ProvideHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideHolder(module);
  }

  public static NavigationModule_ProvideHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideHolderFactory(module);
  }

  public static NavigatorHolder provideHolder(NavigationModule instance) {
    // Static so the module call and null check are reachable without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHolder());
  }
}
