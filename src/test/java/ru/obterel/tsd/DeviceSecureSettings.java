/*
 * Shadow of Settings.Secure whose getString defers to Robolectric's stock shadow and replaces only
 * a missing ANDROID_ID with a fixed string. Code reading the device id thus gets a stable non-null
 * value, while every other name, and an ANDROID_ID a test has set, passes through unchanged.
 */
package ru.obterel.tsd;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The host's part: a device has an ANDROID_ID, which Robolectric's settings leave unset. */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {

  @Implementation
  protected static String getString(ContentResolver resolver, String name) {
    String value = ShadowSettings.ShadowSecure.getString(resolver, name);
    return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : value;
  }
}
