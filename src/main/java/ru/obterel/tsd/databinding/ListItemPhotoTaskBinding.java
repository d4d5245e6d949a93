/*
 * Binds a photo task row rooted at a RelativeLayout and exposes two image views and an image
 * button. The button and the second image use the same id names as the plain photo row, and one
 * extra image is looked up before them. The flow matches the other row bindings: inflate then
 * bind, and bind either returns a fully populated object or throws.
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

public final class ListItemPhotoTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView taskImage;

  public final AppCompatImageButton actionButton;

  public final AppCompatImageView photoImage;

  private ListItemPhotoTaskBinding(RelativeLayout rootView,
      AppCompatImageView taskImage, AppCompatImageButton actionButton,
      AppCompatImageView photoImage) {
    this.rootView = rootView;
    this.taskImage = taskImage;
    this.actionButton = actionButton;
    this.photoImage = photoImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemPhotoTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run task image, then button, then photo image; because id is reassigned before each
   * one, the thrown message always names the first view that was absent.
   */
  public static ListItemPhotoTaskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      AppCompatImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.B0;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.L2;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // A ClassCastException here means bind was handed a view whose root is not a RelativeLayout.
      return new ListItemPhotoTaskBinding((RelativeLayout) rootView, taskImage, actionButton,
          photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
