/*
 * Binds a view tree under a CoordinatorLayout root: a TextView, a RecyclerView, a
 * SwipeRefreshLayout and two included layouts, each of which is wrapped in its own binding. If any
 * of them is absent, bind throws with that view's resource name. Otherwise the private constructor
 * keeps them in final public fields for the screen code.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentHomeBinding implements ViewBinding {
   private final CoordinatorLayout rootView;

   public final ComponentConnectionErrorBinding connectionError;

   public final TextView emptyText;

   public final RecyclerView list;

   public final SwipeRefreshLayout swipeRefresh;

   public final ToolbarUserInfoBinding userInfo;

   private FragmentHomeBinding(CoordinatorLayout rootView,
       ComponentConnectionErrorBinding connectionError, TextView emptyText, RecyclerView list,
       SwipeRefreshLayout swipeRefresh, ToolbarUserInfoBinding userInfo) {
     this.rootView = rootView;
     this.connectionError = connectionError;
     this.emptyText = emptyText;
     this.list = list;
     this.swipeRefresh = swipeRefresh;
     this.userInfo = userInfo;
   }

   @Override
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   /**
    * Lookups run in the order shown, and the first failed check breaks out of the block. A root
    * lacking both the list and the refresh layout therefore reports only the list's id.
    */
   public static FragmentHomeBinding bind(View rootView) {
     int id;
     missingId: {
       id = R.id.g0;
       View connectionError = ViewBindings.findChildViewById(rootView, id);
       if (connectionError == null) {
         break missingId;
       }
       // ComponentConnectionErrorBinding.bind receives the included view itself, and the field
       // holds the nested binding it returns.
       ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

       id = R.id.b1;
       TextView emptyText = ViewBindings.findChildViewById(rootView, id);
       if (emptyText == null) {
         break missingId;
       }

       id = R.id.w3;
       RecyclerView list = ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       id = R.id.i4;
       SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
       if (swipeRefresh == null) {
         break missingId;
       }

       id = R.id.H4;
       View userInfo = ViewBindings.findChildViewById(rootView, id);
       if (userInfo == null) {
         break missingId;
       }
       ToolbarUserInfoBinding binding_userInfo = ToolbarUserInfoBinding.bind(userInfo);

       // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
       // here.
       return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_connectionError,
           emptyText, list, swipeRefresh, binding_userInfo);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
