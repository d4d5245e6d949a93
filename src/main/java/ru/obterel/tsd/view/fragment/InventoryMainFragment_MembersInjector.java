/*
 * Fills the presenter and router fields of an existing InventoryMainFragment from two providers:
 * an InventoryMainPresenter and a FlowRouter. injectMembers fetches the presenter, then the
 * router, and stores each through a static one-line setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryMainPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InventoryMainFragment_MembersInjector implements MembersInjector<InventoryMainFragment> {
  private final Provider<InventoryMainPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryMainFragment_MembersInjector(Provider<InventoryMainPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryMainFragment instance) {
    // Repeating the injection swaps both fields for fresh provider results. Nothing is kept in
    // this injector between calls.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryMainFragment instance, InventoryMainPresenter presenter) {
    instance.presenter = presenter;
  }

  // A plain assignment to the router field.
  public static void injectRouter(InventoryMainFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
