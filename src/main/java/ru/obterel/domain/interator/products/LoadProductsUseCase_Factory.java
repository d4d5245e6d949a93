/*
 * Builds LoadProductsUseCase instances. A products repository and two schedulers are taken from
 * stored providers on each get() call and passed through newInstance into a new use case.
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
public final class LoadProductsUseCase_Factory implements Factory<LoadProductsUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Providers are kept as given; a null argument is not rejected here and would fail only when
  // get() dereferences it.
  public LoadProductsUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public LoadProductsUseCase get() {
    // No memoization: every call constructs a new use case from freshly requested dependencies.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static LoadProductsUseCase newInstance(ProductsRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new LoadProductsUseCase(repository, scheduler, secondScheduler);
  }
}
