/*
 * Fills the presenter and router fields of an existing InventoryFragment with an
 * InventoryPresenter and a FlowRouter. injectMembers reads the presenter provider first, then the
 * router provider, and assigns each result through a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InventoryFragment_MembersInjector implements MembersInjector<InventoryFragment> {
  private final Provider<InventoryPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryFragment_MembersInjector(Provider<InventoryPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    // Both providers are read on every call, with no null checks on what they return.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }

  // Assigns the router only. It can be called alone to replace that one field.
  public static void injectRouter(InventoryFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
