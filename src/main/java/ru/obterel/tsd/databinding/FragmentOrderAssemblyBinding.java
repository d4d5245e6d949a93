/*
 * Collects the views of one RelativeLayout-rooted tree into final, non-null fields that are filled
 * once by the static bind method. bind searches the root's children by resource id in a fixed
 * order and stops at the first lookup that returns null. It then turns that id into a resource
 * name and throws. Three results (app bar, connection error, loading indicator) are wrapped in
 * their own nested bindings before storing. Every other view is stored exactly as found.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

public final class FragmentOrderAssemblyBinding implements ViewBinding {
  /**
   * Nested toolbar binding built from the first view found, not the raw view.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final RelativeLayout summaryLayout;

  /**
   * Like appBar and loadingIndicator, this holds a nested binding built in bind from the found
   * view.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * The lookup result is cast to this project view type where it is assigned. A view of another
   * class under this id fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final OrderIsGiftComponent orderIsGift;

  /**
   * Shares its type with titleText, statusText and emptyText, so a swapped argument in the
   * constructor call still compiles.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * The root given to bind, typed by the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so only bind creates instances. Four TextView parameters, two FrameLayout parameters
   * and two RelativeLayout parameters share types. The argument order in bind is the only thing
   * that keeps each view on its own field.
   */
  private FragmentOrderAssemblyBinding(@NonNull final RelativeLayout root,
      @NonNull final ToolbarBinding appBar, @NonNull final TextView titleText,
      @NonNull final FrameLayout headerFrame, @NonNull final RelativeLayout summaryLayout,
      @NonNull final ComponentConnectionErrorBinding connectionError,
      @NonNull final ComponentLoadingBinding loadingIndicator,
      @NonNull final AppCompatButton cancelButton, @NonNull final OrderIsGiftComponent orderIsGift,
      @NonNull final TextView totalText, @NonNull final TextView statusText,
      @NonNull final FrameLayout listFrame,
      @NonNull final RecyclerView itemList,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final TextView emptyText,
      @NonNull final LinearLayout bottomBar) {
    this.root             = root;
    this.appBar           = appBar;
    this.titleText        = titleText;
    this.headerFrame      = headerFrame;
    this.summaryLayout    = summaryLayout;
    this.connectionError  = connectionError;
    this.loadingIndicator = loadingIndicator;
    this.cancelButton     = cancelButton;
    this.orderIsGift      = orderIsGift;
    this.totalText        = totalText;
    this.statusText       = statusText;
    this.listFrame        = listFrame;
    this.itemList         = itemList;
    this.refreshLayout    = refreshLayout;
    this.emptyText        = emptyText;
    this.bottomBar        = bottomBar;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout and returns the bound root itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Each step assigns id first, then searches rootView's children, and a null result jumps
   * straight to the throw. Locals are assigned from the generic lookup, so a view of the wrong
   * class fails at that assignment.
   */
  @NonNull
  public static FragmentOrderAssemblyBinding bind(@NonNull final View rootView) {
    // Each missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.k;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Bound right after its view is found and before the next lookup; an exception from
      // ToolbarBinding.bind leaves this method uncaught.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.Z;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a0;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.d0;
      RelativeLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.g0;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Same wrap-after-check pattern as the app bar; the raw view is not kept.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.l2;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = R.id.A2;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.J2;
      OrderIsGiftComponent orderIsGift = ViewBindings.findChildViewById(rootView, id);
      if (orderIsGift == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.d3;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.w3;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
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

      // The RelativeLayout cast is the only check on the root's type. It runs after all fifteen
      // lookups, so a wrong root type shows up as ClassCastException only when every child exists.
      return new FragmentOrderAssemblyBinding((RelativeLayout) rootView, binding_appBar, titleText,
          headerFrame, summaryLayout, binding_connectionError, binding_loadingIndicator,
          cancelButton, orderIsGift, totalText, statusText, listFrame, itemList, refreshLayout,
          emptyText, bottomBar);
    }
    // Reached only through a break, so id names the first view not found. If the first nine
    // lookups succeed and the tenth returns null, it names the tenth's id. getResourceName throws
    // Resources.NotFoundException for an id the root's resources do not know.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
