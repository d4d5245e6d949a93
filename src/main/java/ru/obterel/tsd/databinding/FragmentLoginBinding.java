/*
 * Binds a FrameLayout root holding three ImageViews, two EditTexts, a TextView and an
 * AppCompatButton, with no nested bindings. bind looks each one up in order and throws naming the
 * first absent id. On success it passes all seven to the private constructor, which stores them in
 * final public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentLoginBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final ImageView bannerImage;

   public final AppCompatButton loginButton;

   public final EditText loginField;

   public final ImageView icon;

   public final TextView errorText;

   public final ImageView logo;

   public final EditText passwordField;

   /**
    * Three ImageView parameters (bannerImage, icon, logo) share a type, and so do two EditTexts.
    * Their positions must match the call in bind exactly, because a swap still compiles and
    * attaches widgets to the wrong fields.
    */
   private FragmentLoginBinding(FrameLayout rootView, ImageView bannerImage,
       AppCompatButton loginButton, EditText loginField, ImageView icon, TextView errorText,
       ImageView logo, EditText passwordField) {
     this.rootView = rootView;
     this.bannerImage = bannerImage;
     this.loginButton = loginButton;
     this.loginField = loginField;
     this.icon = icon;
     this.errorText = errorText;
     this.logo = logo;
     this.passwordField = passwordField;
   }

   @Override
   public FrameLayout getRoot() {
     return rootView;
   }

   public static FragmentLoginBinding bind(View rootView) {
     int id;
     missingId: {
       // The first lookup is for logo, although logo is the sixth constructor argument. The lookup
       // order only decides which absent id gets reported.
       id = R.id.w;
       ImageView logo = ViewBindings.findChildViewById(rootView, id);
       if (logo == null) {
         break missingId;
       }

       id = R.id.x;
       ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
       if (bannerImage == null) {
         break missingId;
       }

       id = R.id.y;
       ImageView icon = ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.E;
       AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
       if (loginButton == null) {
         break missingId;
       }

       id = R.id.g1;
       EditText loginField = ViewBindings.findChildViewById(rootView, id);
       if (loginField == null) {
         break missingId;
       }

       id = R.id.h1;
       EditText passwordField = ViewBindings.findChildViewById(rootView, id);
       if (passwordField == null) {
         break missingId;
       }

       id = R.id.V4;
       TextView errorText = ViewBindings.findChildViewById(rootView, id);
       if (errorText == null) {
         break missingId;
       }

       // Reached only after all seven lookups return non-null; the cast requires a FrameLayout
       // root.
       return new FragmentLoginBinding((FrameLayout) rootView, bannerImage, loginButton, loginField,
           icon, errorText, logo, passwordField);
     }
     // The message carries the full resource name of the first absent view, so it can be matched
     // directly against the layout.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
