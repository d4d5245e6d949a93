/*
 * Provides a Cicerone NavigatorHolder taken from one FlowNavigationModule instance. get() calls
 * the module through the static provideHolder on every request, and that helper throws
 * NullPointerException if the module yields null.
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
public final class FlowNavigationModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  // Fixed at construction; the factory stores no holder, so repeated get() calls return whatever
  // the module method returns each time.
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideHolderFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideHolder(module);
  }

  public static FlowNavigationModule_ProvideHolderFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideHolderFactory(module);
  }

  // Static, so the module call and its null check can be used without building a factory.
  public static NavigatorHolder provideHolder(FlowNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHolder());
  }
}
