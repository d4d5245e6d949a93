/*
 * Fills the presenter and router fields of an existing InventoryProductFragment with an
 * InventoryProductPresenter and a FlowRouter. injectMembers asks the presenter provider before the
 * router provider and routes each result through its own static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryProductPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InventoryProductFragment_MembersInjector implements MembersInjector<InventoryProductFragment> {
  private final Provider<InventoryProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryProductFragment_MembersInjector(
      Provider<InventoryProductPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryProductFragment instance) {
    // The presenter is fetched first. Any construction the presenter provider performs on get
    // happens before the router is requested.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Static one-field setter. It replaces any presenter already set.
  public static void injectPresenter(InventoryProductFragment instance, InventoryProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InventoryProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
