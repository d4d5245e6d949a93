/*
 * Fills the holder and router fields of an existing TabFlowFragment with a Cicerone
 * NavigatorHolder and a FlowRouter. injectMembers fetches the holder first, then the router, and
 * assigns each through a static setter.
 */
package ru.obterel.tsd.view.base;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabFlowFragment_MembersInjector implements MembersInjector<TabFlowFragment> {
  private final Provider<NavigatorHolder> holderProvider;

  // Typed as FlowRouter, so the fragment's router field receives whatever FlowRouter this provider
  // returns.
  private final Provider<FlowRouter> routerProvider;

  public TabFlowFragment_MembersInjector(Provider<NavigatorHolder> holderProvider,
      Provider<FlowRouter> routerProvider) {
    this.holderProvider = holderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TabFlowFragment instance) {
    injectHolder(instance, holderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // One assignment. Repeated calls overwrite the stored holder.
  public static void injectHolder(TabFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectRouter(TabFlowFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
