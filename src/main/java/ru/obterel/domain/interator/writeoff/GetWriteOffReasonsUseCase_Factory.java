/*
 * Supplies GetWriteOffReasonsUseCase objects through Dagger's Factory interface, from a write-off
 * repository and two schedulers. A factory can be built with the public constructor or with the
 * static create method, and both only store the providers. get() resolves the three providers at
 * call time, and newInstance then constructs the use case. newInstance can also be called directly
 * with ready-made values.
 */
package ru.obterel.domain.interator.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.WriteOffRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWriteOffReasonsUseCase_Factory implements Factory<GetWriteOffReasonsUseCase> {
  private Provider<WriteOffRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Feeds the third constructor argument, observeScheduler, while schedulerProvider feeds
  // subscribeScheduler. The two must not be swapped, because their shared type hides the mistake
  // from the compiler.
  private Provider<Scheduler> scheduler1Provider;

  public GetWriteOffReasonsUseCase_Factory(Provider<WriteOffRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetWriteOffReasonsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Static equivalent of the constructor. It leaves the providers unevaluated, so no repository or
  // scheduler is obtained until get() is called on the returned factory.
  public static GetWriteOffReasonsUseCase_Factory create(
      Provider<WriteOffRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetWriteOffReasonsUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  public static GetWriteOffReasonsUseCase newInstance(WriteOffRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetWriteOffReasonsUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
