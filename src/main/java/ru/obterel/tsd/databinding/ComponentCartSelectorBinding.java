/*
 * Wraps the cart selector layout: a FrameLayout root holding two image buttons, a count text and a
 * linear layout, and exposes those views as final fields. inflate builds the view tree from
 * R.layout.component_cart_selector and passes its root to bind. bind finds every child by id and
 * either returns a fully populated instance or throws. Because the fields are final, one binding
 * refers to the same view objects for its whole life.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentCartSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton decrementButton;

  @NonNull
  public final AppCompatImageButton incrementButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ComponentCartSelectorBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageButton decrementButton,
      @NonNull final AppCompatImageButton incrementButton, @NonNull final TextView countText,
      @NonNull final LinearLayout container) {
    this.rootView = rootView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.countText = countText;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a FrameLayout whose descendants carry the four ids; otherwise the cast
   * on return throws ClassCastException. Lookups run in field order, and a null stops the block at
   * once, so only the first absent view is reported.
   */
  @NonNull
  public static ComponentCartSelectorBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // failed.
      id = R.id.decrement_button;
      final AppCompatImageButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.increment_button;
      final AppCompatImageButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      final TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ComponentCartSelectorBinding((FrameLayout) rootView, decrementButton,
          incrementButton, countText, container);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name; for example, if increment_button is absent, the block exits with id
    // = R.id.increment_button and the message ends in id/increment_button.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentCartSelectorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching
    // happens below with addView, and bind then runs on the root either way.
    final View root = inflater.inflate(R.layout.component_cart_selector, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
