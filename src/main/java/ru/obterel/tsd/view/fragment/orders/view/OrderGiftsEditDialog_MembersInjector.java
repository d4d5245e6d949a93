/*
 * Sets the presenter field of an OrderGiftsEditDialog by drawing an OrderGiftsEditPresenter from a
 * stored provider inside injectMembers.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderGiftsEditDialog_MembersInjector implements 
    MembersInjector<OrderGiftsEditDialog> {
  private final Provider<OrderGiftsEditPresenter> presenterProvider;

  public OrderGiftsEditDialog_MembersInjector(
      Provider<OrderGiftsEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderGiftsEditDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The method is static, so a caller holding a presenter can set it without building this
   * injector. The dialog's field must be visible in this package.
   */
  public static void injectPresenter(OrderGiftsEditDialog instance,
      OrderGiftsEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
