/*
 * Binds one list row with a RelativeLayout root and four TextViews. inflate creates the row from
 * its layout resource and delegates to bind. bind finds each TextView beneath the root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListInventoriesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView statusView;

  private ListInventoriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameView, @NonNull TextView codeView, @NonNull TextView quantityView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.quantityView = quantityView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInventoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent without adding the row; attaching is then a separate step.
    View root = inflater.inflate(R.layout.Y, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInventoriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is also bound in the internal waybill row; each lookup only searches the given
      // root's descendants, so the two layouts do not interfere.
      id = R.id.G0;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.T1;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all four lookups succeed.
      return new ListInventoriesItemBinding((RelativeLayout) rootView, nameView, codeView,
          quantityView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
