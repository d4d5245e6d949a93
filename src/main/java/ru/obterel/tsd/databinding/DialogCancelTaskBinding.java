/*
 * Binds the cancel task dialog layout: a ConstraintLayout root with title and message texts, a
 * divider and a confirm button. bind looks up each of the four children by id and returns the
 * binding only when all are found. The first absent one ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogCancelTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  /**
   * Declared as plain View, so the divider id may belong to any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private DialogCancelTaskBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView messageText, @NonNull final Button confirmButton,
      @NonNull final View divider, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is message, confirm button, divider, then title, and this order decides which id
   * an error reports. For example, with both the divider and the title absent, the block breaks at
   * cancel_divider and the title is never searched.
   */
  @NonNull
  public static DialogCancelTaskBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_message_text;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cancel_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only after all four children are
      // found.
      return new DialogCancelTaskBinding((ConstraintLayout) rootView, messageText, confirmButton,
          divider, titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
