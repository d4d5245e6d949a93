/*
 * Holds only the RelativeLayout root of the scan button layout and exposes no child views; getRoot
 * returns that root.
 */
package ru.obterel.tsd.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentScanButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ComponentScanButtonBinding(@NonNull final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
