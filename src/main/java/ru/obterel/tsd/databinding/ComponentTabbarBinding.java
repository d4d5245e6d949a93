/*
 * Gives typed access to the tab bar layout. It has a RelativeLayout root with four tabs (home,
 * cart, orders, profile), each a FrameLayout with its own ImageView icon, plus a divider view and
 * a scan image button. inflate builds the tree from R.layout.component_tabbar and passes the root
 * to bind, which searches for the ten required views by id in a fixed order. The binding is
 * produced only when all ten are present; otherwise bind throws a NullPointerException naming the
 * first absent view, so callers never receive a partly bound tab bar.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentTabbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout homeTab;

  @NonNull
  public final ImageView homeIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout cartTab;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final FrameLayout ordersTab;

  @NonNull
  public final ImageView ordersIcon;

  @NonNull
  public final FrameLayout profileTab;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final AppCompatImageButton scanButton;

  private ComponentTabbarBinding(@NonNull final RelativeLayout rootView,
      @NonNull final FrameLayout homeTab, @NonNull final ImageView homeIcon,
      @NonNull final View divider, @NonNull final FrameLayout cartTab,
      @NonNull final ImageView cartIcon, @NonNull final FrameLayout ordersTab,
      @NonNull final ImageView ordersIcon, @NonNull final FrameLayout profileTab,
      @NonNull final ImageView profileIcon, @NonNull final AppCompatImageButton scanButton) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.divider = divider;
    this.cartTab = cartTab;
    this.cartIcon = cartIcon;
    this.ordersTab = ordersTab;
    this.ordersIcon = ordersIcon;
    this.profileTab = profileTab;
    this.profileIcon = profileIcon;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: home tab and icon, divider, cart, orders and profile tabs with
   * their icons, then the scan button. For example, if cart_icon is absent, the first four lookups
   * succeed, the block breaks with id = R.id.cart_icon, and the six later views are never
   * searched. The root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ComponentTabbarBinding bind(@NonNull final View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the value left after a break is exactly the one
      // that failed.
      id = R.id.home_tab;
      // findChildViewById infers its return type from the variable, so a view found under this id
      // that is not a FrameLayout fails with ClassCastException instead of being treated as
      // absent.
      final FrameLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_icon;
      final ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.tabbar_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cart_tab;
      final FrameLayout cartTab = ViewBindings.findChildViewById(rootView, id);
      if (cartTab == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      final ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.orders_tab;
      final FrameLayout ordersTab = ViewBindings.findChildViewById(rootView, id);
      if (ordersTab == null) {
        break missingId;
      }

      id = R.id.orders_icon;
      final ImageView ordersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersIcon == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      final FrameLayout profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      final ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.scan_button;
      final AppCompatImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      return new ComponentTabbarBinding((RelativeLayout) rootView, homeTab, homeIcon, divider,
          cartTab, cartIcon, ordersTab, ordersIcon, profileTab, profileIcon, scanButton);
    }
    // getResourceName resolves the failing id to its readable resource name, so in the example
    // above the message ends in id/cart_icon.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentTabbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; attaching is done by addView
    // below, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.component_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
