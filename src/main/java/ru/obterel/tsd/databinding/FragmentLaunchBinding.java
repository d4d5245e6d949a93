/*
 * Wraps a root view with no child references; getRoot returns it as a plain View, with no narrower
 * type.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentLaunchBinding implements ViewBinding {
   private final View rootView;

   private FragmentLaunchBinding(View rootView) {
     this.rootView = rootView;
   }

   @Override
   public View getRoot() {
     return rootView;
   }
}
