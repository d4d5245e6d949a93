/*
 * Binds an order row whose root is a CardView holding an AppCompatImageView, four TextViews and a
 * LinearLayout. inflate builds the row from its layout and calls bind. bind finds the six views
 * beneath the card in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout detailsLayout;

  private ListItemOrderBinding(@NonNull CardView rootView, @NonNull TextView numberView,
      @NonNull AppCompatImageView iconView, @NonNull TextView dateView,
      @NonNull TextView totalView, @NonNull TextView statusView,
      @NonNull LinearLayout detailsLayout) {
    this.rootView = rootView;
    this.numberView = numberView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.totalView = totalView;
    this.statusView = statusView;
    this.detailsLayout = detailsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the card without attaching it; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is shared with the group code row; the lookup only searches beneath this card, so
      // there is no clash.
      id = R.id.X;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.y1;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.b5;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.e5;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException even though every child
      // was found.
      return new ListItemOrderBinding((CardView) rootView, numberView, iconView, dateView,
          totalView, statusView, detailsLayout);
    }
    // getResourceName reports the id that was current at the break and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
