/*
 * Builds OrderAddProductPresenter objects for Dagger. It holds one Provider for each of the
 * presenter's six dependencies and resolves them only when get() is called. The constructor, or
 * the static create method, stores the providers. get() then fetches one value from each provider
 * in constructor-parameter order and hands them to newInstance, which calls the presenter
 * constructor directly. Because newInstance is static, it can also build a presenter from
 * ready-made objects without any providers.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.orders.AddOrderProductUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsMenuProductUseCase;

/**
 * The empty QualifierMetadata and ScopeMetadata annotations give this presenter binding no
 * qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderAddProductPresenter_Factory implements Factory<OrderAddProductPresenter> {
  /**
   * Providers are stored unresolved, so each dependency is fetched anew on every get() call rather
   * than once when the factory is built.
   */
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<OrderSubject> orderSubjectProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider;

  private Provider<GetSuggestionsMenuProductUseCase> getSuggestionsMenuProductUseCaseProvider;

  private Provider<AddOrderProductUseCase> addOrderProductUseCaseProvider;

  public OrderAddProductPresenter_Factory(
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<GetSuggestionsMenuProductUseCase> getSuggestionsMenuProductUseCaseProvider,
      Provider<AddOrderProductUseCase> addOrderProductUseCaseProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.orderSubjectProvider = orderSubjectProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getProductByBarcodeUseCaseProvider = getProductByBarcodeUseCaseProvider;
    this.getSuggestionsMenuProductUseCaseProvider = getSuggestionsMenuProductUseCaseProvider;
    this.addOrderProductUseCaseProvider = addOrderProductUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor. It performs no checks, so a null provider surfaces only
   * later, when get() calls it.
   */
  public static OrderAddProductPresenter_Factory create(
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetProductByBarcodeUseCase> getProductByBarcodeUseCaseProvider,
      Provider<GetSuggestionsMenuProductUseCase> getSuggestionsMenuProductUseCaseProvider,
      Provider<AddOrderProductUseCase> addOrderProductUseCaseProvider) {
    return new OrderAddProductPresenter_Factory(
        barcodeSubjectProvider,
        orderSubjectProvider,
        getOrderUseCaseProvider,
        getProductByBarcodeUseCaseProvider,
        getSuggestionsMenuProductUseCaseProvider,
        addOrderProductUseCaseProvider);
  }

  /**
   * Every call creates a new presenter, since nothing here caches the result. Arguments are
   * evaluated left to right: barcodeSubjectProvider is asked first and
   * addOrderProductUseCaseProvider last. If one provider throws, the later ones are never asked
   * and no presenter is built.
   */
  @Override
  public OrderAddProductPresenter get() {
    return newInstance(
        barcodeSubjectProvider.get(),
        orderSubjectProvider.get(),
        getOrderUseCaseProvider.get(),
        getProductByBarcodeUseCaseProvider.get(),
        getSuggestionsMenuProductUseCaseProvider.get(),
        addOrderProductUseCaseProvider.get());
  }

  /**
   * The parameter order mirrors the OrderAddProductPresenter constructor, and get() passes its
   * resolved values in this same order.
   */
  public static OrderAddProductPresenter newInstance(
      BarcodeSubject barcodeSubject,
      OrderSubject orderSubject,
      GetOrderUseCase getOrderUseCase,
      GetProductByBarcodeUseCase getProductByBarcodeUseCase,
      GetSuggestionsMenuProductUseCase getSuggestionsMenuProductUseCase,
      AddOrderProductUseCase addOrderProductUseCase) {
    return new OrderAddProductPresenter(
        barcodeSubject,
        orderSubject,
        getOrderUseCase,
        getProductByBarcodeUseCase,
        getSuggestionsMenuProductUseCase,
        addOrderProductUseCase);
  }
}
