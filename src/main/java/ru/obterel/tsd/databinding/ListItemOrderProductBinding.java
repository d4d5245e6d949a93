/*
 * Wraps one inflated list row whose root is a SwipeRevealLayout and exposes typed references to
 * fifteen of its child views, so callers can set text, icons and progress without repeated id
 * lookups. Callers either use inflate, which builds the view tree and then delegates to bind, or
 * call bind directly on a row that already exists. bind resolves every child before constructing
 * the object, so an instance exists only when all fifteen views were found. The references are
 * final and stay fixed for the life of the binding.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devzone.fillprogresslayout.FillProgressLayout;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.SwipeRevealLayout;

public final class ListItemOrderProductBinding implements ViewBinding {
  /**
   * Kept private and typed as SwipeRevealLayout so getRoot can return the concrete root without a
   * cast by the caller.
   */
  private final SwipeRevealLayout rootView;

  public final FrameLayout frame;

  public final CardView cardView;

  public final FrameLayout contentFrame;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout infoLayout;

  public final FrameLayout badgeFrame;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView actionImage;

  public final RelativeLayout leftPanel;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RelativeLayout rightPanel;

  public final TextView counterText;

  /**
   * Progress view from the fillprogresslayout library; like every other field it is non-null once
   * bind has succeeded.
   */
  public final FillProgressLayout progressBar;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null
   * argument.
   */
  private ListItemOrderProductBinding(SwipeRevealLayout rootView,
      FrameLayout frame, CardView cardView, FrameLayout contentFrame,
      TextView titleText, TextView subtitleText, LinearLayout infoLayout,
      FrameLayout badgeFrame, AppCompatImageView iconImage,
      AppCompatImageView actionImage, RelativeLayout leftPanel,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      RelativeLayout rightPanel, TextView counterText,
      FillProgressLayout progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.badgeFrame = badgeFrame;
    this.iconImage = iconImage;
    this.actionImage = actionImage;
    this.leftPanel = leftPanel;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightPanel = rightPanel;
    this.counterText = counterText;
    this.progressBar = progressBar;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot forced to false and then adds the row itself, so the parent still
   * supplies layout params while attachment stays under this method's control; a true flag with a
   * null parent fails at addView with a NullPointerException.
   */
  public static ListItemOrderProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stores its id in id before the search, so a
   * break out of the labelled block leaves id set to the first view that was not found.
   */
  public static ListItemOrderProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.t;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.O;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.Q;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Y0;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.p1;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.z1;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.A1;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.B1;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.D1;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.E1;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.G1;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.m3;
      FillProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SwipeRevealLayout, so bind must be
      // given the root of this row layout, not an arbitrary view.
      return new ListItemOrderProductBinding((SwipeRevealLayout) rootView, frame, cardView,
          contentFrame, titleText, subtitleText, infoLayout, badgeFrame, iconImage, actionImage,
          leftPanel, leftIcon, rightIcon, rightPanel, counterText, progressBar);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns that int
    // into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
