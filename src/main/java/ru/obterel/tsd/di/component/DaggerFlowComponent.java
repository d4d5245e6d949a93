/*
 * Builds and holds the object graph for one navigation flow, then fills in fragments that ask to
 * be injected. A Builder takes the application and activity components and returns a
 * FlowComponentImpl; that class makes one FlowRouter and one NavigatorHolder lazily and shares
 * them with every fragment it injects. Each inject call fills the fragment in place: the device
 * and cache first, then the shared router, then a presenter built on the spot. Presenters are
 * built from use cases and subjects that are also made fresh on each call, from repositories and
 * schedulers the application component hands out. Nothing except the router and holder is kept
 * between calls.
 */
package ru.obterel.tsd.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.DownloadFileUseCase;
import ru.obterel.domain.interator.GetInventoriesViewModelUseCase;
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase;
import ru.obterel.domain.interator.inventory.CreateInventoryUseCase;
import ru.obterel.domain.interator.inventory.GetProductInStorageUseCase;
import ru.obterel.domain.interator.inventory.GetSuggestionUseCase;
import ru.obterel.domain.interator.inventory.InventoryProductSubject;
import ru.obterel.domain.interator.inventory.InventorySubject;
import ru.obterel.domain.interator.inventory.LockStorageUseCase;
import ru.obterel.domain.interator.inventory.OpenInventoryUseCase;
import ru.obterel.domain.interator.inventory.SaveUseCase;
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase;
import ru.obterel.domain.interator.inventory.SetProductUseCase;
import ru.obterel.domain.interator.inventory.UnlockStorageUseCase;
import ru.obterel.domain.interator.inventory.UpdateStarageStatusUseCase;
import ru.obterel.domain.interator.orders.AddOrderProductUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.GetOrdersUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;
import ru.obterel.domain.interator.orders.StartOrderUseCase;
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsMenuProductUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase;
import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase;
import ru.obterel.domain.interator.task.DeleteTaskSubject;
import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.task.GetUserTasksUseCase;
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase;
import ru.obterel.domain.interator.task.TaskSubject;
import ru.obterel.domain.interator.upload_task.InsertUploadTaskUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.user.GetProfileUseCase;
import ru.obterel.domain.interator.user.GetRatingUseCase;
import ru.obterel.domain.interator.user.GetStatusZoneUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.LogoutUseCase;
import ru.obterel.domain.interator.user.PauseZoneUseCase;
import ru.obterel.domain.interator.user.SelectZonesUseCase;
import ru.obterel.domain.interator.user.UnPauseZoneUseCase;
import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetInternalWaybillsUseCase;
import ru.obterel.domain.interator.waybill.GetSupplyRequestUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillUseCase;
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase;
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase;
import ru.obterel.domain.interator.waybill.SendPhotosUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.DepartmentsRepository;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.OrdersRepository;
import ru.obterel.domain.repository.PrinterRepository;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.TagsRepository;
import ru.obterel.domain.repository.TaskRepository;
import ru.obterel.domain.repository.UserRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;
import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.di.modules.FlowNavigationModule;
import ru.obterel.tsd.di.modules.FlowNavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.FlowNavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.presenter.BarcodeScannerPresenter;
import ru.obterel.tsd.presenter.DiscountPresenter;
import ru.obterel.tsd.presenter.HomePresenter;
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter;
import ru.obterel.tsd.presenter.InventoryMainPresenter;
import ru.obterel.tsd.presenter.InventoryPresenter;
import ru.obterel.tsd.presenter.InventoryProductPresenter;
import ru.obterel.tsd.presenter.InventoryStoragePresenter;
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter;
import ru.obterel.tsd.presenter.ProductInfoPresenter;
import ru.obterel.tsd.presenter.ProfilePresenter;
import ru.obterel.tsd.presenter.SelectWaybillPresenter;
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter;
import ru.obterel.tsd.presenter.WaybillPresenter;
import ru.obterel.tsd.presenter.WaybillProductPresenter;
import ru.obterel.tsd.presenter.WaybillTotalPresenter;
import ru.obterel.tsd.presenter.WriteOffPresenter;
import ru.obterel.tsd.presenter.WriteOffProductPresenter;
import ru.obterel.tsd.presenter.ZonesPresenter;
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter;
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter;
import ru.obterel.tsd.presenter.orders.OrderPresenter;
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter;
import ru.obterel.tsd.presenter.orders.OrdersPresenter;
import ru.obterel.tsd.presenter.task.TaskPresenter;
import ru.obterel.tsd.presenter.task.TaskStartPresenter;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;
import ru.obterel.tsd.view.base.TabFlowFragment;
import ru.obterel.tsd.view.base.TabFlowFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.DiscountFragment;
import ru.obterel.tsd.view.fragment.DiscountFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.EmptyFragment;
import ru.obterel.tsd.view.fragment.EmptyFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.HomeFragment;
import ru.obterel.tsd.view.fragment.HomeFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment;
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryFragment;
import ru.obterel.tsd.view.fragment.InventoryFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryMainFragment;
import ru.obterel.tsd.view.fragment.InventoryMainFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryProductFragment;
import ru.obterel.tsd.view.fragment.InventoryProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryStorageFragment;
import ru.obterel.tsd.view.fragment.InventoryStorageFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment;
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProductInfoFragment;
import ru.obterel.tsd.view.fragment.ProductInfoFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProfileFragment;
import ru.obterel.tsd.view.fragment.ProfileFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.TaskSelectFragment;
import ru.obterel.tsd.view.fragment.TaskSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillFragment;
import ru.obterel.tsd.view.fragment.WaybillFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment;
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillProductFragment;
import ru.obterel.tsd.view.fragment.WaybillProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillSelectFragment;
import ru.obterel.tsd.view.fragment.WaybillSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillTotalFragment;
import ru.obterel.tsd.view.fragment.WaybillTotalFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WriteOffFragment;
import ru.obterel.tsd.view.fragment.WriteOffFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WriteOffProductFragment;
import ru.obterel.tsd.view.fragment.WriteOffProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ZonesFragment;
import ru.obterel.tsd.view.fragment.ZonesFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.task.TaskFragment;
import ru.obterel.tsd.view.fragment.task.TaskFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.task.TaskStartFragment;
import ru.obterel.tsd.view.fragment.task.TaskStartFragment_MembersInjector;

