/*
 * Binds a RelativeLayout root holding an AppCompatAutoCompleteTextView, a RecyclerView and an
 * AppCompatButton, plus a toolbar and a loading layout that are held as nested bindings. bind
 * resolves them in order and throws with the resource name of the first absent view. Otherwise the
 * private constructor keeps them in final public fields for the screen to use.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentInventoryMainBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final AppCompatButton actionButton;

   public final ComponentLoadingBinding loading;

   public final RecyclerView list;

   public final AppCompatAutoCompleteTextView searchInput;

   public final ToolbarBinding toolbar;

   private FragmentInventoryMainBinding(RelativeLayout rootView, AppCompatButton actionButton,
       ComponentLoadingBinding loading, RecyclerView list,
       AppCompatAutoCompleteTextView searchInput, ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.actionButton = actionButton;
     this.loading = loading;
     this.list = list;
     this.searchInput = searchInput;
     this.toolbar = toolbar;
   }

   @Override
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Each lookup runs only if every earlier one succeeded. A root without the toolbar therefore
    * reports the toolbar's id, even when other views are also absent.
    */
   public static FragmentInventoryMainBinding bind(View rootView) {
     int id;
     missingId: {
       id = R.id.k;
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       id = R.id.Q1;
       AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
       if (searchInput == null) {
         break missingId;
       }

       id = R.id.l2;
       View loading = ViewBindings.findChildViewById(rootView, id);
       if (loading == null) {
         break missingId;
       }
       ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

       id = R.id.w3;
       RecyclerView list = ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       id = R.id.B3;
       AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       // The arguments mirror the constructor: actionButton comes before the nested loading
       // binding, even though it was looked up last.
       return new FragmentInventoryMainBinding((RelativeLayout) rootView, actionButton,
           binding_loading, list, searchInput, binding_toolbar);
     }
     // Builds the message from the resource name of the id left set by the failing lookup.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
