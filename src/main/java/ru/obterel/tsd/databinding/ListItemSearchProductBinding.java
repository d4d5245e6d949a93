/*
 * Binds a single-text row rooted at a LinearLayout. inflate creates it and calls bind, which finds
 * the one text view by id and throws a NullPointerException with its resource name if it is
 * absent.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemSearchProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  private ListItemSearchProductBinding(LinearLayout rootView,
      TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, the labelled-block pattern is not needed, so the null check
   * throws directly.
   */
  public static ListItemSearchProductBinding bind(View rootView) {
    int id = R.id.B4;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails if rootView is not a LinearLayout.
    return new ListItemSearchProductBinding((LinearLayout) rootView, titleText);
  }
}
