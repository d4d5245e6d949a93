/*
 * Binds a total row rooted at a LinearLayout with a label text and a value text. inflate creates
 * the row and calls bind, which checks that both text views exist and constructs the binding only
 * then; otherwise it throws a NullPointerException naming the missing id.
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

public final class ListItemWaybillTotalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView labelText;

  public final TextView valueText;

  private ListItemWaybillTotalBinding(LinearLayout rootView,
      TextView labelText, TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemWaybillTotalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The label is looked up before the value, so if both are missing the message names R.id.l3.
   */
  public static ListItemWaybillTotalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.l3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.B4;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListItemWaybillTotalBinding((LinearLayout) rootView, labelText, valueText);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
