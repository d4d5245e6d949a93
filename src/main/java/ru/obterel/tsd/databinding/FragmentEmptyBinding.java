/*
 * Holds only a root view and returns it from getRoot; it looks up and stores no child widgets.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentEmptyBinding implements ViewBinding {
   private final View rootView;

   private FragmentEmptyBinding(View rootView) {
     this.rootView = rootView;
   }

   @Override
   public View getRoot() {
     return rootView;
   }
}
