/*
 * Fills the appCache, session, holder and router fields of an existing BaseActivity from four
 * providers. injectMembers asks them in the order cache, session, navigator holder, router, and
 * passes each value to a one-line static setter. NavigatorHolder and Router come from the Cicerone
 * navigation library. This class only stores them and does nothing to connect them.
 */
package ru.obterel.tsd.view.base;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public BaseActivity_MembersInjector(Provider<AppCache> cacheProvider,
      Provider<Session> sessionProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Injecting again replaces all four fields with fresh provider results, with no null checks.
    injectCache(instance, cacheProvider.get());
    injectSession(instance, sessionProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectCache(BaseActivity instance, AppCache cache) {
    instance.appCache = cache;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }

  // The navigator holder goes into the field holder, whose name differs from the setter's.
  public static void injectNavigatorHolder(BaseActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.holder = navigatorHolder;
  }

  // The Cicerone Router is stored as given.
  public static void injectRouter(BaseActivity instance, Router router) {
    instance.router = router;
  }
}
