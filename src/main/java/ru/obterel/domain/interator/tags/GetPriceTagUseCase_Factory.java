/*
 * Supplies GetPriceTagUseCase objects that depend on both a TagsRepository and a
 * ProductsRepository as well as two schedulers. The constructor stores the four providers, and
 * get() reads them and forwards the values through newInstance to the use case constructor.
 */
package ru.obterel.domain.interator.tags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.TagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPriceTagUseCase_Factory implements Factory<GetPriceTagUseCase> {
  private Provider<TagsRepository> tagsRepositoryProvider;

  // Read on each get() call alongside the tags repository provider; this object stores no result.
  private Provider<ProductsRepository> productsRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetPriceTagUseCase_Factory(Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetPriceTagUseCase get() {
    // Arguments are evaluated left to right, so the tags repository is requested first and the
    // second scheduler last; every call yields a new use case.
    return newInstance(tagsRepositoryProvider.get(), productsRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Builds directly when all four dependencies are already at hand; the order of the two
  // schedulers must match the use case constructor because both share one type.
  public static GetPriceTagUseCase newInstance(TagsRepository tagsRepository,
      ProductsRepository productsRepository, Scheduler scheduler, Scheduler secondScheduler) {
    return new GetPriceTagUseCase(tagsRepository, productsRepository, scheduler, secondScheduler);
  }
}
