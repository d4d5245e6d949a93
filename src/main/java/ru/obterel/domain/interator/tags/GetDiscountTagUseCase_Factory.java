/*
 * Assembles GetDiscountTagUseCase from two repositories, tags and products, plus two schedulers.
 * Objects can be built through the constructor or the static create(), which forwards to it. Each
 * get() reads the four providers in declaration order and passes the values to newInstance, which
 * calls the use case constructor.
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
public final class GetDiscountTagUseCase_Factory implements Factory<GetDiscountTagUseCase> {
  private Provider<TagsRepository> tagsRepositoryProvider;

  // Separate from tagsRepositoryProvider because this use case takes both repository types.
  private Provider<ProductsRepository> productsRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetDiscountTagUseCase_Factory(Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetDiscountTagUseCase_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    // Adds nothing over the constructor: no checks and no caching, so each call returns a new
    // object with the given providers.
    return new GetDiscountTagUseCase_Factory(tagsRepositoryProvider, productsRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetDiscountTagUseCase get() {
    // The call order is tags repository, products repository, scheduler, then second scheduler;
    // each get() builds a separate use case.
    return newInstance(tagsRepositoryProvider.get(), productsRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The two repository parameters have different types, but the two schedulers do not, so only
  // their order keeps them apart.
  public static GetDiscountTagUseCase newInstance(TagsRepository tagsRepository,
      ProductsRepository productsRepository, Scheduler scheduler, Scheduler secondScheduler) {
    return new GetDiscountTagUseCase(tagsRepository, productsRepository, scheduler, secondScheduler);
  }
}
