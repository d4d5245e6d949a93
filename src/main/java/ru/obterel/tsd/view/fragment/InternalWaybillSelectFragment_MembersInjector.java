/*
 * Fills the presenter and router fields of an existing InternalWaybillSelectFragment, with an
 * InternalWaybillSelectPresenter and a FlowRouter from two providers. On each injectMembers call
 * the presenter is fetched first and the router second. Each goes through a static setter that
 * makes one assignment.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternalWaybillSelectFragment_MembersInjector implements MembersInjector<InternalWaybillSelectFragment> {
  private final Provider<InternalWaybillSelectPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InternalWaybillSelectFragment_MembersInjector(
      Provider<InternalWaybillSelectPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InternalWaybillSelectFragment instance) {
    // The order is fixed: presenter, then router. Swapping these lines changes which provider's
    // get runs first.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Static, so the presenter can be set without an injector instance. Any earlier presenter is
  // overwritten.
  public static void injectPresenter(InternalWaybillSelectFragment instance,
      InternalWaybillSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InternalWaybillSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