/**
 * Public entry point that exposes only the static builder method; the component itself is the
 * private nested FlowComponentImpl, so callers reach it only through the FlowComponent interface.
 */
@DaggerGenerated
public final class DaggerFlowComponent {
  /**
   * Returns a fresh Builder on every call, so two callers never share builder state or the
   * navigation module that build creates.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required parent components before build; the navigation module has no setter,
   * so callers cannot supply their own and build creates one itself.
   */
  public static final class Builder {
    /**
     * Null until the first build call, which assigns a new FlowNavigationModule here; later build
     * calls on the same Builder reuse that module instead of making another.
     */
    private FlowNavigationModule navigationModule;

    /**
     * Required; build refuses to run until setApplicationComponent has stored a non-null value
     * here.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required as well; build checks it right after the application component.
     */
    private ActivityComponent activityComponent;

    /**
     * Private so that DaggerFlowComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a missing parent fails here at
     * the call site rather than later inside build; a second call simply replaces the earlier
     * value and returns the same Builder for chaining.
     */
    public Builder setActivityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Same contract as setActivityComponent: null is rejected with NullPointerException, a repeat
     * call overwrites, and the Builder is returned so calls can be chained in either order.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Creates a new component on every call; calling build twice yields two independent
     * components, each with its own router and holder providers, even though both receive the same
     * module object.
     */
    public FlowComponent build() {
      // Lazily fills the module so that only the first build creates it; because the field is then
      // kept, a later build passes that same FlowNavigationModule instance to the next component.
      if (navigationModule == null) {
        this.navigationModule = new FlowNavigationModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // setter was never called; the application component is checked first, so with both missing
      // the error names ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Hands the three values straight to the component constructor, which stores the two parents
      // and wires the navigation providers before returning.
      return new FlowComponentImpl(navigationModule, applicationComponent, activityComponent);
    }
  }

  /**
   * The only FlowComponent implementation here. It stores the parent components and two memoized
   * navigation providers; every other dependency is rebuilt on demand by the private factory
   * methods below, which the bind methods call when a fragment is injected.
   */
  private static final class FlowComponentImpl implements FlowComponent {
    private final FlowComponentImpl self = this;

    /**
     * Assigned once in initialize and never replaced; since it is a DoubleCheck wrapper, every
     * fragment injected through this component receives the same FlowRouter instance.
     */
    private Provider<FlowRouter> provideRouterProvider;

    /**
     * Memoized like the router provider; only bindTabFlowFragment reads it, so the TabFlowFragment
     * is the one consumer of the NavigatorHolder in this component.
     */
    private Provider<NavigatorHolder> provideHolderProvider;

    /**
     * Source of every repository, scheduler, device and cache used below; each factory method
     * queries it again on every call, and this class caches none of those results.
     */
    private final ApplicationComponent applicationComponent;

    @SuppressWarnings("unused")
    private final ActivityComponent activityComponent;

    /**
     * Stores both parents before calling initialize, so the provider fields are set by the time
     * the constructor returns; the module parameter is not kept as a field and stays reachable
     * only through the two factories built from it.
     */
    private FlowComponentImpl(FlowNavigationModule navigationModuleParam,
        ApplicationComponent applicationComponentParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.applicationComponent = applicationComponentParam;
      initialize(navigationModuleParam,applicationComponentParam,activityComponentParam);

    }

    /**
     * Wraps each module factory in DoubleCheck.provider, which calls the factory on the first
     * get() and returns the cached object afterwards, guarded for concurrent first calls; the
     * module's provide methods therefore run at most once each, and only when a fragment first
     * needs them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlowNavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam,
        final ActivityComponent activityComponentParam) {
      // The router provider must be ready before any bind method runs, because nearly every bind
      // method calls provideRouterProvider.get(); a call before initialize finished would hit a
      // null field.
      this.provideRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      // Built the same way as the router provider and kept separate from it, so requesting the
      // router never creates the holder and the reverse also holds.
      this.provideHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideHolderFactory.create(navigationModuleParam));
    }

    /**
     * Each inject method forwards to its bind method and drops the returned value; bind fills the
     * fields of the passed fragment in place, so the caller keeps using its own reference.
     */
    @Override
    public void injectInventoryStorageFragment(InventoryStorageFragment inventoryStorageFragment) {
      bindInventoryStorageFragment(inventoryStorageFragment);
    }

    @Override
    public void injectDiscountFragment(DiscountFragment discountFragment) {
      bindDiscountFragment(discountFragment);
    }

    /**
     * The plain scanner fragment gets the device, cache and a scanner presenter, but no router,
     * because bindBarcodeScannerFragment never asks the router provider.
     */
    @Override
    public void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment) {
      bindBarcodeScannerFragment(barcodeScannerFragment);
    }

    @Override
    public void injectProductInfoFragment(ProductInfoFragment productInfoFragment) {
      // Like the scanner fragment, ProductInfoFragment is injected without a router; it receives
      // only the base fields and a ProductInfoPresenter.
      bindProductInfoFragment(productInfoFragment);
    }

    @Override
    public void injectInventoryProductFragment(InventoryProductFragment inventoryProductFragment) {
      bindInventoryProductFragment(inventoryProductFragment);
    }

