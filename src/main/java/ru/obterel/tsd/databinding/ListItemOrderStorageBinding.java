/*
 * Binds a two-text row rooted at a LinearLayout and exposes the name and code text views. inflate
 * creates the row and hands it to bind, which returns a binding only after both children are found
 * and otherwise throws a NullPointerException naming the missing id.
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

public final class ListItemOrderStorageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView nameText;

  public final TextView codeText;

  private ListItemOrderStorageBinding(LinearLayout rootView, TextView nameText,
      TextView codeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.codeText = codeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  public static ListItemOrderStorageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each search, so after a break it still holds the id whose view was
   * missing; with both views absent, only R.id.c3 is reported.
   */
  public static ListItemOrderStorageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.c3;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      return new ListItemOrderStorageBinding((LinearLayout) rootView, nameText, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
