/*
 * Sets the device field of an existing BaseDialogFragment from a Device provider. injectMembers
 * takes one value per call and stores it through injectDevice.
 */
package ru.obterel.tsd.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.device.Device;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Device> deviceProvider;

  public BaseDialogFragment_MembersInjector(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectDevice(instance, deviceProvider.get());
  }

  // A plain assignment with no check. Calling it again replaces the earlier Device.
  public static void injectDevice(BaseDialogFragment instance, Device device) {
    instance.device = device;
  }
}
