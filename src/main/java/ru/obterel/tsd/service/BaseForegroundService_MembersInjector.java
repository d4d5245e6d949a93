/*
 * Sets the appCache field of an existing BaseForegroundService from an AppCache provider.
 * injectMembers takes one value from the provider on each call and passes it to injectCache, which
 * only assigns the field.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseForegroundService_MembersInjector implements MembersInjector<BaseForegroundService> {
  private final Provider<AppCache> cacheProvider;

  public BaseForegroundService_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(BaseForegroundService instance) {
    injectCache(instance, cacheProvider.get());
  }

  // Static, so a chosen AppCache can be set without an injector. A later call overwrites any
  // earlier value.
  public static void injectCache(BaseForegroundService instance, AppCache cache) {
    instance.appCache = cache;
  }
}
