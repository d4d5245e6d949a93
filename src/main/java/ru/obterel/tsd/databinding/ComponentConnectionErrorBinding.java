/*
 * Holds the views of the connection error layout: an icon, a retry button and the FrameLayout root
 * itself. bind checks the two required children by id and throws a NullPointerException naming the
 * first one it cannot find. Callers pass an already inflated view to bind.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton retryButton;

  private ComponentConnectionErrorBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView iconImage, @NonNull final FrameLayout container,
      @NonNull final AppCompatButton retryButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentConnectionErrorBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_image;
      final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup or null check is needed; a root that is
      // not a FrameLayout fails here with ClassCastException.
      final FrameLayout container = (FrameLayout) rootView;

      id = R.id.retry_button;
      final AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ComponentConnectionErrorBinding((FrameLayout) rootView, iconImage, container,
          retryButton);
    }
    // Only reached via break; id then holds the first absent id, icon_image or retry_button, and
    // getResourceName converts it to its readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
