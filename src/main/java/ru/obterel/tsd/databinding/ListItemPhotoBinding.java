/*
 * Binds a photo row rooted at a RelativeLayout and exposes an image button and an image view.
 * inflate creates the row and delegates to bind, which checks that both children exist before
 * constructing the object and otherwise throws with the missing id's resource name.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemPhotoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageButton photoButton;

  public final AppCompatImageView photoImage;

  private ListItemPhotoBinding(RelativeLayout rootView,
      AppCompatImageButton photoButton, AppCompatImageView photoImage) {
    this.rootView = rootView;
    this.photoButton = photoButton;
    this.photoImage = photoImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true adds the new row to parent at once; with false the caller must add
   * it.
   */
  public static ListItemPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.B0;
      AppCompatImageButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.L2;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the root cast fails with ClassCastException if
      // the view passed in is not a RelativeLayout.
      return new ListItemPhotoBinding((RelativeLayout) rootView, photoButton, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
