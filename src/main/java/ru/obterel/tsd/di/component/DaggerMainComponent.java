/*
 * Wires one screen-level object graph for an Android activity and its fragments and dialogs: a
 * Builder collects an ActivityModule and a parent ApplicationComponent, and build() hands them to
 * MainComponentImpl. The implementation keeps three providers that cache one Activity, Router and
 * NavigatorHolder per component, while repositories, schedulers, the device, cache and session are
 * read from the parent component on every request. Each inject method fills the fields of one view
 * type, building a fresh presenter and fresh use cases for it on every call. The builder's setters
 * must run before build(), and a view must be injected before it uses its fields.
 */
package ru.obterel.tsd.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.GetLatestVersionUseCase;
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase;
import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase;
import ru.obterel.domain.interator.orders.GetCompleteOrderInfoUseCase;
import ru.obterel.domain.interator.orders.GetOrderGiftsUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;
import ru.obterel.domain.interator.orders.SetOrderGiftsUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;
import ru.obterel.domain.interator.task.CancelTaskUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.user.GetSettingsUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.LoginUseCase;
import ru.obterel.domain.interator.user.SelectZonesUseCase;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.tsd.di.modules.ActivityModule;
import ru.obterel.tsd.di.modules.ActivityModule_ProvideActivity$tsd_kzReleaseFactory;
import ru.obterel.tsd.di.modules.NavigationModule;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.presenter.BarcodeScannerPresenter;
import ru.obterel.tsd.presenter.CancelTaskPresenter;
import ru.obterel.tsd.presenter.LaunchPresenter;
import ru.obterel.tsd.presenter.LoginPresenter;
import ru.obterel.tsd.presenter.ProductInfoPresenter;
import ru.obterel.tsd.presenter.ScanProductsPresenter;
import ru.obterel.tsd.presenter.SearchProductPresenter;
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter;
import ru.obterel.tsd.presenter.ZonesPresenter;
import ru.obterel.tsd.presenter.orders.OrderCompletePresenter;
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter;
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter;
import ru.obterel.tsd.view.activity.AppActivity;
import ru.obterel.tsd.view.activity.AppActivity_MembersInjector;
import ru.obterel.tsd.view.base.BaseActivity;
import ru.obterel.tsd.view.base.BaseActivity_MembersInjector;
import ru.obterel.tsd.view.base.BaseDialogFragment_MembersInjector;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.ImageViewFragment;
import ru.obterel.tsd.view.dialog.PresentInfoDialog;
import ru.obterel.tsd.view.dialog.SearchFragment;
import ru.obterel.tsd.view.dialog.SearchFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog;
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog_MembersInjector;
import ru.obterel.tsd.view.dialog.ZonesDialog;
import ru.obterel.tsd.view.dialog.ZonesDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.CancelTaskFragment;
import ru.obterel.tsd.view.fragment.CancelTaskFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.LaunchFragment;
import ru.obterel.tsd.view.fragment.LaunchFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.LoginFragment;
import ru.obterel.tsd.view.fragment.LoginFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProductInfoFragment;
import ru.obterel.tsd.view.fragment.ProductInfoFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.scan_product.BaseScanProductsFragment;
import ru.obterel.tsd.view.fragment.scan_product.BaseScanProductsFragment_MembersInjector;

@DaggerGenerated
public final class DaggerMainComponent {
    /**
     * Each call returns an independent Builder, so components built from different builders share
     * nothing except whatever the parent ApplicationComponent hands out.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component; build() can be called more than once, and each call
     * yields a new MainComponentImpl with its own cached Activity, Router and NavigatorHolder
     * providers.
     */
    public static final class Builder {
        /**
         * Required: build() throws if this is still null, so setActivityModule must be called
         * first.
         */
        private ActivityModule activityModule;

        /**
         * Optional input with no setter on this builder; build() fills it with a new
         * NavigationModule when it is null.
         */
        private NavigationModule navigationModule;

