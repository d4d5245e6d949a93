/*
 * Builds OrdersPresenter objects from a provider for the order-list use case and a provider for
 * the order subject. Built only through its public constructor, it resolves both providers on each
 * get() call and delegates to newInstance.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrdersUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  /**
   * Kept as providers so their values are fetched per presenter rather than fixed at factory
   * creation.
   */
  private Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  private Provider<OrderSubject> orderSubjectProvider;

  public OrdersPresenter_Factory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<OrderSubject> orderSubjectProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.orderSubjectProvider = orderSubjectProvider;
  }

  /**
   * Returns a new presenter every time; the order-list use case is resolved first, then the order
   * subject.
   */
  @Override
  public OrdersPresenter get() {
    return newInstance(getOrdersUseCaseProvider.get(), orderSubjectProvider.get());
  }

  /**
   * Constructs the presenter directly from resolved dependencies.
   */
  public static OrdersPresenter newInstance(
      GetOrdersUseCase getOrdersUseCase, OrderSubject orderSubject) {
    return new OrdersPresenter(getOrdersUseCase, orderSubject);
  }
}
