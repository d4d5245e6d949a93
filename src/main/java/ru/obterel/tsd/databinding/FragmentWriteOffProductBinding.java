/*
 * Holds typed references to the views of a write-off layout whose root is a ConstraintLayout, so
 * callers read fields instead of repeating view lookups. The static bind method is the only way to
 * build an instance: it finds ten child views beneath the given root in a fixed order, wraps the
 * included toolbar in its own ToolbarBinding, and passes everything to the private constructor. If
 * any lookup returns null, bind stops at that view and throws with its resource name, so a binding
 * that bind returns has no null field. getRoot hands back the same root that was passed to bind.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.obterel.tsd.R;

public final class FragmentWriteOffProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final Spinner reasonSpinner;

  private FragmentWriteOffProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton confirmButton,
      @NonNull View divider, @NonNull AppCompatButton cancelButton,
      @NonNull TextView nameLabel, @NonNull TextInputEditText quantityInput,
      @NonNull TextView unitLabel, @NonNull TextView amountLabel, @NonNull TextView productLabel,
      @NonNull Spinner reasonSpinner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.nameLabel = nameLabel;
    this.quantityInput = quantityInput;
    this.unitLabel = unitLabel;
    this.amountLabel = amountLabel;
    this.productLabel = productLabel;
    this.reasonSpinner = reasonSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block instead of returning, and the only return is its
    // last statement, so code after the block runs only when some view is missing.
    missingId: {
      id = R.id.k;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups on the included view and can throw before any of
      // the remaining views here are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.L;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.U1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.D2;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextInputEditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.v3;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // fails with ClassCastException even when every child was found.
      return new FragmentWriteOffProductBinding((ConstraintLayout) rootView, binding_toolbar,
          confirmButton, divider, cancelButton, nameLabel, quantityInput, unitLabel, amountLabel,
          productLabel, reasonSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
