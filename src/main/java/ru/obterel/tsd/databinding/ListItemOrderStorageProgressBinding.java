/*
 * Binds a row rooted at a RelativeLayout that shows a ProgressBar next to a percentage text and
 * two plain Views. Creation goes through inflate and then bind, and bind refuses to build the
 * object unless all four children resolve, so every public field on any instance is non-null.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderStorageProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View indicatorView;

  /**
   * Standard android.widget.ProgressBar; its range and current value are set by the caller, not
   * here.
   */
  public final ProgressBar progressBar;

  public final View separatorView;

  public final TextView percentText;

  private ListItemOrderStorageProgressBinding(RelativeLayout rootView,
      View indicatorView, ProgressBar progressBar, View separatorView,
      TextView percentText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.percentText = percentText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemOrderStorageProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the four lookups is guarded the same way: at the first null the labelled block is left
   * with id still set to that lookup, and the code after the block turns it into a name and
   * throws.
   */
  public static ListItemOrderStorageProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.c1;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.p2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Z3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The id name R.id.c4 also appears in another row binding; the lookup starts from rootView,
      // so which view it finds depends only on this row's tree.
      id = R.id.c4;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      return new ListItemOrderStorageProgressBinding((RelativeLayout) rootView, indicatorView,
          progressBar, separatorView, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
