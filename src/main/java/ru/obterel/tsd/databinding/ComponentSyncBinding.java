/*
 * Binds a layout whose only exposed view is its FrameLayout root, reachable through both getRoot
 * and the contentView field; bind performs no child lookup.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentSyncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  private ComponentSyncBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSyncBinding bind(@NonNull final View rootView) {
    // A null root is rejected here, because the cast below would let null through and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException.
    final FrameLayout contentView = (FrameLayout) rootView;
    return new ComponentSyncBinding((FrameLayout) rootView, contentView);
  }
}
