/*
 * Creates OrderProductEditPresenter objects from three providers: an order lookup use case, a
 * product-count change use case and a menu product lookup use case. The constructor or create
 * captures the providers. get() resolves each of them per call and hands the results to
 * newInstance, so every request gets its own presenter.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;

/**
 * Empty qualifier and scope metadata: the binding is neither qualified nor scoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderProductEditPresenter_Factory implements Factory<OrderProductEditPresenter> {
  /**
   * Kept as a provider so the order lookup use case is obtained only when a presenter is built.
   */
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider;

  private Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider;

  public OrderProductEditPresenter_Factory(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.changeOrderProductCountUseCaseProvider = changeOrderProductCountUseCaseProvider;
    this.getMenuProductUseCaseProvider = getMenuProductUseCaseProvider;
  }

  /**
   * Static alternative to the constructor with identical parameters and no extra checks.
   */
  public static OrderProductEditPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider) {
    return new OrderProductEditPresenter_Factory(
        getOrderUseCaseProvider, changeOrderProductCountUseCaseProvider, getMenuProductUseCaseProvider);
  }

  /**
   * Resolves getOrderUseCaseProvider, then the count-change provider, then the menu-product
   * provider; a failure in any of them stops construction.
   */
  @Override
  public OrderProductEditPresenter get() {
    return newInstance(
        getOrderUseCaseProvider.get(),
        changeOrderProductCountUseCaseProvider.get(),
        getMenuProductUseCaseProvider.get());
  }

  /**
   * Builds the presenter straight from resolved use cases, in constructor order.
   */
  public static OrderProductEditPresenter newInstance(
      GetOrderUseCase getOrderUseCase,
      ChangeOrderProductCountUseCase changeOrderProductCountUseCase,
      GetMenuProductUseCase getMenuProductUseCase) {
    return new OrderProductEditPresenter(
        getOrderUseCase, changeOrderProductCountUseCase, getMenuProductUseCase);
  }
}
