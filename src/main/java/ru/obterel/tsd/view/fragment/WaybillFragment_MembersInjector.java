/*
 * Fills the presenter and router fields of an existing WaybillFragment with a WaybillPresenter and
 * a FlowRouter. injectMembers reads the presenter provider first, then the router provider, and
 * assigns each through a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaybillFragment_MembersInjector implements MembersInjector<WaybillFragment> {
  private final Provider<WaybillPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillFragment_MembersInjector(Provider<WaybillPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillFragment instance) {
    // Repeated injection fetches new values from both providers and overwrites the fields.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillFragment instance, WaybillPresenter presenter) {
    instance.presenter = presenter;
  }

  // A plain assignment to router, with no check on the value.
  public static void injectRouter(WaybillFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
