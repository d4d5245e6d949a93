/*
 * Binds a product row whose RelativeLayout root holds a CardView, an image FrameLayout with its
 * AppCompatImageView, an inner RelativeLayout, a LinearLayout, a title TextView and a
 * CartSelector. inflate creates the row and passes it to bind. bind resolves the seven views
 * beneath the root in a fixed order, setting id before each lookup, and the first null result
 * skips to a NullPointerException naming that id. Only a complete set of views reaches the private
 * constructor.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.CartSelector;

public final class ListItemOrderAddProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CartSelector cartSelector;

  private ListItemOrderAddProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleView,
      @NonNull CartSelector cartSelector) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.cartSelector = cartSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for the root's layout params; parent must be
    // non-null if attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderAddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      // Each view is found directly from the root rather than from its enclosing card or
      // container; findChildViewById searches all descendants, so nesting does not change the
      // lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.Q;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // A view of the wrong class under any of these ids throws ClassCastException on assignment,
      // not the missing-view exception.
      id = R.id.z1;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.B1;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.G1;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The same id is bound for the CartSelector in the gift row; since lookups are confined to
      // this root, each row resolves its own selector.
      id = R.id.O3;
      CartSelector cartSelector = ViewBindings.findChildViewById(rootView, id);
      if (cartSelector == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // all seven lookups succeed.
      return new ListItemOrderAddProductBinding((RelativeLayout) rootView, cardView, imageContainer,
          imageView, contentLayout, infoLayout, titleView, cartSelector);
    }
    // Example: if only the title view is absent, id holds R.id.r2 at the break, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