    @Override
    public void injectInternalWaybillSelectFragment(InternalWaybillSelectFragment internalWaybillSelectFragment) {
      bindInternalWaybillSelectFragment(internalWaybillSelectFragment);
    }

    @Override
    public void injectOrderStartAssemblyFragment(OrderStartAssemblyFragment orderStartAssemblyFragment) {
      bindOrderStartAssemblyFragment(orderStartAssemblyFragment);
    }

    @Override
    public void injectWriteOffFragment(WriteOffFragment writeOffFragment) {
      bindWriteOffFragment(writeOffFragment);
    }

    @Override
    public void injectWaybillFragment(WaybillFragment waybillFragment) {
      bindWaybillFragment(waybillFragment);
    }

    @Override
    public void injectTaskFragment(TaskFragment taskFragment) {
      bindTaskFragment(taskFragment);
    }

    @Override
    public void injectOrderAddProductFragment(OrderAddProductFragment orderAddProductFragment) {
      // Injected through two injectors: the scanner fragment's presenter field and the
      // order-specific presenter field both get set, so the fragment ends up with two separate
      // presenters.
      bindOrderAddProductFragment(orderAddProductFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      bindProfileFragment(profileFragment);
    }

    /**
     * EmptyFragment receives the shared router and base fields but no presenter of any kind.
     */
    @Override
    public void injectEmptyFragment(EmptyFragment emptyFragment) {
      bindEmptyFragment(emptyFragment);
    }

    @Override
    public void injectOrderBarcodeScannerFragment(OrderBarcodeScannerFragment orderBarcodeScannerFragment) {
      // Like OrderAddProductFragment, this fragment gets both a BarcodeScannerPresenter and an
      // order presenter, and no router.
      bindOrderBarcodeScannerFragment(orderBarcodeScannerFragment);
    }

    @Override
    public void injectZonesFragment(ZonesFragment zonesFragment) {
      bindZonesFragment(zonesFragment);
    }

    @Override
    public void injectTaskSelectFragment(TaskSelectFragment taskSelectFragment) {
      // TaskSelectFragment gets two repositories directly instead of a presenter, besides the base
      // fields and router.
      bindTaskSelectFragment(taskSelectFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      bindOrdersFragment(ordersFragment);
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
      bindOrderFragment(orderFragment);
    }

    @Override
    public void injectPrintPriceTagsFragment(PrintPriceTagsFragment printPriceTagsFragment) {
      bindPrintPriceTagsFragment(printPriceTagsFragment);
    }

    @Override
    public void injectInventoryFragment(InventoryFragment inventoryFragment) {
      bindInventoryFragment(inventoryFragment);
    }

    @Override
    public void injectInventoryMainFragment(InventoryMainFragment inventoryMainFragment) {
      bindInventoryMainFragment(inventoryMainFragment);
    }

    @Override
    public void injectWaybillSelectFragment(WaybillSelectFragment waybillSelectFragment) {
      bindWaybillSelectFragment(waybillSelectFragment);
    }

    @Override
    public void injectTabFlowFragment(TabFlowFragment tabFlowFragment) {
      // The one injection that hands out the NavigatorHolder; it also skips the device and cache
      // that the other fragments here receive.
      bindTabFlowFragment(tabFlowFragment);
    }

    @Override
    public void injectWaybillProductFragment(WaybillProductFragment waybillProductFragment) {
      bindWaybillProductFragment(waybillProductFragment);
    }

    @Override
    public void injectWaybillTotalFragment(WaybillTotalFragment waybillTotalFragment) {
      bindWaybillTotalFragment(waybillTotalFragment);
    }

    @Override
    public void injectWriteOffProductFragment(WriteOffProductFragment writeOffProductFragment) {
      bindWriteOffProductFragment(writeOffProductFragment);
    }

    @Override
    public void injectWaybillGroupCodeFragment(WaybillGroupCodeFragment waybillGroupCodeFragment) {
      bindWaybillGroupCodeFragment(waybillGroupCodeFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      bindHomeFragment(homeFragment);
    }

    @Override
    public void injectTaskStartFragment(TaskStartFragment taskStartFragment) {
      bindTaskStartFragment(taskStartFragment);
    }

    /**
     * The factory methods from here down are unscoped: each call builds a new object and asks
     * applicationComponent again for every argument. checkNotNullFromComponent throws
     * NullPointerException if a getter returns null, so a misconfigured parent fails when a
     * fragment is injected.
     */
    private AddOrderProductUseCase addOrderProductUseCase() {
      // The argument order of repository, computation scheduler, then worker scheduler is the
      // layout most use cases here follow; swapping the two Scheduler arguments would still
      // compile, since both have the same type.
      return new AddOrderProductUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private AddPhotoWaybillUseCase addPhotoWaybillUseCase() {
      // Needs both the waybill and files repositories; removePhotoWaybillUseCase takes the same
      // pair in the same order.
      return new AddPhotoWaybillUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (FilesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private AddProductToWriteOffActUseCase addProductToWriteOffActUseCase() {
      // Only writeOffProductPresenter uses this; writeOffPresenter does not receive it.
      return new AddProductToWriteOffActUseCase((WriteOffRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private AddWaybillProductUseCase addWaybillProductUseCase() {
      // Used only by waybillPresenter, which also gets an EditWaybillProductUseCase built
      // separately.
      return new AddWaybillProductUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    /**
     * Every ...Subject factory here takes its repository plus only the worker scheduler, with no
     * computation scheduler. This one is called by 13 presenter factories, and each gets its own
     * BarcodeSubject instance.
     */
    private BarcodeSubject barcodeSubject() {
      return new BarcodeSubject((BarcodeRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private BarcodeScannerPresenter barcodeScannerPresenter() {
      // Takes the barcode repository alone, with no schedulers; it is built for three fragments:
      // the plain scanner, the order barcode scanner and the order add-product screen.
      return new BarcodeScannerPresenter((BarcodeRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()));
    }

    private CancelWaybillUseCase cancelWaybillUseCase() {
      // Called by three presenters (waybill, waybill total and waybill group code), each receiving
      // its own copy.
      return new CancelWaybillUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private CheckProductBarCodeUseCase checkProductBarCodeUseCase() {
      // Its single consumer is waybillPresenter, which gets the product-barcode check alongside
      // the by-barcode and by-id lookups.
      return new CheckProductBarCodeUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private CompleteScheduleTaskUseCase completeScheduleTaskUseCase() {
      // Unlike most use cases here, the files repository comes before the task repository;
      // TaskPresenter is its only consumer.
      return new CompleteScheduleTaskUseCase((FilesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), (TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private CreateInventoryUseCase createInventoryUseCase() {
      // Used only by InventoryPresenter, next to the open-inventory use case and the inventories
      // view-model use case.
      return new CreateInventoryUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private DeleteTaskSubject deleteTaskSubject() {
      // Subject shape again (repository plus worker scheduler); only homePresenter receives it,
      // together with a separate TaskSubject.
      return new DeleteTaskSubject((TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private DownloadFileUseCase downloadFileUseCase() {
      // Built only for DiscountPresenter, which also gets the font-loading use case that runs on
      // the UI scheduler.
      return new DownloadFileUseCase((FilesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private EditWaybillProductUseCase editWaybillProductUseCase() {
      // Shared by type, not by instance, between waybillPresenter and waybillProductPresenter;
      // each call creates a new one.
      return new EditWaybillProductUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetDepartmentCompanyUseCase getDepartmentCompanyUseCase() {
      // WriteOffProductPresenter is the only consumer.
      return new GetDepartmentCompanyUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetDiscountTagUseCase getDiscountTagUseCase() {
      // Takes both the tags and products repositories; built for ProductInfoPresenter and
      // DiscountPresenter alike.
      return new GetDiscountTagUseCase((TagsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()), (ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetInternalWaybillsUseCase getInternalWaybillsUseCase() {
      // Backs InternalWaybillSelectPresenter only, which pairs it with a GetWaybillUseCase.
      return new GetInternalWaybillsUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetInventoriesViewModelUseCase getInventoriesViewModelUseCase() {
      // Combines the departments and inventory repositories, the only factory here that takes
      // DepartmentsRepository.
      return new GetInventoriesViewModelUseCase((DepartmentsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getDepartmentsRepository()), (InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetMenuProductUseCase getMenuProductUseCase() {
      // Used only by ProductInfoPresenter; the similarly named GetSuggestionsMenuProductUseCase
      // below is a separate class.
      return new GetMenuProductUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetOrdersUseCase getOrdersUseCase() {
      // GetOrdersUseCase (plural) feeds only OrdersPresenter; do not confuse it with
      // getOrderUseCase just below, whose name differs by a single letter.
      return new GetOrdersUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetOrderUseCase getOrderUseCase() {
      // The singular GetOrderUseCase goes to five presenters: home, order barcode, order
      // add-product, order and order start-assembly.
      return new GetOrderUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetPriceTagUseCase getPriceTagUseCase() {
      // Same argument shape as the discount-tag factory; both ProductInfoPresenter and
      // DiscountPresenter receive one of each.
      return new GetPriceTagUseCase((TagsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()), (ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetProductByBarcodeUseCase getProductByBarcodeUseCase() {
      // Requested by five presenters: order add-product, print price tags, waybill, write-off and
      // write-off product.
      return new GetProductByBarcodeUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetProductByIdUseCase getProductByIdUseCase() {
      // Requested by four presenters: product info, waybill, waybill product and write-off
      // product.
      return new GetProductByIdUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetProductInStorageUseCase getProductInStorageUseCase() {
      // Reads the inventory repository and feeds only InventoryProductPresenter.
      return new GetProductInStorageUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetProfileUseCase getProfileUseCase() {
      // Home and profile presenters each get their own profile use case.
      return new GetProfileUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetRatingUseCase getRatingUseCase() {
      // Paired with the profile use case in both the home and profile presenters.
      return new GetRatingUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetStatusZoneUseCase getStatusZoneUseCase() {
      // Built for home and profile, next to the pause and unpause zone use cases.
      return new GetStatusZoneUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetSuggestionsMenuProductUseCase getSuggestionsMenuProductUseCase() {
      // Products-repository suggestion source used only by OrderAddProductPresenter.
      return new GetSuggestionsMenuProductUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetSuggestionsUseCase getSuggestionsUseCase() {
      // The plural GetSuggestionsUseCase reads the products repository and goes to
      // print-price-tags and write-off; the singular GetSuggestionUseCase below reads the
      // inventory repository instead.
      return new GetSuggestionsUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetSuggestionUseCase getSuggestionUseCase() {
      // Inventory-side suggestions, used only by InventoryMainPresenter.
      return new GetSuggestionUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetSupplyRequestUseCase getSupplyRequestUseCase() {
      // SelectWaybillPresenter is the only consumer.
      return new GetSupplyRequestUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetTaskByIdUseCase getTaskByIdUseCase() {
      // Both TaskPresenter and TaskStartPresenter receive a GetTaskByIdUseCase, each its own
      // instance.
      return new GetTaskByIdUseCase((TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetUserTasksUseCase getUserTasksUseCase() {
      // Used only by homePresenter.
      return new GetUserTasksUseCase((TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetWaybillProductUseCase getWaybillProductUseCase() {
      // Shared by type between waybill and waybill product presenters, created once per presenter.
      return new GetWaybillProductUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetWaybillUseCase getWaybillUseCase() {
      // Built for SelectWaybillPresenter and InternalWaybillSelectPresenter.
      return new GetWaybillUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetWriteOffActUseCase getWriteOffActUseCase() {
      // Only WriteOffPresenter uses this.
      return new GetWriteOffActUseCase((WriteOffRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetWriteOffReasonsRemoteUseCase getWriteOffReasonsRemoteUseCase() {
      // The remote variant goes only to WriteOffProductPresenter, which also receives the plain
      // reasons use case below.
      return new GetWriteOffReasonsRemoteUseCase((WriteOffRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetWriteOffReasonsUseCase getWriteOffReasonsUseCase() {
      // Given to both write-off presenters; WriteOffPresenter gets only this one, not the remote
      // variant.
      return new GetWriteOffReasonsUseCase((WriteOffRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private GetZonesUseCase getZonesUseCase() {
      // Home and zones presenters each receive a zones use case.
      return new GetZonesUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private InsertUploadTaskUseCase insertUploadTaskUseCase() {
      // Files-repository use case that TaskPresenter receives together with the complete-task use
      // case.
      return new InsertUploadTaskUseCase((FilesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    /**
     * Built from two other factory calls, so each call here also creates two new use cases.
     */
    private InternalWaybillSelectPresenter internalWaybillSelectPresenter() {
      return new InternalWaybillSelectPresenter(getWaybillUseCase(), getInternalWaybillsUseCase());
    }

    /**
     * Seven arguments, mixing the raw InventoryRepository with subjects and use cases; since every
     * argument is freshly built, its BarcodeSubject and InventorySubject are not shared with any
     * other presenter.
     */
    private InventoryMainPresenter inventoryMainPresenter() {
      // Both lockStorageUseCase() here and the one in inventoryStoragePresenter create separate
      // LockStorageUseCase instances.
      return new InventoryMainPresenter(barcodeSubject(), inventorySubject(), (InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), getSuggestionUseCase(), saveUseCase(), lockStorageUseCase(), updateStarageStatusUseCase());
    }

    private InventoryPresenter inventoryPresenter() {
      // All three dependencies are inventory use cases; no subject or raw repository is passed.
      return new InventoryPresenter(getInventoriesViewModelUseCase(), openInventoryUseCase(), createInventoryUseCase());
    }

    private InventoryProductPresenter inventoryProductPresenter() {
      // The only inventory presenter that also receives AppCache directly, besides the copy the
      // fragment gets through BaseFragment_MembersInjector.
      return new InventoryProductPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), (InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), inventoryProductSubject(), setProductUseCase(), getProductInStorageUseCase());
    }

    private InventoryProductSubject inventoryProductSubject() {
      // Subject shape (inventory repository plus worker scheduler); only InventoryProductPresenter
      // uses it.
      return new InventoryProductSubject((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private InventorySubject inventorySubject() {
      // Given only to InventoryMainPresenter.
      return new InventorySubject((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private InventoryStoragePresenter inventoryStoragePresenter() {
      // Receives both the unlock and lock storage use cases, plus zeroing products through
      // SetNilProductsUseCase.
      return new InventoryStoragePresenter((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), barcodeSubject(), setNilProductsUseCase(), unlockStorageUseCase(), lockStorageUseCase());
    }

    /**
     * The only use case here built with the UI scheduler in place of the computation scheduler;
     * reordering these arguments would still compile because both are Scheduler.
     */
    private LoadFontsToPrinterUseCase loadFontsToPrinterUseCase() {
      return new LoadFontsToPrinterUseCase((PrinterRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getPrinterRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private LoadIndividualCodesByGroupCodeUseCase loadIndividualCodesByGroupCodeUseCase() {
      // WaybillGroupCodePresenter is its only consumer.
      return new LoadIndividualCodesByGroupCodeUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private LoadProductsUseCase loadProductsUseCase() {
      // Built for print-price-tags and write-off presenters.
      return new LoadProductsUseCase((ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private LockStorageUseCase lockStorageUseCase() {
      // Lock use case shared by type between inventory main and inventory storage presenters.
      return new LockStorageUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private LogoutUseCase logoutUseCase() {
      // ProfilePresenter is the only one given logout.
      return new LogoutUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private OpenInventoryUseCase openInventoryUseCase() {
      // Used only by InventoryPresenter.
      return new OpenInventoryUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    /**
     * Four dependencies; its OrderSubject is a new instance, separate from the ones the other
     * order presenters receive.
     */
    private OrderBarcodePresenter orderBarcodePresenter() {
      return new OrderBarcodePresenter(barcodeSubject(), orderSubject(), getOrderUseCase(), setCompleteOrderProductUseCase());
    }

    /**
     * Six dependencies, including its own BarcodeSubject and OrderSubject; the scanner presenter
     * injected into the same fragment is built separately.
     */
    private OrderAddProductPresenter orderAddProductPresenter() {
      return new OrderAddProductPresenter(barcodeSubject(), orderSubject(), getOrderUseCase(), getProductByBarcodeUseCase(), getSuggestionsMenuProductUseCase(), addOrderProductUseCase());
    }

    /**
     * Six dependencies; the set-complete product and set-complete order use cases here are both
     * separate instances from those in orderBarcodePresenter.
     */
    private OrderPresenter orderPresenter() {
      return new OrderPresenter(barcodeSubject(), orderSubject(), getOrderUseCase(), setHotOrderUseCase(), setCompleteOrderProductUseCase(), setCompleteOrderUseCase());
    }

    /**
     * Only two dependencies: the plural GetOrdersUseCase and an OrderSubject.
     */
    private OrdersPresenter ordersPresenter() {
      return new OrdersPresenter(getOrdersUseCase(), orderSubject());
    }

    /**
     * Uses the singular GetOrderUseCase plus StartOrderUseCase.
     */
    private OrderStartAssemblyPresenter orderStartAssemblyPresenter() {
      return new OrderStartAssemblyPresenter(getOrderUseCase(), startOrderUseCase());
    }

    /**
     * Called by four order presenters, each getting its own OrderSubject; this component shares no
     * single instance between them.
     */
    private OrderSubject orderSubject() {
      return new OrderSubject((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private UnPauseZoneUseCase unPauseZoneUseCase() {
      // Appears in home and profile presenters, each with its own copy.
      return new UnPauseZoneUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private PauseZoneUseCase pauseZoneUseCase() {
      // Mirrors the unpause factory and has the same two consumers.
      return new PauseZoneUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private PrintPriceTagsPresenter printPriceTagsPresenter() {
      // Six dependencies, including the raw ProductsRepository alongside use cases that also read
      // products.
      return new PrintPriceTagsPresenter(barcodeSubject(), (ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), getProductByBarcodeUseCase(), loadProductsUseCase(), getSuggestionsUseCase(), setPrintPriceTagsUseCase());
    }

    private ProductInfoPresenter productInfoPresenter() {
      // AppCache comes first, then a BarcodeSubject and four lookup use cases.
      return new ProductInfoPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), barcodeSubject(), getMenuProductUseCase(), getProductByIdUseCase(), getDiscountTagUseCase(), getPriceTagUseCase());
    }

    private HomePresenter homePresenter() {
      // The largest presenter on the home screen, with 10 arguments; each injection of
      // HomeFragment runs 10 factory calls, and the 8 use cases among them ask
      // applicationComponent for both schedulers, 16 scheduler lookups in all.
      return new HomePresenter(getUserTasksUseCase(), getOrderUseCase(), getProfileUseCase(), getRatingUseCase(), getZonesUseCase(), taskSubject(), deleteTaskSubject(), pauseZoneUseCase(), unPauseZoneUseCase(), getStatusZoneUseCase());
    }

    private ProfilePresenter profilePresenter() {
      // Six arguments; logout is the only one not also given to HomePresenter.
      return new ProfilePresenter(getProfileUseCase(), getRatingUseCase(), logoutUseCase(), pauseZoneUseCase(), unPauseZoneUseCase(), getStatusZoneUseCase());
    }

    private RemovePhotoWaybillUseCase removePhotoWaybillUseCase() {
      // Same shape as the add-photo factory: waybill and files repositories before the two
      // schedulers.
      return new RemovePhotoWaybillUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (FilesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SaveUseCase saveUseCase() {
      // The inventory save use case, used only by InventoryMainPresenter; saveWaybillUseCase below
      // is unrelated.
      return new SaveUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SaveWaybillUseCase saveWaybillUseCase() {
      // WaybillTotalPresenter is the only consumer.
      return new SaveWaybillUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SelectWaybillPresenter selectWaybillPresenter() {
      // Feeds WaybillSelectFragment despite the reversed name order; bindWaybillSelectFragment
      // calls this factory.
      return new SelectWaybillPresenter(getSupplyRequestUseCase(), getWaybillUseCase(), barcodeSubject());
    }

    private SelectZonesUseCase selectZonesUseCase() {
      // ZonesPresenter is its only consumer.
      return new SelectZonesUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SendPhotosUseCase sendPhotosUseCase() {
      // Used only by WaybillTotalPresenter.
      return new SendPhotosUseCase((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetCompleteOrderProductUseCase setCompleteOrderProductUseCase() {
      // Given to both the order barcode and order presenters.
      return new SetCompleteOrderProductUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetCompleteOrderUseCase setCompleteOrderUseCase() {
      // OrderPresenter is the only consumer.
      return new SetCompleteOrderUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetHotOrderUseCase setHotOrderUseCase() {
      // Only OrderPresenter marks orders hot.
      return new SetHotOrderUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetNilProductsUseCase setNilProductsUseCase() {
      // InventoryStoragePresenter is the only consumer.
      return new SetNilProductsUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetPrintPriceTagsUseCase setPrintPriceTagsUseCase() {
      // PrintPriceTagsPresenter is its only consumer.
      return new SetPrintPriceTagsUseCase((TagsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTagsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private SetProductUseCase setProductUseCase() {
      // Used only by InventoryProductPresenter.
      return new SetProductUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private StartOrderUseCase startOrderUseCase() {
      // OrderStartAssemblyPresenter is the only consumer.
      return new StartOrderUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private StartScheduleTaskUseCase startScheduleTaskUseCase() {
      // Used only by TaskStartPresenter.
      return new StartScheduleTaskUseCase((TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private TaskPresenter taskPresenter() {
      // Three task use cases; the get-by-id instance is separate from the one TaskStartPresenter
      // gets.
      return new TaskPresenter(getTaskByIdUseCase(), insertUploadTaskUseCase(), completeScheduleTaskUseCase());
    }

    private TaskStartPresenter taskStartPresenter() {
      // Two dependencies, each freshly built.
      return new TaskStartPresenter(getTaskByIdUseCase(), startScheduleTaskUseCase());
    }

    private TaskSubject taskSubject() {
      // Subject shape; only homePresenter receives one.
      return new TaskSubject((TaskRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private UnlockStorageUseCase unlockStorageUseCase() {
      // InventoryStoragePresenter is the only consumer.
      return new UnlockStorageUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private UpdateStarageStatusUseCase updateStarageStatusUseCase() {
      // Used only by InventoryMainPresenter; the class name is used here as it stands.
      return new UpdateStarageStatusUseCase((InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    /**
     * 11 arguments. For one call: the WaybillRepository is requested 6 times (subject, direct, and
     * four waybill use cases), ProductsRepository 3 times, the worker scheduler 9 times and the
     * computation scheduler 7 times, since each use case fetches its own.
     */
    private WaybillPresenter waybillPresenter() {
      return new WaybillPresenter(barcodeSubject(), (BarcodeRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBarcodeRepository()), waybillProductsSubject(), (WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), getProductByBarcodeUseCase(), getProductByIdUseCase(), getWaybillProductUseCase(), editWaybillProductUseCase(), cancelWaybillUseCase(), addWaybillProductUseCase(), checkProductBarCodeUseCase());
    }

    private WaybillProductPresenter waybillProductPresenter() {
      // Four dependencies, with a WaybillProductsSubject separate from the one in
      // WaybillPresenter.
      return new WaybillProductPresenter(getProductByIdUseCase(), waybillProductsSubject(), getWaybillProductUseCase(), editWaybillProductUseCase());
    }

    private WaybillProductsSubject waybillProductsSubject() {
      // Subject shape; built for waybill and waybill product presenters, one each.
      return new WaybillProductsSubject((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private WaybillTotalPresenter waybillTotalPresenter() {
      // Six dependencies, covering cancel, save and the three photo use cases.
      return new WaybillTotalPresenter((WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), cancelWaybillUseCase(), saveWaybillUseCase(), addPhotoWaybillUseCase(), removePhotoWaybillUseCase(), sendPhotosUseCase());
    }

    private WriteOffPresenter writeOffPresenter() {
      // Eight arguments, two of them raw repositories (write-off and products) next to the use
      // cases.
      return new WriteOffPresenter(barcodeSubject(), (WriteOffRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), (ProductsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), getWriteOffActUseCase(), getWriteOffReasonsUseCase(), getProductByBarcodeUseCase(), loadProductsUseCase(), getSuggestionsUseCase());
    }

    private WriteOffProductPresenter writeOffProductPresenter() {
      // Seven arguments; the only presenter that gets both the plain and the remote write-off
      // reasons use cases.
      return new WriteOffProductPresenter(barcodeSubject(), getProductByBarcodeUseCase(), addProductToWriteOffActUseCase(), getProductByIdUseCase(), getWriteOffReasonsUseCase(), getWriteOffReasonsRemoteUseCase(), getDepartmentCompanyUseCase());
    }

    /**
     * Each bind method sets BaseFragment fields first and subclass fields after, the usual
     * supertype-first order; a fresh presenter is built on every call, so injecting the same
     * fragment twice replaces its presenter.
     */
    private BarcodeScannerFragment bindBarcodeScannerFragment(BarcodeScannerFragment instance) {
      // getDevice() is passed without a cast, unlike getAppCache(), whose result is cast to
      // AppCache.
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodeScannerPresenter());
      return instance;
    }

    private WaybillGroupCodeFragment bindWaybillGroupCodeFragment(WaybillGroupCodeFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      // The router comes from the memoized provider, so this fragment shares it with every other
      // fragment this component injects.
      WaybillGroupCodeFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WaybillGroupCodeFragment_MembersInjector.injectPresenter(instance, waybillGroupCodePresenter());
      return instance;
    }

    /**
     * Router before presenter: the presenter is built only after the router is already in the
     * fragment.
     */
    private WaybillTotalFragment bindWaybillTotalFragment(WaybillTotalFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WaybillTotalFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WaybillTotalFragment_MembersInjector.injectPresenter(instance, waybillTotalPresenter());
      return instance;
    }

    /**
     * Builds WriteOffProductPresenter, which makes seven dependencies of its own on each call.
     */
    private WriteOffProductFragment bindWriteOffProductFragment(WriteOffProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WriteOffProductFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WriteOffProductFragment_MembersInjector.injectPresenter(instance, writeOffProductPresenter());
      return instance;
    }

    /**
     * Injects only the router and holder; both come from memoized providers, so repeated
     * injections give the same two objects.
     */
    private TabFlowFragment bindTabFlowFragment(TabFlowFragment instance) {
      TabFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      TabFlowFragment_MembersInjector.injectHolder(instance, provideHolderProvider.get());
      return instance;
    }

    /**
     * Builds a WaybillProductPresenter through four further factory calls.
     */
    private WaybillProductFragment bindWaybillProductFragment(WaybillProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WaybillProductFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WaybillProductFragment_MembersInjector.injectPresenter(instance, waybillProductPresenter());
      return instance;
    }

    /**
     * Its presenter comes from selectWaybillPresenter, not from a factory named after this
     * fragment.
     */
    private WaybillSelectFragment bindWaybillSelectFragment(WaybillSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WaybillSelectFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WaybillSelectFragment_MembersInjector.injectPresenter(instance, selectWaybillPresenter());
      return instance;
    }

    /**
     * Builds InventoryMainPresenter, which runs seven factory calls on each injection.
     */
    private InventoryMainFragment bindInventoryMainFragment(InventoryMainFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      InventoryMainFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InventoryMainFragment_MembersInjector.injectPresenter(instance, inventoryMainPresenter());
      return instance;
    }

    /**
     * Presenter built from three inventory use cases.
     */
    private InventoryFragment bindInventoryFragment(InventoryFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      InventoryFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InventoryFragment_MembersInjector.injectPresenter(instance, inventoryPresenter());
      return instance;
    }

    /**
     * Base fields, router, then a PrintPriceTagsPresenter.
     */
    private PrintPriceTagsFragment bindPrintPriceTagsFragment(PrintPriceTagsFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      PrintPriceTagsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      PrintPriceTagsFragment_MembersInjector.injectPresenter(instance, printPriceTagsPresenter());
      return instance;
    }

    /**
     * No router here; instead it sets the scanner's presenter field through
     * BarcodeScannerFragment_MembersInjector and then its own order presenter, so it holds two
     * presenters.
     */
    private OrderBarcodeScannerFragment bindOrderBarcodeScannerFragment(OrderBarcodeScannerFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodeScannerPresenter());
      OrderBarcodeScannerFragment_MembersInjector.injectOrderPresenter(instance, orderBarcodePresenter());
      return instance;
    }

    /**
     * Base fields, router, then an OrderPresenter with its own subjects.
     */
    private OrderFragment bindOrderFragment(OrderFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      OrderFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      OrderFragment_MembersInjector.injectPresenter(instance, orderPresenter());
      return instance;
    }

    /**
     * Its presenter is DiscountPresenter, built near the end of this class.
     */
    private DiscountFragment bindDiscountFragment(DiscountFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      DiscountFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      DiscountFragment_MembersInjector.injectPresenter(instance, discountPresenter());
      return instance;
    }

    /**
     * ZonesPresenter is the presenter injected here.
     */
    private ZonesFragment bindZonesFragment(ZonesFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      ZonesFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      ZonesFragment_MembersInjector.injectPresenter(instance, zonesPresenter());
      return instance;
    }

    /**
     * Sets two repositories on the fragment in place of a presenter: inventory first, then
     * waybill.
     */
    private TaskSelectFragment bindTaskSelectFragment(TaskSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      TaskSelectFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      TaskSelectFragment_MembersInjector.injectInventoryRepository(instance, (InventoryRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()));
      TaskSelectFragment_MembersInjector.injectWaybillRepository(instance, (WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()));
      return instance;
    }

    /**
     * Base fields, router, then an InventoryProductPresenter.
     */
    private InventoryProductFragment bindInventoryProductFragment(InventoryProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      InventoryProductFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InventoryProductFragment_MembersInjector.injectPresenter(instance, inventoryProductPresenter());
      return instance;
    }

    /**
     * The presenter gets both the lock and unlock storage use cases.
     */
    private InventoryStorageFragment bindInventoryStorageFragment(InventoryStorageFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      InventoryStorageFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InventoryStorageFragment_MembersInjector.injectPresenter(instance, inventoryStoragePresenter());
      return instance;
    }

    /**
     * Presenter built from two waybill use cases.
     */
    private InternalWaybillSelectFragment bindInternalWaybillSelectFragment(InternalWaybillSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      InternalWaybillSelectFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      InternalWaybillSelectFragment_MembersInjector.injectPresenter(instance, internalWaybillSelectPresenter());
      return instance;
    }

    /**
     * No router is injected; only the base fields and a ProductInfoPresenter with its own
     * BarcodeSubject.
     */
    private ProductInfoFragment bindProductInfoFragment(ProductInfoFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      ProductInfoFragment_MembersInjector.injectPresenter(instance, productInfoPresenter());
      return instance;
    }

    /**
     * WriteOffPresenter carries eight dependencies.
     */
    private WriteOffFragment bindWriteOffFragment(WriteOffFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WriteOffFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WriteOffFragment_MembersInjector.injectPresenter(instance, writeOffPresenter());
      return instance;
    }

    /**
     * OrdersPresenter takes only two dependencies.
     */
    private OrdersFragment bindOrdersFragment(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      OrdersFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      OrdersFragment_MembersInjector.injectPresenter(instance, ordersPresenter());
      return instance;
    }

    /**
     * Builds the 10-argument HomePresenter on each injection.
     */
    private HomeFragment bindHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      HomeFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
      return instance;
    }

    /**
     * Builds the 11-argument WaybillPresenter on each injection.
     */
    private WaybillFragment bindWaybillFragment(WaybillFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      WaybillFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      WaybillFragment_MembersInjector.injectPresenter(instance, waybillPresenter());
      return instance;
    }

    /**
     * TaskStartPresenter with two fresh use cases.
     */
    private TaskStartFragment bindTaskStartFragment(TaskStartFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      TaskStartFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      TaskStartFragment_MembersInjector.injectPresenter(instance, taskStartPresenter());
      return instance;
    }

    /**
     * TaskPresenter with three fresh use cases.
     */
    private TaskFragment bindTaskFragment(TaskFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      TaskFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      TaskFragment_MembersInjector.injectPresenter(instance, taskPresenter());
      return instance;
    }

    /**
     * Same two-presenter pattern as the order barcode scanner: a scanner presenter through the
     * scanner's injector, then OrderAddProductPresenter, and no router.
     */
    private OrderAddProductFragment bindOrderAddProductFragment(OrderAddProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodeScannerPresenter());
      OrderAddProductFragment_MembersInjector.injectOrderPresenter(instance, orderAddProductPresenter());
      return instance;
    }

    /**
     * The only presenter-less fragment besides TaskSelectFragment that gets base fields; it
     * receives just the router.
     */
    private EmptyFragment bindEmptyFragment(EmptyFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      EmptyFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    private ProfileFragment bindProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      ProfileFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      ProfileFragment_MembersInjector.injectPresenter(instance, profilePresenter());
      return instance;
    }

    /**
     * Base fields, router, then a presenter from the singular GetOrderUseCase plus
     * StartOrderUseCase.
     */
    private OrderStartAssemblyFragment bindOrderStartAssemblyFragment(
        OrderStartAssemblyFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDevice()));
      BaseFragment_MembersInjector.injectCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      OrderStartAssemblyFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      OrderStartAssemblyFragment_MembersInjector.injectPresenter(instance, orderStartAssemblyPresenter());
      return instance;
    }

    /**
     * Six arguments: AppCache, a BarcodeSubject, two tag use cases, file download, and the font
     * loader that runs on the UI scheduler.
     */
    private DiscountPresenter discountPresenter() {
      return new DiscountPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), barcodeSubject(), getDiscountTagUseCase(), downloadFileUseCase(), getPriceTagUseCase(), loadFontsToPrinterUseCase());
    }

    /**
     * Four arguments mixing the raw WaybillRepository with a BarcodeSubject and two waybill use
     * cases.
     */
    private WaybillGroupCodePresenter waybillGroupCodePresenter() {
      return new WaybillGroupCodePresenter(barcodeSubject(), (WaybillRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), cancelWaybillUseCase(), loadIndividualCodesByGroupCodeUseCase());
    }

    /**
     * Two user-repository use cases, each built fresh.
     */
    private ZonesPresenter zonesPresenter() {
      return new ZonesPresenter(selectZonesUseCase(), getZonesUseCase());
    }
  }
}
