/*
 * Gives typed access to the views of a waybill screen whose root is a RelativeLayout. The views
 * are an included toolbar, connection-error and loading components, two floating action buttons, a
 * button and a ViewPager2. bind looks up the seven required children in a fixed order and turns
 * each of the three included views into its own binding. It calls the private constructor only
 * when every child is found, and otherwise throws, naming the first missing id. An instance
 * therefore never carries a null field.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.obterel.tsd.R;

public final class FragmentWaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the task-start screen, where the child under R.id.k is bound as an AppBarLayout, here
   * the child under the same R.id.k is an included layout held as a ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWaybillBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull ComponentLoadingBinding loading, @NonNull FloatingActionButton primaryFab,
      @NonNull FloatingActionButton secondaryFab, @NonNull AppCompatButton actionButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.connectionError = connectionError;
    this.loading = loading;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Every lookup writes id before searching, so whichever lookup fails, the value left in id
      // is exactly the one reported after the block.
      id = R.id.k;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs right after the null check, so it never receives null and its
      // result is ready before the next child is searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.g0;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.D3;
      FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = R.id.L3;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = R.id.q4;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.f5;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type; a different root class throws
      // ClassCastException here, after all seven children were found.
      return new FragmentWaybillBinding((RelativeLayout) rootView, binding_toolbar,
          binding_connectionError, binding_loading, primaryFab, secondaryFab, actionButton,
          viewPager);
    }
    // For example, with the toolbar, connection-error and loading children present but no R.id.D3
    // child, id holds R.id.D3 when the block is left, and that resource's name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
