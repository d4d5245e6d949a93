/*
 * Binds a row whose LinearLayout root holds a TextView and a CartSelector, a custom view from this
 * app's component package. inflate creates the row and passes it to bind. bind resolves both views
 * in order and throws a NullPointerException naming the first one absent.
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
import ru.obterel.tsd.view.component.CartSelector;

public final class ListItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CartSelector cartSelector;

  private ListItemGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull CartSelector cartSelector) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.cartSelector = cartSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to separately below, and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q1;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.O3;
      // The generic lookup is assigned straight to CartSelector, so a view of another class under
      // this id fails with ClassCastException instead of taking the missing-view path.
      CartSelector cartSelector = ViewBindings.findChildViewById(rootView, id);
      if (cartSelector == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ListItemGiftBinding((LinearLayout) rootView, titleView, cartSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
