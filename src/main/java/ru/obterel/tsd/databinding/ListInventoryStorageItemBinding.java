/*
 * Binds a list row whose RelativeLayout root holds two LinearLayouts and four TextViews. inflate
 * builds the row and hands it to bind. bind fetches the six views beneath the root in a fixed
 * order, storing each id before its lookup so that the exception after the labeled block can
 * report the first one missing. A binding is returned only when all six views were found and the
 * root casts to RelativeLayout.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListInventoryStorageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusView;

  private ListInventoryStorageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView locationView,
      @NonNull TextView quantityView, @NonNull TextView dateView,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.locationView = locationView;
    this.quantityView = quantityView;
    this.dateView = dateView;
    this.statusLayout = statusLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInventoryStorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root even though the inflater is told not
    // to attach it.
    View root = inflater.inflate(R.layout.Z, parent, false);
    // When this is true parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInventoryStorageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m2;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      // This id is also used by the menu row for its title; the search is scoped to this root, so
      // here it resolves to whichever view carries it in this layout.
      id = R.id.B4;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.E4;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException rather than
      // the missing-view exception.
      return new ListInventoryStorageItemBinding((RelativeLayout) rootView, detailsLayout,
          locationView, quantityView, dateView, statusLayout, statusView);
    }
    // Example: if the status LinearLayout is absent, id still holds R.id.E4 at the break, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
