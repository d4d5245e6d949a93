/*
 * Binds a layout whose only exposed view is its FrameLayout root, available both through getRoot
 * and as contentView; bind does no child lookup.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  private ComponentLoadingBinding(@NonNull final FrameLayout rootView,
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
  public static ComponentLoadingBinding bind(@NonNull final View rootView) {
    // The annotation is not enforced at runtime, and casting null would succeed and leave both
    // fields null, so a null argument is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentView and the root are the same object; a root of another type throws
    // ClassCastException here.
    final FrameLayout contentView = (FrameLayout) rootView;
    return new ComponentLoadingBinding((FrameLayout) rootView, contentView);
  }
}
