/*
 * Sets an OrderBarcodeScannerFragment's orderPresenter field. injectMembers takes an
 * OrderBarcodePresenter from the stored provider and assigns it through a static method.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderBarcodeScannerFragment_MembersInjector implements 
    MembersInjector<OrderBarcodeScannerFragment> {
  private final Provider<OrderBarcodePresenter> orderPresenterProvider;

  public OrderBarcodeScannerFragment_MembersInjector(
      Provider<OrderBarcodePresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  @Override
  public void injectMembers(OrderBarcodeScannerFragment instance) {
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(OrderBarcodeScannerFragment instance,
      OrderBarcodePresenter orderPresenter) {
    // This is a direct field write, so the fragment's orderPresenter must stay non-private and
    // accept an OrderBarcodePresenter.
    instance.orderPresenter = orderPresenter;
  }
}
