/*
 * Fills an OrderStartAssemblyFragment's presenter and router fields under Dagger's MembersInjector
 * contract. injectMembers draws one value from each stored provider, presenter first and router
 * second, and writes each through a static helper.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderStartAssemblyFragment_MembersInjector implements 
    MembersInjector<OrderStartAssemblyFragment> {
  /**
   * Holds providers rather than instances, so values are obtained only when a fragment is
   * injected, under whatever scope the provider applies.
   */
  private final Provider<OrderStartAssemblyPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrderStartAssemblyFragment_MembersInjector(
      Provider<OrderStartAssemblyPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrderStartAssemblyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(OrderStartAssemblyFragment instance,
      OrderStartAssemblyPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any router already in the field.
   */
  public static void injectRouter(OrderStartAssemblyFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
