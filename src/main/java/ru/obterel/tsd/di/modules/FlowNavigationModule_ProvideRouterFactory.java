/*
 * Supplies a FlowRouter from a FlowNavigationModule instance. get() delegates on every call to the
 * static provideRouter, which invokes the module and throws NullPointerException on a null result;
 * create() and the constructor only store the module.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.tsd.FlowRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowNavigationModule_ProvideRouterFactory implements Factory<FlowRouter> {
  // The only state here; no router is cached, so identity across calls depends on the module
  // method.
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideRouterFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public FlowRouter get() {
    return provideRouter(module);
  }

  public static FlowNavigationModule_ProvideRouterFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideRouterFactory(module);
  }

  public static FlowRouter provideRouter(FlowNavigationModule instance) {
    // A null FlowRouter from the module is rejected before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
