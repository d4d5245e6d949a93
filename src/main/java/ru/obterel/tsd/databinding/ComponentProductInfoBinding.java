/*
 * Binds the product info layout: a LinearLayout root and three text views for name, price and
 * stock. bind finds each text by id in that order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * that is absent.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  private ComponentProductInfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView nameText, @NonNull final TextView priceText,
      @NonNull final TextView stockText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.stockText = stockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. The cast happens only after all three lookups succeed, so an
   * absent child is reported before a wrong root type.
   */
  @NonNull
  public static ComponentProductInfoBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.product_name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.product_price_text;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_stock_text;
      final TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      return new ComponentProductInfoBinding((LinearLayout) rootView, nameText, priceText,
          stockText);
    }
    // Reached only by break; id holds the failing id and is resolved to its readable resource name
    // for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
