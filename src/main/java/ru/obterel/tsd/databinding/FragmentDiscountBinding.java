/*
 * Wraps an inflated view tree under a ConstraintLayout root and gives typed references to its
 * child widgets and to two nested bindings. The static bind method looks up each required child by
 * resource id under the given root and stops at the first one it cannot find, throwing with that
 * id's resource name. When every child is present, bind passes them all to the private
 * constructor, which stores them in final public fields. getRoot hands the same root back to
 * callers.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.obterel.tsd.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * reads the widget fields directly.
 */
public final class FragmentDiscountBinding implements ViewBinding {
   /**
    * Private and exposed only through getRoot, which returns it with its concrete ConstraintLayout
    * type.
    */
   private final ConstraintLayout rootView;

   public final Button firstButton;

   public final RelativeLayout firstRelativeLayout;

   public final TextView firstValueText;

   public final LinearLayout firstLayout;

   public final SwitchCompat firstSwitch;

   public final Button secondButton;

   public final RelativeLayout secondRelativeLayout;

   public final TextView secondValueText;

   public final LinearLayout secondLayout;

   public final SwitchCompat secondSwitch;

   public final TextView summaryText;

   public final Spinner spinner;

   public final LinearLayout thirdLayout;

   public final TextInputEditText inputText;

   /**
    * A nested binding built by ComponentLoadingBinding.bind from the view found under the root,
    * not the raw view itself; the toolbar field below is built the same way through
    * ToolbarBinding.bind.
    */
   public final ComponentLoadingBinding loading;

   public final LinearLayoutCompat compatLayout;

   public final TextView titleText;

   public final ToolbarBinding toolbar;

   /**
    * Stores the arguments as given, with no checks of its own, because bind has already rejected
    * nulls. Several parameters share a type (two Buttons, two RelativeLayouts, four TextViews,
    * three LinearLayouts, two SwitchCompats). Swapping two of them at the call site still compiles
    * but wires fields to the wrong widgets.
    */
   private FragmentDiscountBinding(ConstraintLayout rootView, Button firstButton,
       RelativeLayout firstRelativeLayout, TextView firstValueText, LinearLayout firstLayout,
       SwitchCompat firstSwitch, Button secondButton, RelativeLayout secondRelativeLayout,
       TextView secondValueText, LinearLayout secondLayout, SwitchCompat secondSwitch,
       TextView summaryText, Spinner spinner, LinearLayout thirdLayout, TextInputEditText inputText,
       ComponentLoadingBinding loading, LinearLayoutCompat compatLayout, TextView titleText,
       ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.firstButton = firstButton;
     this.firstRelativeLayout = firstRelativeLayout;
     this.firstValueText = firstValueText;
     this.firstLayout = firstLayout;
     this.firstSwitch = firstSwitch;
     this.secondButton = secondButton;
     this.secondRelativeLayout = secondRelativeLayout;
     this.secondValueText = secondValueText;
     this.secondLayout = secondLayout;
     this.secondSwitch = secondSwitch;
     this.summaryText = summaryText;
     this.spinner = spinner;
     this.thirdLayout = thirdLayout;
     this.inputText = inputText;
     this.loading = loading;
     this.compatLayout = compatLayout;
     this.titleText = titleText;
     this.toolbar = toolbar;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Resolves every required child of rootView in a fixed order and fails on the first absent one.
    * The final cast means rootView must be a ConstraintLayout; any other type throws
    * ClassCastException, but only after every lookup has succeeded.
    */
   public static FragmentDiscountBinding bind(View rootView) {
     int id;
     // Each failed lookup breaks out of this labeled block while id still holds the id just
     // searched, so the code after the block knows which view was absent. For example, if the
     // toolbar and firstLayout are found but firstSwitch is not, the break happens while id holds
     // R.id.s.
     missingId: {
       id = R.id.k;
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       // The found view reaches ToolbarBinding.bind only after the null check, so that call never
       // receives null from here.
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       id = R.id.r;
       LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
       if (firstLayout == null) {
         break missingId;
       }

       id = R.id.s;
       SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
       if (firstSwitch == null) {
         break missingId;
       }

       id = R.id.N0;
       LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
       if (secondLayout == null) {
         break missingId;
       }

       id = R.id.O0;
       SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
       if (secondSwitch == null) {
         break missingId;
       }

       id = R.id.Q0;
       LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
       if (compatLayout == null) {
         break missingId;
       }

       id = R.id.R0;
       Spinner spinner = ViewBindings.findChildViewById(rootView, id);
       if (spinner == null) {
         break missingId;
       }

       id = R.id.f1;
       TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
       if (inputText == null) {
         break missingId;
       }

       id = R.id.l2;
       View loading = ViewBindings.findChildViewById(rootView, id);
       if (loading == null) {
         break missingId;
       }
       ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

       id = R.id.q2;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.Q2;
       Button firstButton = ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = R.id.R2;
       Button secondButton = ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = R.id.S2;
       RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
       if (firstRelativeLayout == null) {
         break missingId;
       }

       id = R.id.T2;
       TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
       if (firstValueText == null) {
         break missingId;
       }

       id = R.id.U2;
       RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
       if (secondRelativeLayout == null) {
         break missingId;
       }

       id = R.id.V2;
       TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
       if (secondValueText == null) {
         break missingId;
       }

       id = R.id.W2;
       TextView summaryText = ViewBindings.findChildViewById(rootView, id);
       if (summaryText == null) {
         break missingId;
       }

       id = R.id.k4;
       LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
       if (thirdLayout == null) {
         break missingId;
       }

       // Reached only when every lookup above returned non-null. The arguments follow the
       // constructor's parameter order, not the order in which the fields are declared.
       return new FragmentDiscountBinding((ConstraintLayout) rootView, firstButton,
           firstRelativeLayout, firstValueText, firstLayout, firstSwitch, secondButton,
           secondRelativeLayout, secondValueText, secondLayout, secondSwitch, summaryText, spinner,
           thirdLayout, inputText, binding_loading, compatLayout, titleText, binding_toolbar);
     }
     // Turns the numeric id into its full resource name (package, type and entry), so the message
     // names the view instead of showing a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown as NullPointerException so that a layout without a required view fails at bind time,
     // rather than later when a field is dereferenced.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
