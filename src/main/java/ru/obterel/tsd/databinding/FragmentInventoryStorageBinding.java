/*
 * Binds a RelativeLayout root holding a FloatingActionButton, a TextView and a ViewPager, plus a
 * toolbar wrapped in ToolbarBinding. bind resolves them in order and throws with the resource name
 * of the first absent one. Otherwise the private constructor keeps them in final public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.obterel.tsd.R;

public final class FragmentInventoryStorageBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final FloatingActionButton fab;

   public final ViewPager pager;

   public final TextView titleText;

   public final ToolbarBinding toolbar;

   private FragmentInventoryStorageBinding(RelativeLayout rootView, FloatingActionButton fab,
       ViewPager pager, TextView titleText, ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.fab = fab;
     this.pager = pager;
     this.titleText = titleText;
     this.toolbar = toolbar;
   }

   @Override
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Lookups run toolbar, fab, titleText, then pager. The pager is looked up last although it
    * comes before titleText in the constructor, so an absent pager is reported only once the other
    * three are found.
    */
   public static FragmentInventoryStorageBinding bind(View rootView) {
     int id;
     missingId: {
       id = R.id.k;
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       id = R.id.E3;
       FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
       if (fab == null) {
         break missingId;
       }

       id = R.id.w4;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.f5;
       ViewPager pager = ViewBindings.findChildViewById(rootView, id);
       if (pager == null) {
         break missingId;
       }

       // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
       return new FragmentInventoryStorageBinding((RelativeLayout) rootView, fab, pager, titleText,
           binding_toolbar);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
