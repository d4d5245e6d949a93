/*
 * Binds a RelativeLayout root holding a Spinner, a RecyclerView, a TextView and an
 * AppCompatButton, plus a toolbar and a connection-error layout that are wrapped as nested
 * bindings. bind checks each one in order and throws naming the first absent id. On success the
 * private constructor stores all six in final public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentInventoryBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final ComponentConnectionErrorBinding connectionError;

   public final RecyclerView list;

   public final AppCompatButton submitButton;

   public final Spinner spinner;

   public final TextView totalText;

   public final ToolbarBinding toolbar;

   /**
    * The parameter order differs from the field order (spinner before list, totalText before
    * submitButton). The call in bind follows this parameter list, not the declarations.
    */
   private FragmentInventoryBinding(RelativeLayout rootView,
       ComponentConnectionErrorBinding connectionError, Spinner spinner, RecyclerView list,
       TextView totalText, AppCompatButton submitButton, ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.connectionError = connectionError;
     this.list = list;
     this.submitButton = submitButton;
     this.spinner = spinner;
     this.totalText = totalText;
     this.toolbar = toolbar;
   }

   @Override
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * rootView must be a RelativeLayout. The cast at the end throws ClassCastException for any
    * other root, and only after all six lookups pass.
    */
   public static FragmentInventoryBinding bind(View rootView) {
     int id;
     missingId: {
       id = R.id.k;
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       id = R.id.g0;
       View connectionError = ViewBindings.findChildViewById(rootView, id);
       if (connectionError == null) {
         break missingId;
       }
       ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

       id = R.id.N1;
       Spinner spinner = ViewBindings.findChildViewById(rootView, id);
       if (spinner == null) {
         break missingId;
       }

       id = R.id.O1;
       RecyclerView list = ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       id = R.id.S1;
       TextView totalText = ViewBindings.findChildViewById(rootView, id);
       if (totalText == null) {
         break missingId;
       }

       id = R.id.A2;
       AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
       if (submitButton == null) {
         break missingId;
       }

       return new FragmentInventoryBinding((RelativeLayout) rootView, binding_connectionError,
           spinner, list, totalText, submitButton, binding_toolbar);
     }
     // Reached only through a break, with id set to the lookup that returned null. The resource
     // name makes the message readable instead of a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
