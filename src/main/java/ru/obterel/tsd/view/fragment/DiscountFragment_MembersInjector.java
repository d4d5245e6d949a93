/*
 * Fills the presenter and router fields of an existing DiscountFragment, with a DiscountPresenter
 * and a FlowRouter from two providers. injectMembers requests the presenter first and the router
 * second, and assigns each through its own static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.DiscountPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscountFragment_MembersInjector implements MembersInjector<DiscountFragment> {
  private final Provider<DiscountPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public DiscountFragment_MembersInjector(Provider<DiscountPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(DiscountFragment instance) {
    // The presenter's provider is asked before the router's, so any creation work in the presenter
    // provider runs first.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(DiscountFragment instance, DiscountPresenter presenter) {
    instance.presenter = presenter;
  }

  // Writes only the router field. The presenter is left as it was.
  public static void injectRouter(DiscountFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
