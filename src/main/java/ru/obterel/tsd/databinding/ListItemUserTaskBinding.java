/*
 * Binds a user task row rooted at a RelativeLayout and exposes a card, a frame, an image and a
 * text view. inflate builds the tree and delegates to bind. bind resolves the four children in
 * order and returns a binding only if all are present; otherwise it throws with the first missing
 * view's resource name.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemUserTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final FrameLayout contentFrame;

  public final ImageView avatarImage;

  public final TextView nameText;

  private ListItemUserTaskBinding(RelativeLayout rootView, CardView cardView,
      FrameLayout contentFrame, ImageView avatarImage,
      TextView nameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException from parent.addView,
   * because nothing here checks parent for null.
   */
  public static ListItemUserTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card and frame use the same id names as the order product row; the lookup starts from
   * rootView, so only this row's tree matters.
   */
  public static ListItemUserTaskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.Q;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.z3;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ListItemUserTaskBinding((RelativeLayout) rootView, cardView, contentFrame,
          avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
