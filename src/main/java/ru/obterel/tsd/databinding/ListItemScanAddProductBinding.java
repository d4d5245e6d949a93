/*
 * Binds a product row rooted at a ConstraintLayout and exposes a nested ConstraintLayout, two
 * images, a LinearLayout and five text views. inflate produces the view tree and passes it to
 * bind, which resolves all nine children in order and constructs the binding only when none is
 * missing. A missing child shows up as a NullPointerException carrying the resource name of that
 * child's id, so a layout edit that drops or renames a view fails at bind time rather than later
 * when a field is used.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemScanAddProductBinding implements ViewBinding {
  /**
   * The root is also a ConstraintLayout, separate from containerLayout, which is a child found by
   * id.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final LinearLayout detailsLayout;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView quantityText;

  public final TextView priceText;

  public final TextView totalText;

  /**
   * Argument order must match the field list; all ten parameters are views of the row and are
   * stored without checks because bind has already rejected nulls.
   */
  private ListItemScanAddProductBinding(ConstraintLayout rootView,
      ConstraintLayout containerLayout, ImageView leftImage,
      ImageView rightImage, LinearLayout detailsLayout,
      TextView nameText, TextView codeText, TextView quantityText,
      TextView priceText, TextView totalText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row with parent available for layout params but never lets the inflater attach it;
   * attaching happens through addView only when attachToParent is true.
   */
  public static ListItemScanAddProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nine lookups in sequence, a row lacking both the name text and the total text reports
   * only R.id.N4, the earlier of the two.
   */
  public static ListItemScanAddProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.V;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.Y1;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.Z1;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.P2;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.N4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.R4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.W4;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new ListItemScanAddProductBinding((ConstraintLayout) rootView, containerLayout,
          leftImage, rightImage, detailsLayout, nameText, codeText, quantityText, priceText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
