/*
 * Injects an OrderCompleteDialog's presenter field. injectMembers reads one OrderCompletePresenter
 * from the provider held since construction and writes it through injectPresenter.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderCompletePresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrderCompleteDialog_MembersInjector implements 
    MembersInjector<OrderCompleteDialog> {
  private final Provider<OrderCompletePresenter> presenterProvider;

  public OrderCompleteDialog_MembersInjector(Provider<OrderCompletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderCompleteDialog instance) {
    // The provider is asked on every call, and the dialog keeps whichever instance was assigned
    // last.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderCompleteDialog instance,
      OrderCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
