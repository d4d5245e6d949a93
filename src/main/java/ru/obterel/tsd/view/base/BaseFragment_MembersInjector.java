/*
 * Fills the device and appCache fields of an existing BaseFragment from two providers. On every
 * injectMembers call the Device is requested first and the AppCache second. Each value goes
 * through its own static setter, which only assigns the field.
 */
package ru.obterel.tsd.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.tsd.device.Device;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Device> deviceProvider;

  private final Provider<AppCache> cacheProvider;

  public BaseFragment_MembersInjector(Provider<Device> deviceProvider,
      Provider<AppCache> cacheProvider) {
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectDevice(instance, deviceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectDevice(BaseFragment instance, Device device) {
    instance.device = device;
  }

  // The AppCache goes into the field appCache, so the setter name and the field name differ.
  public static void injectCache(BaseFragment instance, AppCache cache) {
    instance.appCache = cache;
  }
}
