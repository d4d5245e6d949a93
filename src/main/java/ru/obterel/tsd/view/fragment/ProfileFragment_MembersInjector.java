/*
 * Fills the presenter and router fields of an existing ProfileFragment with a ProfilePresenter and
 * a FlowRouter from two providers. injectMembers fetches the presenter, then the router, and
 * assigns each through its own static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.ProfilePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The presenter provider runs before the router provider on every call. The values are stored
    // unchecked.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  // Sets only the router field. The presenter is left as it was.
  public static void injectRouter(ProfileFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
