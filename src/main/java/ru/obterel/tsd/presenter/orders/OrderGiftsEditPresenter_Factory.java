/*
 * Creates OrderGiftsEditPresenter objects from three providers: an order lookup use case, a use
 * case that reads the order's gifts and one that writes them. Providers are stored by the
 * constructor or by create. get() resolves them at call time and forwards the results to
 * newInstance, which constructs the presenter.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrderGiftsUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.SetOrderGiftsUseCase;

/**
 * The empty metadata annotations mark the binding as unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderGiftsEditPresenter_Factory implements Factory<OrderGiftsEditPresenter> {
  /**
   * The providers are held unresolved until get() runs.
   */
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<GetOrderGiftsUseCase> getOrderGiftsUseCaseProvider;

  private Provider<SetOrderGiftsUseCase> setOrderGiftsUseCaseProvider;

  public OrderGiftsEditPresenter_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetOrderGiftsUseCase> getOrderGiftsUseCaseProvider,
      Provider<SetOrderGiftsUseCase> setOrderGiftsUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getOrderGiftsUseCaseProvider = getOrderGiftsUseCaseProvider;
    this.setOrderGiftsUseCaseProvider = setOrderGiftsUseCaseProvider;
  }

  /**
   * Static factory method that simply forwards its three providers to the constructor.
   */
  public static OrderGiftsEditPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetOrderGiftsUseCase> getOrderGiftsUseCaseProvider,
      Provider<SetOrderGiftsUseCase> setOrderGiftsUseCaseProvider) {
    return new OrderGiftsEditPresenter_Factory(getOrderUseCaseProvider,
        getOrderGiftsUseCaseProvider, setOrderGiftsUseCaseProvider);
  }

  /**
   * Produces a new presenter on every call, fetching getOrderUseCaseProvider, then the gifts
   * getter, then the gifts setter.
   */
  @Override
  public OrderGiftsEditPresenter get() {
    return newInstance(
        getOrderUseCaseProvider.get(),
        getOrderGiftsUseCaseProvider.get(),
        setOrderGiftsUseCaseProvider.get());
  }

  /**
   * Parameter order matches the OrderGiftsEditPresenter constructor.
   */
  public static OrderGiftsEditPresenter newInstance(
      GetOrderUseCase getOrderUseCase,
      GetOrderGiftsUseCase getOrderGiftsUseCase,
      SetOrderGiftsUseCase setOrderGiftsUseCase) {
    return new OrderGiftsEditPresenter(
        getOrderUseCase, getOrderGiftsUseCase, setOrderGiftsUseCase);
  }
}
