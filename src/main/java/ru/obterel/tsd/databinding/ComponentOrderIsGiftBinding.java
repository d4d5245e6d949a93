/*
 * Exposes the gift section layout: a RelativeLayout root with title, subtitle and price texts.
 * inflate creates it from R.layout.component_order_is_gift and passes the root to bind. bind looks
 * up the three texts by id in order and throws naming the first absent one. The root doubles as
 * container, so those two fields refer to the same RelativeLayout.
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

public final class ComponentOrderIsGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  private ComponentOrderIsGiftBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView titleText, @NonNull final RelativeLayout container,
      @NonNull final TextView subtitleText, @NonNull final TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is title, subtitle, price. For example, with the subtitle absent, the title is
   * found, the block breaks with id = R.id.gift_subtitle_text, and the price text is never
   * searched.
   */
  @NonNull
  public static ComponentOrderIsGiftBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.gift_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is reused as container without a lookup; a non-RelativeLayout root throws
      // ClassCastException here, before the remaining texts are checked.
      final RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gift_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.gift_price_text;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ComponentOrderIsGiftBinding((RelativeLayout) rootView, titleText, container,
          subtitleText, priceText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOrderIsGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters, and attaches below if
    // requested; parent must be non-null in that case.
    final View root = inflater.inflate(R.layout.component_order_is_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
