/*
 * Fills three fields of an existing TaskSelectFragment: router, waybillRepository and
 * inventoryRepository. The fragment gets two repositories and no presenter. The constructor stores
 * one provider per field, and injectMembers fetches from them in a fixed order, assigning each
 * result through a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.tsd.FlowRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskSelectFragment_MembersInjector implements MembersInjector<TaskSelectFragment> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public TaskSelectFragment_MembersInjector(Provider<FlowRouter> routerProvider,
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public void injectMembers(TaskSelectFragment instance) {
    // Call order is router, waybill repository, inventory repository. This order is set here, not
    // by the order the setters are declared below, where injectRouter comes last.
    injectRouter(instance, routerProvider.get());
    injectWaybillRepository(instance, waybillRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
  }

  // Each setter assigns one field and is independent of the others, so one repository can be
  // replaced without touching the rest.
  public static void injectWaybillRepository(TaskSelectFragment instance, WaybillRepository waybillRepository) {
    instance.waybillRepository = waybillRepository;
  }

  public static void injectInventoryRepository(TaskSelectFragment instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectRouter(TaskSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
