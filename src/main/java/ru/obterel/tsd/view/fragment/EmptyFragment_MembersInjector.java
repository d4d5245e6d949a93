/*
 * Gives an EmptyFragment its FlowRouter, taken from a provider. injectMembers reads the provider
 * on each call and writes the result through injectRouter, a static one-line setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;

/**
 * Sets the router on an EmptyFragment after construction, so it stays unset until injection.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmptyFragment_MembersInjector implements MembersInjector<EmptyFragment> {
  private final Provider<FlowRouter> routerProvider;

  public EmptyFragment_MembersInjector(Provider<FlowRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(EmptyFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  // Stores the router as given. A second call replaces the first value.
  public static void injectRouter(EmptyFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
