/*
 * Binds a FrameLayout root holding a plain View, four TextViews and a TextInputEditText, with no
 * nested bindings. bind looks up all six in order and throws naming the first absent one.
 * Otherwise it passes them to the private constructor, which stores them in final public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.obterel.tsd.R;

public final class FragmentInventoryProductBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final View divider;

   public final TextView nameText;

   public final TextView labelText;

   public final TextInputEditText input;

   public final TextView totalText;

   public final TextView valueText;

   /**
    * Four TextView parameters (nameText, labelText, valueText, totalText) sit among the others in
    * an order unlike the fields. The call in bind must match these positions, or widgets end up in
    * the wrong fields.
    */
   private FragmentInventoryProductBinding(FrameLayout rootView, View divider, TextView nameText,
       TextInputEditText input, TextView labelText, TextView valueText, TextView totalText) {
     this.rootView = rootView;
     this.divider = divider;
     this.nameText = nameText;
     this.labelText = labelText;
     this.input = input;
     this.totalText = totalText;
     this.valueText = valueText;
   }

   @Override
   public FrameLayout getRoot() {
     return rootView;
   }

   public static FragmentInventoryProductBinding bind(View rootView) {
     int id;
     missingId: {
       id = R.id.U1;
       // Typed as a plain View, so any widget class under this id is accepted; only its presence
       // is checked.
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.X2;
       TextView nameText = ViewBindings.findChildViewById(rootView, id);
       if (nameText == null) {
         break missingId;
       }

       id = R.id.Y2;
       TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
       if (input == null) {
         break missingId;
       }

       id = R.id.b3;
       TextView labelText = ViewBindings.findChildViewById(rootView, id);
       if (labelText == null) {
         break missingId;
       }

       id = R.id.h3;
       TextView valueText = ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       id = R.id.i3;
       TextView totalText = ViewBindings.findChildViewById(rootView, id);
       if (totalText == null) {
         break missingId;
       }

       // The cast requires a FrameLayout root.
       return new FragmentInventoryProductBinding((FrameLayout) rootView, divider, nameText,
           input, labelText, valueText, totalText);
     }
     // At this point id names the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
