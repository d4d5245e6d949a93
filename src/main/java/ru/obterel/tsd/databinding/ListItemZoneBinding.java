/*
 * Holds typed references to the views of one zone list row: a RelativeLayout root, a
 * CheckedTextView and a divider View. The inflate overloads build the row from a layout resource
 * and pass its root to bind. bind looks up each child by id and either returns a binding or
 * throws, so a returned binding has no null field.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView zoneName;

  @NonNull
  public final View divider;

  /**
   * Points at the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  private ListItemZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView zoneName, @NonNull View divider,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.zoneName = zoneName;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root, not the parent, and bind needs the
    // row root. Attaching happens below.
    View root = inflater.inflate(R.layout.t0, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.g2;
      CheckedTextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.h2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new ListItemZoneBinding((RelativeLayout) rootView, zoneName, divider, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
