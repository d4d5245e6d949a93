/*
 * Supplies LaunchPresenter objects built from an AppCache provider and an InventoryRepository
 * provider. Both are resolved on every get() call, and each call returns a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.repository.InventoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private Provider<AppCache> cacheProvider;

  private Provider<InventoryRepository> repositoryProvider;

  public LaunchPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<InventoryRepository> repositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaunchPresenter get() {
    return newInstance(cacheProvider.get(), repositoryProvider.get());
  }

  // Static shortcut to the constructor. The cache comes first and the repository second, the same
  // order as the LaunchPresenter constructor.
  public static LaunchPresenter newInstance(AppCache cache, InventoryRepository repository) {
    return new LaunchPresenter(cache, repository);
  }
}
