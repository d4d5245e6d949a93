/*
 * Supplies OrderStartAssemblyPresenter objects from two providers, one for order lookup and one
 * for starting the order. There is no static create here, so the public constructor is the only
 * way to build the factory. get() resolves both providers on each call and builds a new presenter
 * through newInstance.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.StartOrderUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderStartAssemblyPresenter_Factory
    implements Factory<OrderStartAssemblyPresenter> {
  /**
   * The providers are stored unresolved and read anew on every get() call.
   */
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<StartOrderUseCase> startOrderUseCaseProvider;

  public OrderStartAssemblyPresenter_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<StartOrderUseCase> startOrderUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.startOrderUseCaseProvider = startOrderUseCaseProvider;
  }

  /**
   * getOrderUseCaseProvider is resolved before startOrderUseCaseProvider.
   */
  @Override
  public OrderStartAssemblyPresenter get() {
    return newInstance(getOrderUseCaseProvider.get(), startOrderUseCaseProvider.get());
  }

  /**
   * Static construction path for callers that already hold both use cases.
   */
  public static OrderStartAssemblyPresenter newInstance(
      GetOrderUseCase getOrderUseCase, StartOrderUseCase startOrderUseCase) {
    return new OrderStartAssemblyPresenter(getOrderUseCase, startOrderUseCase);
  }
}
