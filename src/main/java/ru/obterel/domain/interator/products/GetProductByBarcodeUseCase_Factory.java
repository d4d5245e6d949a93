/*
 * Creates GetProductByBarcodeUseCase objects on demand. get() pulls one repository and two
 * schedulers from the stored providers and forwards them through newInstance to the use case
 * constructor, building a new object each time.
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
public final class GetProductByBarcodeUseCase_Factory implements Factory<GetProductByBarcodeUseCase> {
  // The three provider fields are assigned only in the constructor and read only in get(), so the
  // set of sources stays fixed for this object's lifetime.
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetProductByBarcodeUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetProductByBarcodeUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Lets a caller that already holds a repository and both schedulers build the use case directly,
  // without going through any provider.
  public static GetProductByBarcodeUseCase newInstance(ProductsRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetProductByBarcodeUseCase(repository, scheduler, secondScheduler);
  }
}
