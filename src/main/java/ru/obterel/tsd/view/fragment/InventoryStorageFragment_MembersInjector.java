/*
 * Fills the presenter and router fields of an existing InventoryStorageFragment, with an
 * InventoryStoragePresenter and a FlowRouter from two providers. Every injectMembers call fetches
 * the presenter, then the router, and assigns each through a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryStoragePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InventoryStorageFragment_MembersInjector implements MembersInjector<InventoryStorageFragment> {
  private final Provider<InventoryStoragePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryStorageFragment_MembersInjector(
      Provider<InventoryStoragePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryStorageFragment instance) {
    // Values are stored as the providers return them, with no checks.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryStorageFragment instance, InventoryStoragePresenter presenter) {
    instance.presenter = presenter;
  }

  // Writes only the router. The presenter field is untouched by this method.
  public static void injectRouter(InventoryStorageFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
