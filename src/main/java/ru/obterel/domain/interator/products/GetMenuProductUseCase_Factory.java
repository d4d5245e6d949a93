/*
 * Supplies GetMenuProductUseCase instances. The three providers captured at construction are read
 * again on every get() call, and their values go straight into newInstance in the same order the
 * use case constructor declares.
 */
package ru.obterel.domain.interator.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMenuProductUseCase_Factory implements Factory<GetMenuProductUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // The providers are stored without null checks, so a null one only shows up later, as a
  // NullPointerException when get() calls it.
  public GetMenuProductUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetMenuProductUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Both schedulers are passed by position and share one type, so the order scheduler then
  // secondScheduler decides which constructor parameter receives each.
  public static GetMenuProductUseCase newInstance(ProductsRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetMenuProductUseCase(repository, scheduler, secondScheduler);
  }
}
