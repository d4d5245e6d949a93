/*
 * Fills the single orderPresenter field of an OrderAddProductFragment. injectMembers takes one
 * OrderAddProductPresenter from the stored provider and assigns it through a static helper, which
 * other code can also call directly.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderAddProductFragment_MembersInjector implements 
    MembersInjector<OrderAddProductFragment> {
  private final Provider<OrderAddProductPresenter> orderPresenterProvider;

  public OrderAddProductFragment_MembersInjector(
      Provider<OrderAddProductPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  @Override
  public void injectMembers(OrderAddProductFragment instance) {
    // Calls get() again on each injection, so running injectMembers twice may replace the
    // presenter, depending on the provider's binding.
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(OrderAddProductFragment instance,
      OrderAddProductPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
