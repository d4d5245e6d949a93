/*
 * Binds a ConstraintLayout root holding three included layouts, four TextViews, a LinearLayout and
 * a RecyclerView. The included layouts are wrapped in ComponentConnectionErrorBinding,
 * ComponentLoadingBinding and ToolbarBinding. bind looks them all up in a fixed order and throws
 * naming the first absent id. Otherwise it hands them to the private constructor, which stores
 * them in final public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentInternalWaybillBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ComponentConnectionErrorBinding connectionError;

   public final TextView firstText;

   public final LinearLayout contentLayout;

   public final ComponentLoadingBinding loading;

   public final TextView footerText;

   public final RecyclerView list;

   public final TextView secondText;

   public final ToolbarBinding toolbar;

   public final TextView thirdText;

   /**
    * Four parameters are TextViews (firstText, secondText, thirdText, footerText), so their
    * positions must match exactly at the call in bind. The assignments below follow field order,
    * but each one is keyed by name.
    */
   private FragmentInternalWaybillBinding(ConstraintLayout rootView,
       ComponentConnectionErrorBinding connectionError, TextView firstText, TextView secondText,
       TextView thirdText, LinearLayout contentLayout, ComponentLoadingBinding loading,
       TextView footerText, RecyclerView list, ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.connectionError = connectionError;
     this.firstText = firstText;
     this.contentLayout = contentLayout;
     this.loading = loading;
     this.footerText = footerText;
     this.list = list;
     this.secondText = secondText;
     this.toolbar = toolbar;
     this.thirdText = thirdText;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static FragmentInternalWaybillBinding bind(View rootView) {
     int id;
     missingId: {
       // The toolbar here is found under a different id from the one the other toolbar-bearing
       // bindings in this package use. A lookup copied between these classes needs its id checked
       // against the layout.
       id = R.id.l;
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

       id = R.id.y0;
       TextView firstText = ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.G0;
       TextView secondText = ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       // This is the same id constant that FragmentHomeBinding looks up for its emptyText. Ids are
       // shared across layouts, so one constant can name different widgets on different screens.
       id = R.id.b1;
       TextView thirdText = ViewBindings.findChildViewById(rootView, id);
       if (thirdText == null) {
         break missingId;
       }

       id = R.id.D1;
       LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.l2;
       View loading = ViewBindings.findChildViewById(rootView, id);
       if (loading == null) {
         break missingId;
       }
       ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

       id = R.id.I4;
       TextView footerText = ViewBindings.findChildViewById(rootView, id);
       if (footerText == null) {
         break missingId;
       }

       id = R.id.h5;
       RecyclerView list = ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       // Reached only when all nine lookups succeeded; the cast requires a ConstraintLayout root.
       return new FragmentInternalWaybillBinding((ConstraintLayout) rootView,
           binding_connectionError, firstText, secondText, thirdText, contentLayout, binding_loading,
           footerText, list, binding_toolbar);
     }
     // id still holds the id of the failed lookup, so the message names exactly one absent view
     // even when several are absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
