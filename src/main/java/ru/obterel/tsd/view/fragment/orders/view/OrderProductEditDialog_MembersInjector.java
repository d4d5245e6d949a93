/*
 * Gives an OrderProductEditDialog its presenter. injectMembers obtains an
 * OrderProductEditPresenter from the provider passed to the constructor and stores it in the
 * dialog's field.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderProductEditDialog_MembersInjector implements 
    MembersInjector<OrderProductEditDialog> {
  private final Provider<OrderProductEditPresenter> presenterProvider;

  public OrderProductEditDialog_MembersInjector(
      Provider<OrderProductEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderProductEditDialog instance) {
    // The presenter is fetched at injection time, not at construction, so one injector can serve
    // many dialogs, and each gets whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderProductEditDialog instance,
      OrderProductEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
