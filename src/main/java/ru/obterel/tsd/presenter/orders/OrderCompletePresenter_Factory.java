/*
 * Builds OrderCompletePresenter objects from four use-case providers: order lookup, the hot-order
 * setter, completion-info lookup and the order-completion setter. Either the constructor or the
 * static create method captures the providers without resolving them. Each get() call then pulls
 * one value from every provider and passes them through the static newInstance to the presenter
 * constructor, so no instance is reused between calls.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetCompleteOrderInfoUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;

/**
 * No qualifier and no scope are recorded for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderCompletePresenter_Factory implements Factory<OrderCompletePresenter> {
  /**
   * Each field keeps a Provider rather than a use case, which defers creating the dependency until
   * a presenter is actually requested.
   */
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider;

  private Provider<GetCompleteOrderInfoUseCase> getCompleteOrderInfoUseCaseProvider;

  private Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider;

  public OrderCompletePresenter_Factory(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<GetCompleteOrderInfoUseCase> getCompleteOrderInfoUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.setHotOrderUseCaseProvider = setHotOrderUseCaseProvider;
    this.getCompleteOrderInfoUseCaseProvider = getCompleteOrderInfoUseCaseProvider;
    this.setCompleteOrderUseCaseProvider = setCompleteOrderUseCaseProvider;
  }

  /**
   * Same as calling the constructor; the provider order here must match the field assignments it
   * leads to.
   */
  public static OrderCompletePresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<GetCompleteOrderInfoUseCase> getCompleteOrderInfoUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider) {
    return new OrderCompletePresenter_Factory(
        getOrderUseCaseProvider,
        setHotOrderUseCaseProvider,
        getCompleteOrderInfoUseCaseProvider,
        setCompleteOrderUseCaseProvider);
  }

  /**
   * Providers are queried left to right, starting with getOrderUseCaseProvider; an exception from
   * any one of them aborts construction.
   */
  @Override
  public OrderCompletePresenter get() {
    return newInstance(
        getOrderUseCaseProvider.get(),
        setHotOrderUseCaseProvider.get(),
        getCompleteOrderInfoUseCaseProvider.get(),
        setCompleteOrderUseCaseProvider.get());
  }

  /**
   * A static path that builds the presenter directly from already-resolved use cases.
   */
  public static OrderCompletePresenter newInstance(
      GetOrderUseCase getOrderUseCase,
      SetHotOrderUseCase setHotOrderUseCase,
      GetCompleteOrderInfoUseCase getCompleteOrderInfoUseCase,
      SetCompleteOrderUseCase setCompleteOrderUseCase) {
    return new OrderCompletePresenter(
        getOrderUseCase,
        setHotOrderUseCase,
        getCompleteOrderInfoUseCase,
        setCompleteOrderUseCase);
  }
}
