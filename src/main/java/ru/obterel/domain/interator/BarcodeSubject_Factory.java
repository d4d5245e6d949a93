/*
 * Builds BarcodeSubject objects from a BarcodeRepository provider and a Scheduler provider. get
 * asks both providers for a value, repository first, and passes them to newInstance, which calls
 * the BarcodeSubject constructor. Each get returns a new BarcodeSubject.
 */
package ru.obterel.domain.interator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.BarcodeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeSubject_Factory implements Factory<BarcodeSubject> {
  private Provider<BarcodeRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public BarcodeSubject_Factory(Provider<BarcodeRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BarcodeSubject get() {
    // If either provider throws, no BarcodeSubject is created and the exception reaches the
    // caller.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static BarcodeSubject newInstance(BarcodeRepository repository, Scheduler scheduler) {
    return new BarcodeSubject(repository, scheduler);
  }
}
