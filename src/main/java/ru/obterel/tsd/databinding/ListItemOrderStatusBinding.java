/*
 * Binds a status row rooted at a RelativeLayout and exposes a divider, two text views and a
 * details layout as final fields. inflate builds the row from its layout resource and then runs
 * bind, which finds all four children or throws, so callers never hold a partly bound row.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderStatusBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final TextView titleText;

  public final TextView valueText;

  public final LinearLayout detailsLayout;

  private ListItemOrderStatusBinding(RelativeLayout rootView, View divider,
      TextView titleText, TextView valueText,
      LinearLayout detailsLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailsLayout = detailsLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the view by hand only when asked, so otherwise the parent
   * is used for layout params alone.
   */
  public static ListItemOrderStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in declaration order; if several views are absent, the exception names
   * only the first one, because the block is left at the first null.
   */
  public static ListItemOrderStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.e2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.v4;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if rootView is some other root
      // type.
      return new ListItemOrderStatusBinding((RelativeLayout) rootView, divider, titleText,
          valueText, detailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
