/*
 * Binds the views of a waybill product screen whose root is a FrameLayout. The views are an
 * included product-info component, a divider, a LinearLayout, a label, a text input with its
 * TextInputLayout, and a hint text. bind finds the seven required children in a fixed order and
 * turns the included one into a ComponentProductInfoBinding. It either returns a fully populated
 * instance or throws with the first missing id. Unlike the other screens here, it has no toolbar,
 * loading or connection-error component.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.tsd.R;

public final class FragmentWaybillProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComponentProductInfoBinding productInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView labelView;

  /**
   * The edit text and its TextInputLayout are separate fields found under separate ids, so the
   * layout must provide both or bind fails.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Only bind calls this, passing references that have already passed the null checks; the
   * constructor itself does no checking.
   */
  private FragmentWaybillProductBinding(@NonNull FrameLayout rootView,
      @NonNull ComponentProductInfoBinding productInfo, @NonNull View divider,
      @NonNull LinearLayout detailsLayout, @NonNull TextView labelView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.productInfo = productInfo;
    this.divider = divider;
    this.detailsLayout = detailsLayout;
    this.labelView = labelView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.i0;
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      // The product-info view is bound only after its null check, so
      // ComponentProductInfoBinding.bind never receives null.
      ComponentProductInfoBinding binding_productInfo = ComponentProductInfoBinding.bind(productInfo);

      id = R.id.U1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.Z2;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with another root class throws
      // ClassCastException here.
      return new FragmentWaybillProductBinding((FrameLayout) rootView, binding_productInfo, divider,
          detailsLayout, labelView, inputField, inputLayout, hintText);
    }
    // For example, if the product-info, R.id.U1 and R.id.b2 children exist but no R.id.X2 child
    // does, id holds R.id.X2 here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
