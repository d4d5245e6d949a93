/*
 * Holds only a root view, which getRoot returns, with no child view references; the only way to
 * create an instance is the private constructor.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemBluetoothDeviceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
