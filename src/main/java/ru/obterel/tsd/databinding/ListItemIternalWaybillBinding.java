/*
 * Binds a row with a LinearLayout root and three TextViews. inflate inflates the row and delegates
 * to bind. bind looks up the TextViews in a fixed order, keeping the current id in a variable
 * outside the labeled block, and throws a NullPointerException naming the first id not found. A
 * returned binding has all three fields set.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemIternalWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView quantityView;

  private ListItemIternalWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberView, @NonNull TextView nameView, @NonNull TextView quantityView) {
    this.rootView = rootView;
    this.numberView = numberView;
    this.nameView = nameView;
    this.quantityView = quantityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIternalWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it;
    // attaching is decided separately.
    View root = inflater.inflate(R.layout.e0, parent, false);
    // parent must be non-null when this is true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIternalWaybillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.y0;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // The same id is bound in the inventories row; the search is scoped to this root, so each
      // layout gets its own view.
      id = R.id.G0;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.I4;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      return new ListItemIternalWaybillBinding((LinearLayout) rootView, numberView, nameView,
          quantityView);
    }
    // The resource name of the id that failed is read from the root's resources and put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
