/*
 * Binds a row with a LinearLayout root holding two TextViews and an ImageView. inflate builds the
 * row from its layout resource and calls bind. bind looks up the three views in order, recording
 * each id first, and throws a NullPointerException with the resource name of the first one it
 * cannot find.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemGroupCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView iconView;

  private ListItemGroupCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeView,
      @NonNull TextView nameView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.nameView = nameView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; attaching, if
    // requested, happens on the next step.
    View root = inflater.inflate(R.layout.c0, parent, false);
    // A null parent with attachToParent set to true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order row binds the same id as its number field; each lookup is confined to the given
      // root, so the shared id causes no conflict.
      id = R.id.X;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.H3;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // lookups pass.
      return new ListItemGroupCodeBinding((LinearLayout) rootView, codeView, nameView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
