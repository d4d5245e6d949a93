/*
 * Builds GetInventoriesViewModelUseCase objects from a DepartmentsRepository provider, an
 * InventoryRepository provider and two Scheduler providers. get asks each provider for one value,
 * in field order, and hands the four results to newInstance, which calls the use-case constructor.
 * A new use case is returned on every get, and no provider is called before then.
 */
package ru.obterel.domain.interator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.DepartmentsRepository;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInventoriesViewModelUseCase_Factory implements Factory<GetInventoriesViewModelUseCase> {
  private Provider<DepartmentsRepository> departmentsRepositoryProvider;

  private Provider<InventoryRepository> inventoryRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so only argument position separates them;
   * swapping them compiles but passes each scheduler into the other's slot.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetInventoriesViewModelUseCase_Factory(Provider<DepartmentsRepository> departmentsRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.departmentsRepositoryProvider = departmentsRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetInventoriesViewModelUseCase get() {
    // Departments are resolved before inventory and then the two schedulers; an exception from any
    // provider stops the build.
    return newInstance(departmentsRepositoryProvider.get(), inventoryRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The repository parameters differ in type, but the two Scheduler parameters do not, so their
   * order must match the GetInventoriesViewModelUseCase constructor.
   */
  public static GetInventoriesViewModelUseCase newInstance(
      DepartmentsRepository departmentsRepository, InventoryRepository inventoryRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetInventoriesViewModelUseCase(departmentsRepository, inventoryRepository, scheduler, secondScheduler);
  }
}