        /**
         * Required parent that supplies every repository, scheduler, the device, the app cache,
         * the session and the scanner receiver used below.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Rejects null right away with a NullPointerException, so the error surfaces at the setter
         * rather than later in build(); calling it again replaces the earlier module.
         */
        public Builder setActivityModule(final ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Like setActivityModule, a null argument fails here at once; the last value set is the
         * one build() uses.
         */
        public Builder setApplicationComponent(final ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks run in field order: a missing ActivityModule is reported before a missing
         * ApplicationComponent, so a builder with neither set fails on the ActivityModule check.
         */
        public MainComponent build() {
            // Throws IllegalStateException naming ActivityModule when setActivityModule was never
            // called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // The created module is stored in the field, so calling build() again on the same
            // Builder passes the same NavigationModule instance to the next component instead of
            // making another.
            if (navigationModule == null) {
                navigationModule = new NavigationModule();
            }
            // Throws IllegalStateException naming ApplicationComponent when
            // setApplicationComponent was never called.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // All three arguments are non-null at this point because of the checks above.
            return new MainComponentImpl(activityModule, navigationModule, applicationComponent);
        }

        private Builder() {
        }
    }

    /**
     * Holds the per-component state: the parent component and three caching providers; everything
     * else is built on demand inside the private factory methods below.
     */
    private static final class MainComponentImpl implements MainComponent {
        /**
         * Every private factory method reads its repositories and schedulers from here on each
         * call, so nothing from the parent is captured or held by this class.
         */
        private final ApplicationComponent applicationComponent;

        private final MainComponentImpl self = this;

        /**
         * Wrapped in DoubleCheck during initialize, so the first get() calls the ActivityModule
         * factory once and later calls return that same object for the life of this component.
         */
        private Provider activityProvider;

        /**
         * Cached through DoubleCheck: every BaseActivity or AppActivity injected by this component
         * receives the same Router. Because the field is a raw Provider, get() returns Object and
         * the inject methods cast it.
         */
        private Provider routerProvider;

        /**
         * Cached the same way as routerProvider, so all activities injected by this component
         * share one NavigatorHolder, which is built from the same NavigationModule that supplies
         * the Router.
         */
        private Provider holderProvider;

        /**
         * The parent is stored before initialize runs; initialize itself uses only the module
         * parameters, so this order is not required for it, but every inject method later depends
         * on both being set.
         */
        private MainComponentImpl(ActivityModule activityModuleParam,
            NavigationModule navigationModuleParam,
            ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
            // Runs inside the constructor, so the three providers are never null when an inject
            // method reads them.
            initialize(activityModuleParam, navigationModuleParam, applicationComponentParam);
        }

        /**
         * Needs both the tags and the products repository plus the computation and worker
         * schedulers, four parent lookups in all; a null from any getter throws
         * NullPointerException through checkNotNullFromComponent before the use case is built.
         */
        private GetDiscountTagUseCase discountTagUseCase() {
            return new GetDiscountTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Like the other use case factories, this builds a new instance on every call;
         * LoginPresenter receives a fresh one each time a LoginFragment is injected.
         */
        private GetLatestVersionUseCase latestVersionUseCase() {
            return new GetLatestVersionUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetMenuProductUseCase menuProductUseCase() {
            return new GetMenuProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetOrderGiftsUseCase orderGiftsUseCase() {
            return new GetOrderGiftsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetOrderUseCase orderUseCase() {
            return new GetOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Takes the same four dependencies in the same order as discountTagUseCase;
         * ProductInfoPresenter asks for both, so one ProductInfoFragment injection performs eight
         * parent lookups for these two alone.
         */
        private GetPriceTagUseCase priceTagUseCase() {
            return new GetPriceTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetProductByBarcodeUseCase productByBarcodeUseCase() {
            return new GetProductByBarcodeUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetProductByIdUseCase productByIdUseCase() {
            return new GetProductByIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetSettingsUseCase settingsUseCase() {
            return new GetSettingsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetSuggestionsUseCase suggestionsUseCase() {
            return new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetWriteOffActUseCase writeOffActUseCase() {
            return new GetWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Built from the same write-off repository and schedulers as writeOffReasonsUseCase;
         * WriteOffMiniDialogPresenter receives both as separate arguments.
         */
        private GetWriteOffReasonsRemoteUseCase writeOffReasonsRemoteUseCase(
            ) {
            return new GetWriteOffReasonsRemoteUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetWriteOffReasonsUseCase writeOffReasonsUseCase() {
            return new GetWriteOffReasonsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private GetZonesUseCase zonesUseCase() {
            return new GetZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Creates the three caching providers; DoubleCheck makes the first get() run the module
         * factory once, even when two threads race, and later calls return that stored value.
         */
        private void initialize(final ActivityModule activityModuleParam,
            final NavigationModule navigationModuleParam,
            final ApplicationComponent applicationComponentParam) {
            // Nothing is created here yet: the module method runs only on the first
            // activityProvider.get().
            this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$tsd_kzReleaseFactory.create(activityModuleParam));
            // The Router is created lazily on the first BaseActivity or AppActivity injection and
            // then reused by every later one.
            this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
            this.holderProvider = DoubleCheck.provider(NavigationModule_ProvideHolderFactory.create(navigationModuleParam));
        }

        /**
         * The interface entry point; the private helper returns the instance, but that value is
         * discarded here because this method returns void.
         */
        @Override
        public void injectBarcodeScannerFragment(
            final BarcodeScannerFragment barcodeScannerFragment) {
            injectBarcodeScannerFragmentMembers(barcodeScannerFragment);
        }

        /**
         * Fills base-fragment fields first, device then cache, and then the presenter; every
         * injection builds a new BarcodeScannerPresenter.
         */
        private BarcodeScannerFragment injectBarcodeScannerFragmentMembers(
            final BarcodeScannerFragment instance) {
            // A null device from the parent throws NullPointerException here, leaving the cache
            // and presenter unset.
            BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            BaseFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            // The only dependency of this presenter is the barcode repository, so the call makes
            // one further parent lookup.
            BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodeScannerPresenter());
            return instance;
        }

        @Override
        public void injectProductInfoFragment(final ProductInfoFragment productInfoFragment) {
            injectProductInfoFragmentMembers(productInfoFragment);
        }

        private ProductInfoFragment injectProductInfoFragmentMembers(
            final ProductInfoFragment instance) {
            BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            BaseFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            ProductInfoFragment_MembersInjector.injectPresenter(instance, productInfoPresenter());
            return instance;
        }

        /**
         * Gives a plain BaseActivity only the four base fields; AppActivity has its own entry
         * point that adds more.
         */
        @Override
        public void injectBaseActivity(final BaseActivity baseActivity) {
            injectBaseActivityMembers(baseActivity);
        }

        /**
         * Router and NavigatorHolder come from the cached providers, so they match those given to
         * any other activity injected by this component; cache and session are looked up in the
         * parent on each injection.
         */
        private BaseActivity injectBaseActivityMembers(final BaseActivity instance) {
            // The cast is needed because routerProvider is a raw Provider; if the module supplied
            // another type, a ClassCastException would occur here at injection time.
            BaseActivity_MembersInjector.injectRouter(instance, (Router) routerProvider.get());
            BaseActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) holderProvider.get());
            BaseActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSession()));
            return instance;
        }

        @Override
        public void injectAppActivity(final AppActivity appActivity) {
            injectAppActivityMembers(appActivity);
        }

        /**
         * Repeats the four BaseActivity injections, then fills the fields AppActivity declares,
         * including the scanner receiver, four repositories and a new GetSettingsUseCase.
         */
        private AppActivity injectAppActivityMembers(final AppActivity instance) {
            // AppActivity is passed to the BaseActivity injector, so the base fields receive the
            // same cached Router and NavigatorHolder that a plain BaseActivity would.
            BaseActivity_MembersInjector.injectRouter(instance, (Router) routerProvider.get());
            BaseActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) holderProvider.get());
            BaseActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSession()));
            // From here on the fields are specific to AppActivity; a null from any of these parent
            // getters throws and leaves the rest of them unset.
            AppActivity_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            AppActivity_MembersInjector.injectScannerReceiver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getScannerBroadcastReceiver()));
            AppActivity_MembersInjector.injectInventoryRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()));
            AppActivity_MembersInjector.injectWaybillRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()));
            AppActivity_MembersInjector.injectBarcodeRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()));
            // Three more parent lookups happen here, for the user repository and the two
            // schedulers, giving eleven parent calls for one AppActivity injection, including
            // those for cache, session, device, receiver and the repositories.
            AppActivity_MembersInjector.injectGetSettingsUseCase(instance, settingsUseCase());
            return instance;
        }

        @Override
        public void injectOrderGiftsEditDialog(final OrderGiftsEditDialog orderGiftsEditDialog) {
            injectOrderGiftsEditDialogMembers(orderGiftsEditDialog);
        }

        /**
         * Dialogs based on BaseDialogFragment get only the device from the base injector, with no
         * app cache, then their own presenter.
         */
        private OrderGiftsEditDialog injectOrderGiftsEditDialogMembers(
            final OrderGiftsEditDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            OrderGiftsEditDialog_MembersInjector.injectPresenter(instance, orderGiftsEditPresenter());
            return instance;
        }

        @Override
        public void injectBaseScanProductsFragment(
            final BaseScanProductsFragment baseScanProductsFragment) {
            injectBaseScanProductsFragmentMembers(baseScanProductsFragment);
        }

        /**
         * The fragment is injected through both the BarcodeScannerFragment injector and its own,
         * so it ends up holding two separate new presenters: a BarcodeScannerPresenter and a
         * ScanProductsPresenter.
         */
        private BaseScanProductsFragment injectBaseScanProductsFragmentMembers(
            final BaseScanProductsFragment instance) {
            BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            BaseFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            // Uses the BarcodeScannerFragment injector, so this fragment receives the same kind of
            // presenter field a plain BarcodeScannerFragment does, set to its own new instance.
            BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodeScannerPresenter());
            // The scan presenter is built after the scanner presenter, and each builds its own
            // dependencies, so the two share no object created by this component.
            BaseScanProductsFragment_MembersInjector.injectScanPresenter(instance, scanProductsPresenter());
            return instance;
        }

        @Override
        public void injectOrderProductEditDialog(
            final OrderProductEditDialog orderProductEditDialog) {
            injectOrderProductEditDialogMembers(orderProductEditDialog);
        }

        private OrderProductEditDialog injectOrderProductEditDialogMembers(
            final OrderProductEditDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            OrderProductEditDialog_MembersInjector.injectPresenter(instance, orderProductEditPresenter());
            return instance;
        }

        @Override
        public void injectCancelTaskFragment(final CancelTaskFragment cancelTaskFragment) {
            injectCancelTaskFragmentMembers(cancelTaskFragment);
        }

        /**
         * Although named a fragment, this uses the BaseDialogFragment injector, so it receives
         * only the device and no app cache before its presenter.
         */
        private CancelTaskFragment injectCancelTaskFragmentMembers(
            final CancelTaskFragment instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            CancelTaskFragment_MembersInjector.injectPresenter(instance, cancelTaskPresenter());
            return instance;
        }

        @Override
        public void injectLoginFragment(final LoginFragment loginFragment) {
            injectLoginFragmentMembers(loginFragment);
        }

        private LoginFragment injectLoginFragmentMembers(final LoginFragment instance) {
            BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            BaseFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
            return instance;
        }

        @Override
        public void injectSearchFragment(final SearchFragment searchFragment) {
            injectSearchFragmentMembers(searchFragment);
        }

        /**
         * Like CancelTaskFragment, it gets the dialog-style base injection: device, then a new
         * SearchProductPresenter.
         */
        private SearchFragment injectSearchFragmentMembers(final SearchFragment instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            SearchFragment_MembersInjector.injectPresenter(instance, searchProductPresenter());
            return instance;
        }

        @Override
        public void injectPresentInfoDialog(final PresentInfoDialog presentInfoDialog) {
            injectPresentInfoDialogMembers(presentInfoDialog);
        }

        /**
         * Only the device is injected; no presenter is built for this dialog.
         */
        private PresentInfoDialog injectPresentInfoDialogMembers(final PresentInfoDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            return instance;
        }

        @Override
        public void injectLaunchFragment(final LaunchFragment launchFragment) {
            injectLaunchFragmentMembers(launchFragment);
        }

        private LaunchFragment injectLaunchFragmentMembers(final LaunchFragment instance) {
            BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            BaseFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            LaunchFragment_MembersInjector.injectPresenter(instance, launchPresenter());
            return instance;
        }

        @Override
        public void injectZonesDialog(final ZonesDialog zonesDialog) {
            injectZonesDialogMembers(zonesDialog);
        }

        private ZonesDialog injectZonesDialogMembers(final ZonesDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            ZonesDialog_MembersInjector.injectPresenter(instance, zonesPresenter());
            return instance;
        }

        @Override
        public void injectWriteOffMiniDialog(final WriteOffMiniDialog writeOffMiniDialog) {
            injectWriteOffMiniDialogMembers(writeOffMiniDialog);
        }

        private WriteOffMiniDialog injectWriteOffMiniDialogMembers(
            final WriteOffMiniDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            WriteOffMiniDialog_MembersInjector.injectPresenter(instance, writeOffMiniDialogPresenter());
            return instance;
        }

        @Override
        public void injectImageViewFragment(final ImageViewFragment imageViewFragment) {
            injectImageViewFragmentMembers(imageViewFragment);
        }

        /**
         * Receives the device alone, exactly like PresentInfoDialog.
         */
        private ImageViewFragment injectImageViewFragmentMembers(
            final ImageViewFragment instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            return instance;
        }

        @Override
        public void injectOrderCompleteDialog(final OrderCompleteDialog orderCompleteDialog) {
            injectOrderCompleteDialogMembers(orderCompleteDialog);
        }

        private OrderCompleteDialog injectOrderCompleteDialogMembers(
            final OrderCompleteDialog instance) {
            BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
            OrderCompleteDialog_MembersInjector.injectPresenter(instance, orderCompletePresenter());
            return instance;
        }

        /**
         * Takes the app cache and inventory repository directly from the parent, with no use case
         * in between.
         */
        private LaunchPresenter launchPresenter() {
            return new LaunchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()),Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()));
        }

        /**
         * For example, one LoginFragment injection makes 16 parent calls: device and cache for the
         * fragment, then 1 for the cache here, 3 each for the login and latest-version use cases
         * and 7 for ClearInventoryUseCase.
         */
        private LoginPresenter loginPresenter() {
            // Arguments are evaluated left to right, so the parent's app cache is read before any
            // use case is built; a failing getter aborts the rest.
            return new LoginPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()),loginUseCase(),latestVersionUseCase(),clearInventoryUseCase());
        }

        private LoginUseCase loginUseCase() {
            return new LoginUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Builds four use cases, all from the orders repository, each with its own scheduler
         * lookups, so one OrderCompleteDialog injection makes 12 parent calls for the presenter
         * plus one for the device.
         */
        private OrderCompletePresenter orderCompletePresenter() {
            return new OrderCompletePresenter(orderUseCase(),setHotOrderUseCase(),getCompleteOrderInfoUseCase(),setCompleteOrderUseCase());
        }

        /**
         * GetOrderUseCase is built afresh here and in the other two order presenters, so the order
         * dialogs never share a use case instance.
         */
        private OrderGiftsEditPresenter orderGiftsEditPresenter() {
            return new OrderGiftsEditPresenter(orderUseCase(),orderGiftsUseCase(),setOrderGiftsUseCase());
        }

        /**
         * Combines order use cases with GetMenuProductUseCase, which reads the products repository
         * rather than the orders repository.
         */
        private OrderProductEditPresenter orderProductEditPresenter() {
            return new OrderProductEditPresenter(orderUseCase(),changeOrderProductCountUseCase(),menuProductUseCase());
        }

        /**
         * Receives its own new BarcodeSubject; ScanProductsPresenter gets a different one, so the
         * two do not share a subject created here.
         */
        private ProductInfoPresenter productInfoPresenter() {
            return new ProductInfoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()),barcodeSubject(),menuProductUseCase(),productByIdUseCase(),discountTagUseCase(),priceTagUseCase());
        }

        /**
         * Four dependencies: a new BarcodeSubject and three use cases reading the products and
         * tags repositories.
         */
        private ScanProductsPresenter scanProductsPresenter() {
            return new ScanProductsPresenter(barcodeSubject(),productByBarcodeUseCase(),menuProductUseCase(),generatePrintTagsLinkUseCase());
        }

        /**
         * The simplest presenter chain: one use case, which needs the products repository and both
         * schedulers.
         */
        private SearchProductPresenter searchProductPresenter() {
            return new SearchProductPresenter(suggestionsUseCase());
        }

        /**
         * Used only by ZonesPresenter, alongside GetZonesUseCase; both read the user repository.
         */
        private SelectZonesUseCase selectZonesUseCase() {
            return new SelectZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private SetCompleteOrderUseCase setCompleteOrderUseCase() {
            return new SetCompleteOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private AddProductToWriteOffActUseCase addProductToWriteOffActUseCase(
            ) {
            return new AddProductToWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private SetHotOrderUseCase setHotOrderUseCase() {
            return new SetHotOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Unlike most presenters here, this one takes a repository directly instead of a use case.
         */
        private BarcodeScannerPresenter barcodeScannerPresenter() {
            return new BarcodeScannerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()));
        }

        private SetOrderGiftsUseCase setOrderGiftsUseCase() {
            return new SetOrderGiftsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Receives the barcode repository and only the worker scheduler; the computation scheduler
         * that every use case here gets is not passed.
         */
        private BarcodeSubject barcodeSubject() {
            return new BarcodeSubject(Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * The widest graph in this component: the write-off repository plus six new use cases, 19
         * parent calls in all, or 20 with the dialog's device injection.
         */
        private WriteOffMiniDialogPresenter writeOffMiniDialogPresenter() {
            return new WriteOffMiniDialogPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),productByIdUseCase(),writeOffActUseCase(),writeOffReasonsUseCase(),writeOffReasonsRemoteUseCase(),addProductToWriteOffActUseCase(),departmentCompanyUseCase());
        }

        /**
         * Builds a one-use-case chain whose use case reads the task repository.
         */
        private CancelTaskPresenter cancelTaskPresenter() {
            return new CancelTaskPresenter(cancelTaskUseCase());
        }

        /**
         * Argument order is select first, then get; the constructor's parameter order decides
         * which is which, so swapping these calls would pass them in the wrong slots if the two
         * types were ever assignable to each other.
         */
        private ZonesPresenter zonesPresenter() {
            return new ZonesPresenter(selectZonesUseCase(),zonesUseCase());
        }

        /**
         * The only factory here that reads the task repository.
         */
        private CancelTaskUseCase cancelTaskUseCase() {
            return new CancelTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        private ChangeOrderProductCountUseCase changeOrderProductCountUseCase(
            ) {
            return new ChangeOrderProductCountUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Needs five repositories, inventory, write-off, waybill, files and orders, plus both
         * schedulers, so each call makes seven parent lookups, the most of any single use case in
         * this component.
         */
        private ClearInventoryUseCase clearInventoryUseCase() {
            return new ClearInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Reads only the tags repository, unlike the tag use cases above, which also need the
         * products repository.
         */
        private GeneratePrintTagsLinkUseCase generatePrintTagsLinkUseCase() {
            return new GeneratePrintTagsLinkUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Each OrderCompletePresenter receives its own instance, built from the orders repository
         * and both schedulers.
         */
        private GetCompleteOrderInfoUseCase getCompleteOrderInfoUseCase() {
            return new GetCompleteOrderInfoUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

        /**
         * Reads the user repository; only WriteOffMiniDialogPresenter asks for it, as its last
         * argument.
         */
        private GetDepartmentCompanyUseCase departmentCompanyUseCase() {
            return new GetDepartmentCompanyUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()),Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
        }

    }
}
