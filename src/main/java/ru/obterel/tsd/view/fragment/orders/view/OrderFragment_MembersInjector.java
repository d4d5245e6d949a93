/*
 * Completes an OrderFragment by setting its presenter and router. The constructor stores two
 * providers, and each injectMembers call fetches from both and assigns the values through static
 * setters.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrderPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter assignment, so if the presenter provider throws, the router is left
    // unset.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(OrderFragment instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OrderFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
