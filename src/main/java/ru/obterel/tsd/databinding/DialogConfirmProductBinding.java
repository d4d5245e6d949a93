/*
 * Binds the product confirmation dialog: a FrameLayout root holding a ViewPager2, a
 * PagerIndicator, previous and next image buttons, and add and cancel buttons. bind finds these
 * six views by id in a fixed order and constructs the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first absent view. The fields are final,
 * so one binding refers to the same view objects for its whole life.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.PagerIndicator;

public final class DialogConfirmProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The view under pager_indicator must be a PagerIndicator or a subclass, or the assignment from
   * the generic lookup throws ClassCastException.
   */
  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogConfirmProductBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageButton previousButton, @NonNull final ImageButton nextButton,
      @NonNull final AppCompatButton addButton, @NonNull final AppCompatButton cancelButton,
      @NonNull final PagerIndicator pagerIndicator, @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: previous, next, add, cancel, pager indicator, view pager. For
   * example, if only the view pager is absent, five lookups succeed and the block breaks with id =
   * R.id.view_pager, so the message names view_pager.
   */
  @NonNull
  public static DialogConfirmProductBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.previous_button;
      final ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      final ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      final AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      final AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      final PagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Found last, so its absence is reported only after all five other views have been located.
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogConfirmProductBinding((FrameLayout) rootView, previousButton, nextButton,
          addButton, cancelButton, pagerIndicator, viewPager);
    }
    // Converts the numeric id left by the break into its package:id/name form for the message
    // text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
