/*
 * Binds the zones list layout: a FrameLayout root holding an empty-state layout, a RecyclerView,
 * an action button and an included loading view. bind finds each child by id, then wraps the
 * loading view with ComponentLoadingBinding.bind, so its content is reached through a nested
 * binding. The root is also exposed as container.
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

public final class ComponentZonesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView zonesList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  /**
   * Nested binding for the child with id loading_view; its root and contentView are that child,
   * not this layout's root.
   */
  @NonNull
  public final ComponentLoadingBinding loadingBinding;

  private ComponentZonesListBinding(@NonNull final FrameLayout rootView,
      @NonNull final RelativeLayout emptyLayout, @NonNull final RecyclerView zonesList,
      @NonNull final FrameLayout container, @NonNull final Button actionButton,
      @NonNull final ComponentLoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.zonesList = zonesList;
    this.container = container;
    this.actionButton = actionButton;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentZonesListBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      final RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.zones_list;
      final RecyclerView zonesList = ViewBindings.findChildViewById(rootView, id);
      if (zonesList == null) {
        break missingId;
      }

      // Root reused as container; a non-FrameLayout root throws ClassCastException here.
      final FrameLayout container = (FrameLayout) rootView;

      id = R.id.action_button;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The loading view is looked up as a plain View and then handed to
      // ComponentLoadingBinding.bind, which casts it to FrameLayout. A loading view of another
      // type therefore throws ClassCastException there, not the missing-view exception.
      id = R.id.loading_view;
      final View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // loadingView is non-null here, so the null check inside ComponentLoadingBinding.bind always
      // passes.
      final ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loadingView);

      return new ComponentZonesListBinding((FrameLayout) rootView, emptyLayout, zonesList, container, actionButton, loadingBinding);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
