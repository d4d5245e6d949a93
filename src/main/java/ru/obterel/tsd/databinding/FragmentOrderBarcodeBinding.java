/*
 * Binds a RelativeLayout-rooted tree to six typed fields through the static bind method. bind
 * looks each child up by id in a fixed order and throws with the resource name of the first one
 * missing. The loading indicator is wrapped in a ComponentLoadingBinding. The other five views are
 * stored as found.
 */
package ru.obterel.tsd.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;

public final class FragmentOrderBarcodeBinding implements ViewBinding {
  /**
   * Stored as found, unlike loadingIndicator, which is wrapped in a nested binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final RelativeLayout root;

  /**
   * Private; instances come only from bind, which passes the views in field order.
   */
  private FragmentOrderBarcodeBinding(@NonNull final RelativeLayout root,
      @NonNull final AppBarLayout appBar, @NonNull final ComponentLoadingBinding loadingIndicator,
      @NonNull final AppCompatImageButton backButton, @NonNull final RecyclerView itemList,
      @NonNull final SurfaceView scannerView, @NonNull final Toolbar toolbar) {
    this.root             = root;
    this.appBar           = appBar;
    this.loadingIndicator = loadingIndicator;
    this.backButton       = backButton;
    this.itemList         = itemList;
    this.scannerView      = scannerView;
    this.toolbar          = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Six lookups in a fixed order. The first null ends the block, and only that id is reported. A
   * found view of another class fails its assignment with ClassCastException.
   */
  @NonNull
  public static FragmentOrderBarcodeBinding bind(@NonNull final View rootView) {
    // Each missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.k;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.l2;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = R.id.E2;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.w3;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.g4;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.G4;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a RelativeLayout passes every lookup and then
      // fails here with ClassCastException.
      return new FragmentOrderBarcodeBinding((RelativeLayout) rootView, appBar,
          binding_loadingIndicator, backButton, itemList, scannerView, toolbar);
    }
    // If only the toolbar is missing, id still holds the sixth lookup's id when the name is
    // resolved.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
