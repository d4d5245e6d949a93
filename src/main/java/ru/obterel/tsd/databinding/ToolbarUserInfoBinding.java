/*
 * Binds an app bar whose AppBarLayout root has nineteen required descendants: a
 * CollapsingToolbarLayout, eight TextViews, two LinearLayouts, six AppCompatImageViews, an
 * ImageView and a Toolbar. bind is the only factory; it casts the root, then looks each child up
 * by id in a fixed order and gives up at the first one not found. A returned binding therefore has
 * every field set, and appBar and rootView hold the same object.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.obterel.tsd.R;

public final class ToolbarUserInfoBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Filled from the same cast as rootView, so getRoot() and appBar return one object.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView statusText;

  /**
   * iconFirst to iconFifth come from ids T3, U3, V3, W3 and X3 in that order, each with its own
   * null check.
   */
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under its id is accepted.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind after all nineteen lookups have returned non-null
   * views.
   */
  private ToolbarUserInfoBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView userName,
      @NonNull TextView userPosition, @NonNull LinearLayout infoRow, @NonNull TextView statusText,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth,
      @NonNull AppCompatImageView iconFifth, @NonNull LinearLayout menuContainer,
      @NonNull ImageView avatarImage, @NonNull TextView nameLabel, @NonNull TextView emailLabel,
      @NonNull Toolbar toolbar, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull AppCompatImageView statusIcon, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.userName = userName;
    this.userPosition = userPosition;
    this.infoRow = infoRow;
    this.statusText = statusText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.menuContainer = menuContainer;
    this.avatarImage = avatarImage;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.versionText = versionText;
  }

  /**
   * Returns the AppBarLayout type rather than a plain View, so callers can use it as an app bar
   * without a cast.
   */
  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException,
      // not the missing-view error.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The order of these checks decides which id the error names. If both the Toolbar and the
      // version text are missing, id still holds G4 when the block is left, because G4 is checked
      // before d5.
      id = R.id.Y;
      // The result of each lookup is cast to the declared type on assignment, so a view of the
      // wrong class under this id throws ClassCastException.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Later ids are not tried once an earlier one fails, so one run of bind reports at most one
      // missing view.
      id = R.id.u0;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.G1;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.u3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.T3;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.U3;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.V3;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.W3;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.X3;
      AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.Y3;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // G4 is the same toolbar id that ToolbarBinding looks up.
      id = R.id.G4;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // statusIcon is a sixth AppCompatImageView, separate from the five icons above, and is
      // looked up after the date and time texts.
      id = R.id.c5;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as appBar.
      return new ToolbarUserInfoBinding((AppBarLayout) rootView, appBar, collapsingToolbar,
          userName, userPosition, infoRow, statusText, iconFirst, iconSecond, iconThird, iconFourth,
          iconFifth, menuContainer, avatarImage, nameLabel, emailLabel, toolbar, dateText, timeText,
          statusIcon, versionText);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
