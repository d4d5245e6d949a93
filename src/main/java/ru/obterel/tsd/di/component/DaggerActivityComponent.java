/*
 * Assembles the activity-level Dagger component. Builder collects an ActivityModule and a parent
 * ApplicationComponent, and build() supplies a NavigationModule when none is stored. The resulting
 * ActivityComponentImpl wraps the module factories in DoubleCheck providers once, in its
 * constructor. injectBaseActivity then fills a BaseActivity: router and navigator holder come from
 * this component's cached providers, while cache and session are asked of the parent component on
 * every call.
 */
package ru.obterel.tsd.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;
import ru.obterel.tsd.di.modules.ActivityModule;
import ru.obterel.tsd.di.modules.ActivityModule_ProvideActivity$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.NavigationModule;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.view.base.BaseActivity;
import ru.obterel.tsd.view.base.BaseActivity_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Each call returns a new Builder with no module or parent set, so builder state is never shared
  // between callers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Stays null until build(), which puts a new NavigationModule here when the field is still
     * null.
     */
    private NavigationModule navigationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passes the argument through Preconditions.checkNotNull before storing it. A later call replaces the
     * earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument fails here in checkNotNull instead of later in build(). A second call
     * replaces the stored parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The activity module is checked before the parent component, so when both are missing the
     * IllegalStateException from checkBuilderRequirement names ActivityModule. Every call creates
     * a separate component with its own cached providers, even when the same builder is reused.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, navigationModule, applicationComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider activityProvider;

    /**
     * Once wrapped in DoubleCheck, the first get() on this component builds the Router, and every
     * later get() returns that same Router.
     */
    private Provider routerProvider;

    private Provider holderProvider;

    private ActivityComponentImpl(ActivityModule activityModule,
        NavigationModule navigationModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // The providers must be filled here, before the object is returned; an inject call reading
      // them earlier would find null fields.
      initialize(activityModule, navigationModuleParam, applicationComponentParam);
    }

    private void initialize(final ActivityModule activityModule,
        final NavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$tsd_kzReleaseFactory.create(activityModule));
      this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      this.holderProvider = DoubleCheck.provider(NavigationModule_ProvideHolderFactory.create(navigationModuleParam));
    }

    /**
     * Injecting two activities through the same component gives both the same Router and
     * NavigatorHolder, because the providers cache their first result.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * Router and holder come from providers created in initialize(). Cache and session are fetched
     * from the application component each time, after passing through Preconditions.checkNotNullFromComponent.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, (Router) routerProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) holderProvider.get());
      BaseActivity_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseActivity_MembersInjector.injectSession(instance, (Session) Preconditions.checkNotNullFromComponent(applicationComponent.getSession()));
      return instance;
    }
  }
}
