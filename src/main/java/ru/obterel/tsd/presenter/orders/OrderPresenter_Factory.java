/*
 * Builds OrderPresenter objects from six providers: the barcode and order subjects, plus use cases
 * for reading an order, marking it hot, completing a product and completing the order. The
 * constructor and the static create method both just store the providers. get() resolves them in
 * constructor order each time it is called and passes the values through the static newInstance.
 * As a result, every request yields a separate presenter wired to whatever the providers return at
 * that moment.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;

/**
 * The binding carries no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Holding providers, not instances, lets each get() obtain the current value from the barcode
   * subject provider and the other providers.
   */
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<OrderSubject> orderSubjectProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider;

  private Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider;

  private Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider;

  /**
   * Only stores references; nothing is resolved or validated until get() is called.
   */
  public OrderPresenter_Factory(
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.orderSubjectProvider = orderSubjectProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.setHotOrderUseCaseProvider = setHotOrderUseCaseProvider;
    this.setCompleteOrderProductUseCaseProvider = setCompleteOrderProductUseCaseProvider;
    this.setCompleteOrderUseCaseProvider = setCompleteOrderUseCaseProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the providers in the same order.
   */
  public static OrderPresenter_Factory create(
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider) {
    return new OrderPresenter_Factory(
        barcodeSubjectProvider,
        orderSubjectProvider,
        getOrderUseCaseProvider,
        setHotOrderUseCaseProvider,
        setCompleteOrderProductUseCaseProvider,
        setCompleteOrderUseCaseProvider);
  }

  /**
   * Arguments are evaluated left to right, from barcodeSubjectProvider through
   * setCompleteOrderUseCaseProvider. If any provider throws, the remaining ones are not consulted
   * and the exception propagates to the caller.
   */
  @Override
  public OrderPresenter get() {
    return newInstance(
        barcodeSubjectProvider.get(),
        orderSubjectProvider.get(),
        getOrderUseCaseProvider.get(),
        setHotOrderUseCaseProvider.get(),
        setCompleteOrderProductUseCaseProvider.get(),
        setCompleteOrderUseCaseProvider.get());
  }

  /**
   * Direct construction that takes already-resolved objects; the six parameters keep the presenter
   * constructor's order.
   */
  public static OrderPresenter newInstance(
      BarcodeSubject barcodeSubject,
      OrderSubject orderSubject,
      GetOrderUseCase getOrderUseCase,
      SetHotOrderUseCase setHotOrderUseCase,
      SetCompleteOrderProductUseCase setCompleteOrderProductUseCase,
      SetCompleteOrderUseCase setCompleteOrderUseCase) {
    return new OrderPresenter(
        barcodeSubject,
        orderSubject,
        getOrderUseCase,
        setHotOrderUseCase,
        setCompleteOrderProductUseCase,
        setCompleteOrderUseCase);
  }
}
