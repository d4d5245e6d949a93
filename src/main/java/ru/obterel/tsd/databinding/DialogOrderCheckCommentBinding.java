/*
 * Binds the order comment dialog: a FrameLayout root with a title, a close control, a comment
 * layout, a comment text, a hint text and a send button. bind resolves those six views by id and
 * builds the binding only when all exist. The first absent id is converted to its resource name
 * and thrown in a NullPointerException. The close control is an AppCompatImageView, not a button
 * class.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderCheckCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The view under close_button must be an AppCompatImageView or a subclass, or the assignment
   * from the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView hintText;

  private DialogOrderCheckCommentBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView titleText, @NonNull final AppCompatImageView closeButton,
      @NonNull final LinearLayout commentLayout, @NonNull final AppCompatButton sendButton,
      @NonNull final TextView commentText, @NonNull final TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.commentLayout = commentLayout;
    this.sendButton = sendButton;
    this.commentText = commentText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is title, close, comment layout, send, comment text, hint. For example, with only
   * the hint absent, five lookups succeed, the block breaks with id = R.id.hint_text, and the
   * thrown message ends in id/hint_text.
   */
  @NonNull
  public static DialogOrderCheckCommentBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.comment_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      final AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Each view is searched from rootView, so whether other views sit inside commentLayout does
      // not affect their lookups.
      final LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      final AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.comment_text;
      final TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast last, so a non-FrameLayout root throws ClassCastException only after all
      // six children are found.
      return new DialogOrderCheckCommentBinding((FrameLayout) rootView, titleText, closeButton,
          commentLayout, sendButton, commentText, hintText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
