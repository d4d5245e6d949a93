/*
 * Collects the views of a group-code screen with a ConstraintLayout root. These are included
 * toolbar, connection-error and loading components, a title text, a divider, an icon, a
 * RecyclerView, a summary text and a count text. bind searches for the nine required children one
 * after another and binds each included component as soon as it is found. It then builds the
 * instance through the private constructor, or throws naming the first id it could not find.
 * Callers then read the public final fields directly, none of which can be null.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentWaybillGroupCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView countText;

  /**
   * The parameter order matches the lookup order in bind, and the call there passes the arguments
   * in that same order.
   */
  private FragmentWaybillGroupCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull TextView titleText, @NonNull View divider, @NonNull ImageView icon,
      @NonNull ComponentLoadingBinding loading, @NonNull RecyclerView list,
      @NonNull TextView summaryText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.connectionError = connectionError;
    this.titleText = titleText;
    this.divider = divider;
    this.icon = icon;
    this.loading = loading;
    this.list = list;
    this.summaryText = summaryText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers get the layout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentWaybillGroupCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.k;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.g0;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.H0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is found like the other children, so a layout without it makes the whole bind
      // fail rather than leaving the field empty.
      id = R.id.S0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.z1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      // Nothing in this class sets an adapter or layout manager on the list, so it stays empty
      // until a caller supplies them.
      id = R.id.x3;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.D4;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.F4;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new FragmentWaybillGroupCodeBinding((ConstraintLayout) rootView, binding_toolbar,
          binding_connectionError, titleText, divider, icon, binding_loading, list, summaryText,
          countText);
    }
    // For example, if the toolbar, connection-error and R.id.H0 children are present but no
    // R.id.S0 child exists, id still holds R.id.S0 here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
