/*
 * Holds thirty named children of a RelativeLayout-rooted tree, plus the root, in final, non-null
 * fields set once by the private constructor. The static bind method is the only way in. It
 * searches the root's children by resource id in field order and stops at the first lookup that
 * returns null, reporting that id's resource name in a NullPointerException. The connection-error
 * and loading-indicator views are each wrapped in a nested binding right after they are found. The
 * remaining views are stored unchanged. After bind returns there is no further state, and callers
 * read the public fields directly.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Shares its type with secondaryButton and cancelButton. The constructor cannot tell them apart,
   * so only the argument order in bind keeps each on its own field.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  /**
   * One of two AppCompatImageView fields, with infoIcon; the same argument-order rule applies.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * ConstraintLayout, like infoLayout. The found view must be of this class, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView summaryText;

  /**
   * Nested binding built in bind from the view found for this id; the raw view is not kept here.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * First of three FrameLayout fields, with footerFrame and bottomFrame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * Looked up on its own like every other view; bind does not relate it to giftText or
   * orderIsGift.
   */
  @NonNull
  public final SwitchCompat giftSwitch;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoText;

  /**
   * Second nested binding, built the same way as connectionError.
   */
  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Project view type, reached through the generic lookup; a view of another class under this id
   * fails its assignment in bind.
   */
  @NonNull
  public final OrderIsGiftComponent orderIsGift;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Found by id like the rest; bind does not check that itemList or any other view sits inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FlexboxLayout tagsLayout;

  /**
   * The same object passed to bind, typed as RelativeLayout by the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Thirty views plus the root, assigned as given without checks. Seven TextView, three
   * AppCompatButton and three FrameLayout parameters, among others, share types. A swapped
   * argument in bind therefore compiles and runs, and puts a view on the wrong field.
   */
  private FragmentOrderBinding(@NonNull final RelativeLayout root,
      @NonNull final AppCompatButton primaryButton, @NonNull final AppBarLayout appBar,
      @NonNull final TextView titleText, @NonNull final AppCompatImageView statusIcon,
      @NonNull final ConstraintLayout summaryLayout, @NonNull final TextView summaryText,
      @NonNull final ComponentConnectionErrorBinding connectionError,
      @NonNull final AppCompatButton secondaryButton, @NonNull final FrameLayout contentFrame,
      @NonNull final FrameLayout footerFrame, @NonNull final LinearLayout actionBar,
      @NonNull final SwitchCompat giftSwitch, @NonNull final TextView giftText,
      @NonNull final AppCompatImageView infoIcon, @NonNull final ConstraintLayout infoLayout,
      @NonNull final TextView infoText, @NonNull final ComponentLoadingBinding loadingIndicator,
      @NonNull final FrameLayout bottomFrame,
      @NonNull final AppCompatButton cancelButton, @NonNull final AppCompatImageButton backButton,
      @NonNull final OrderIsGiftComponent orderIsGift, @NonNull final TextView orderNumberText,
      @NonNull final TextView totalText, @NonNull final RecyclerView itemList,
      @NonNull final NestedScrollView scrollView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final TextView emptyText,
      @NonNull final LinearLayout bottomBar,
      @NonNull final Toolbar toolbar, @NonNull final FlexboxLayout tagsLayout) {
    this.root                        = root;
    this.primaryButton               = primaryButton;
    this.appBar                      = appBar;
    this.titleText                   = titleText;
    this.statusIcon                  = statusIcon;
    this.summaryLayout               = summaryLayout;
    this.summaryText                 = summaryText;
    this.connectionError             = connectionError;
    this.secondaryButton             = secondaryButton;
    this.contentFrame                = contentFrame;
    this.footerFrame                 = footerFrame;
    this.actionBar                   = actionBar;
    this.giftSwitch                  = giftSwitch;
    this.giftText                    = giftText;
    this.infoIcon                    = infoIcon;
    this.infoLayout                  = infoLayout;
    this.infoText                    = infoText;
    this.loadingIndicator            = loadingIndicator;
    this.bottomFrame                 = bottomFrame;
    this.cancelButton                = cancelButton;
    this.backButton                  = backButton;
    this.orderIsGift                 = orderIsGift;
    this.orderNumberText             = orderNumberText;
    this.totalText                   = totalText;
    this.itemList                    = itemList;
    this.scrollView                  = scrollView;
    this.refreshLayout               = refreshLayout;
    this.emptyText                   = emptyText;
    this.bottomBar                   = bottomBar;
    this.toolbar                     = toolbar;
    this.tagsLayout                  = tagsLayout;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout and returns the bound root itself, not a
   * lookup result.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Thirty lookups in field order, each followed by a null check that breaks to the throw. Only
   * the first missing view is reported, and views after it are never searched for.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull final View rootView) {
    // Each missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id is assigned before each search, so on a break it names the view just tried. Moving an
      // assignment below its search would make the message name the previous view.
      id = R.id.j;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.k;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.b0;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.d0;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.g0;
      final View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. Any exception from
      // ComponentConnectionErrorBinding.bind propagates out of this method, and the lookups after
      // it are skipped.
      final ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.p0;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.q0;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.r0;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.w1;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.x1;
      SwitchCompat giftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftSwitch == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.K1;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.L1;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.l2;
      final View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Same pattern as the connection-error binding, and the last nested binding in this method.
      final ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = R.id.o2;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.A2;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.E2;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.F2;
      OrderIsGiftComponent orderIsGift = ViewBindings.findChildViewById(rootView, id);
      if (orderIsGift == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.w3;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.I3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.i4;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.A4;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.G4;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.e5;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The root cast runs
      // only here, after all thirty lookups have succeeded.
      return new FragmentOrderBinding((RelativeLayout) rootView, primaryButton, appBar, titleText,
          statusIcon, summaryLayout, summaryText, binding_connectionError, secondaryButton,
          contentFrame, footerFrame, actionBar, giftSwitch, giftText, infoIcon, infoLayout,
          infoText, binding_loadingIndicator, bottomFrame, cancelButton, backButton,
          orderIsGift, orderNumberText, totalText, itemList, scrollView,
          refreshLayout, emptyText, bottomBar, toolbar, tagsLayout);
    }
    // For example, if the first twenty-nine views exist and the tags layout is missing, id holds
    // the thirtieth lookup's id. getResourceName then returns its full name; an id unknown to the
    // root's resources throws Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
