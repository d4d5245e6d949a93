/*
 * Gives typed, non-null access to the children of one view tree whose root is a RelativeLayout.
 * The static bind method looks up each required child of the given root by resource id in a fixed
 * order. It throws at the first child it cannot find, and otherwise passes every view to the
 * private constructor. The loading indicator is stored as a ComponentLoadingBinding built from its
 * view, not as the raw view. Fields are final, so callers only read them after bind returns.
 */
package ru.obterel.tsd.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentOrderAddProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View separator;

  /**
   * Nested binding created in bind from the view found for the loading indicator; the component's
   * own children are reached through it.
   */
  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final AppCompatAutoCompleteTextView productSearch;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final SurfaceView scannerView;

  /**
   * The view passed to bind, kept for getRoot; it is never looked up by id.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so instances come only from bind; the views are stored as given, with no checks.
   */
  private FragmentOrderAddProductBinding(@NonNull final RelativeLayout root,
      @NonNull final LinearLayout container, @NonNull final AppCompatImageButton backButton,
      @NonNull final View separator, @NonNull final ComponentLoadingBinding loadingIndicator,
      @NonNull final AppCompatAutoCompleteTextView productSearch,
      @NonNull final RecyclerView productList, @NonNull final AppCompatButton addButton,
      @NonNull final SurfaceView scannerView) {
    this.root                        = root;
    this.container                   = container;
    this.backButton                  = backButton;
    this.separator                   = separator;
    this.loadingIndicator            = loadingIndicator;
    this.productSearch               = productSearch;
    this.productList                 = productList;
    this.addButton                   = addButton;
    this.scannerView                 = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in declaration order, and only the first missing view is reported. rootView must
   * be a RelativeLayout, but only the cast checks that, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentOrderAddProductBinding bind(@NonNull final View rootView) {
    // Each missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.k;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.m;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.f2;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.l2;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // An exception thrown by ComponentLoadingBinding.bind is not caught here and leaves this
      // method.
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = R.id.e3;
      AppCompatAutoCompleteTextView productSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      id = R.id.w3;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.C3;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.g4;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new FragmentOrderAddProductBinding((RelativeLayout) rootView, container, backButton,
          separator, binding_loadingIndicator, productSearch, productList, addButton,
          scannerView);
    }
    // id still holds the last id tried. If the first three views are found and the fourth is null,
    // the name reported is the fourth lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
