/*
 * Binds the order completion dialog: a FrameLayout root with title, status and total texts, a
 * RecyclerView of items, a divider, and done and print buttons. bind looks up all seven children
 * by id and stops at the first one that is absent, throwing a NullPointerException that carries
 * its resource name. Otherwise it returns a binding whose final fields hold the found views.
 * Callers reach the root through getRoot and the children through the public fields.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final TextView totalText;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView itemsList;

  /**
   * Plain View type, so any view class under complete_divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton printButton;

  @NonNull
  public final TextView statusText;

  private DialogOrderCompleteBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView titleText, @NonNull final AppCompatButton doneButton,
      @NonNull final TextView totalText, @NonNull final RecyclerView itemsList,
      @NonNull final View divider, @NonNull final AppCompatButton printButton,
      @NonNull final TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.doneButton = doneButton;
    this.totalText = totalText;
    this.itemsList = itemsList;
    this.divider = divider;
    this.printButton = printButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is title, done, total, items list, divider, print, status. For example, if the
   * items list and the status text are both absent, three lookups succeed, the block breaks at
   * items_list, and status_text is never checked.
   */
  @NonNull
  public static DialogOrderCompleteBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets every failed check leave with a single break while id stays set; a
    // successful return exits before the throw below.
    missingId: {
      id = R.id.complete_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.done_button;
      final AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.total_text;
      final TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.items_list;
      final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.complete_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.print_button;
      final AppCompatButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed; a non-FrameLayout root then
      // throws ClassCastException.
      return new DialogOrderCompleteBinding((FrameLayout) rootView, titleText, doneButton, totalText, itemsList, divider, printButton, statusText);
    }
    // Only reached by break; getResourceName turns the stored id, items_list in the example above,
    // into its readable name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
