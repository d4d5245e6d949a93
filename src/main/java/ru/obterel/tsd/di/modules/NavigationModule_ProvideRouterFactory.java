/*
 * Supplies a Cicerone Router from a NavigationModule instance. Each get() goes through the static
 * provideRouter, which calls the module and throws NullPointerException if the router is null; the
 * constructor and create() only store the module.
 */
package ru.obterel.tsd.di.modules;

import com.github.terrakok.cicerone.Router;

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
public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  // The factory's only state; no Router is cached here.
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(NavigationModule instance) {
    // A null Router from the module is rejected here rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
