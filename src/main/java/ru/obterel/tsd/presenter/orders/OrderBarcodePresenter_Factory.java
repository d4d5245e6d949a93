/*
 * Supplies OrderBarcodePresenter objects to Dagger from four providers: a barcode subject, an
 * order subject, an order lookup use case and a product-completion use case. Unlike some sibling
 * factories it has no static create method, so callers reach it through the public constructor.
 * get() resolves the providers and delegates to the static newInstance.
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

/**
 * The empty qualifier and scope metadata leave the binding unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderBarcodePresenter_Factory implements Factory<OrderBarcodePresenter> {
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<OrderSubject> orderSubjectProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider;

  public OrderBarcodePresenter_Factory(
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.orderSubjectProvider = orderSubjectProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.setCompleteOrderProductUseCaseProvider = setCompleteOrderProductUseCaseProvider;
  }

  /**
   * Resolves all four providers on each call and builds a fresh presenter. A provider that throws
   * stops the sequence before the presenter exists.
   */
  @Override
  public OrderBarcodePresenter get() {
    return newInstance(
        barcodeSubjectProvider.get(),
        orderSubjectProvider.get(),
        getOrderUseCaseProvider.get(),
        setCompleteOrderProductUseCaseProvider.get());
  }

  /**
   * Builds the presenter from already-resolved objects, bypassing the providers; the arguments
   * follow the constructor's order.
   */
  public static OrderBarcodePresenter newInstance(
      BarcodeSubject barcodeSubject,
      OrderSubject orderSubject,
      GetOrderUseCase getOrderUseCase,
      SetCompleteOrderProductUseCase setCompleteOrderProductUseCase) {
    return new OrderBarcodePresenter(
        barcodeSubject, orderSubject, getOrderUseCase, setCompleteOrderProductUseCase);
  }
}
