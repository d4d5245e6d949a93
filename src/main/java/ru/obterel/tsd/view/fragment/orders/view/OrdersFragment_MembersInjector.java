/*
 * Sets an OrdersFragment's presenter and router. injectMembers calls get() on each stored
 * provider, presenter first, and passes the results to static setters that assign the fields
 * directly.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrdersPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Only assigns the field, with no validation. The OrdersFragment presenter field must remain
   * reachable from this package.
   */
  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called on its own to swap in a different router.
   */
  public static void injectRouter(OrdersFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
