/*
 * Binds a list screen layout whose FrameLayout root also fills the container field. bind looks up
 * a toolbar, a RelativeLayout, a RecyclerView, a Button and an included loading layout beneath the
 * root, and wraps the two included layouts in their own bindings. The first view it cannot find
 * ends the lookups with a NullPointerException that names its id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentZonesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here without a
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  private FragmentZonesListBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout container, @NonNull Button retryButton,
      @NonNull ComponentLoadingBinding loadingIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.container = container;
    this.retryButton = retryButton;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZonesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.k0;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.l0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; no break can follow this step, so its stale
      // value is never reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.m0;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.l2;
      // Fetched as a plain View and then wrapped, because this id marks an included layout whose
      // children ComponentLoadingBinding resolves itself.
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      // The root and container arguments come from the same root, so a root that is not a
      // FrameLayout fails with ClassCastException.
      return new FragmentZonesListBinding((FrameLayout) rootView, binding_toolbar, contentLayout,
          recyclerView, container, retryButton, binding_loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
