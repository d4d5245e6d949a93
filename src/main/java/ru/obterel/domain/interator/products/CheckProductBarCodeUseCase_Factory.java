/*
 * Builds CheckProductBarCodeUseCase objects for the injection graph. The constructor stores three
 * providers, and each get() call reads all three and passes the values to newInstance, which calls
 * the use case constructor.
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
public final class CheckProductBarCodeUseCase_Factory implements Factory<CheckProductBarCodeUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Has the same Scheduler type as schedulerProvider, so only argument position tells the two
  // apart; swapping them would still compile.
  private Provider<Scheduler> secondSchedulerProvider;

  public CheckProductBarCodeUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public CheckProductBarCodeUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before either
    // scheduler; nothing is cached here, so every call returns a new use case.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static CheckProductBarCodeUseCase newInstance(ProductsRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new CheckProductBarCodeUseCase(repository, scheduler, secondScheduler);
  }
}
