/*
 * Binds a RelativeLayout-rooted tree to eight typed fields through the static bind method. bind
 * looks up each child by resource id in a fixed order and throws with the resource name of the
 * first one missing. The app bar, connection error and loading indicator are stored as nested
 * bindings built from their found views. The radio buttons, radio group, list and refresh layout
 * are stored as found.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  /**
   * Same type as secondFilterButton; only the argument order in bind keeps the two apart.
   */
  @NonNull
  public final RadioButton firstFilterButton;

  @NonNull
  public final RadioButton secondFilterButton;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Looked up separately by its own id; bind does not check how the radio buttons relate to it.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so only bind creates instances; the views are stored without checks.
   */
  private FragmentOrdersBinding(@NonNull final RelativeLayout root,
      @NonNull final ToolbarBinding appBar,
      @NonNull final ComponentConnectionErrorBinding connectionError,
      @NonNull final RadioButton firstFilterButton,
      @NonNull final RadioButton secondFilterButton,
      @NonNull final ComponentLoadingBinding loadingIndicator,
      @NonNull final RecyclerView orderList,
      @NonNull final RadioGroup filterGroup,
      @NonNull final SwipeRefreshLayout refreshLayout) {
    this.root               = root;
    this.appBar             = appBar;
    this.connectionError    = connectionError;
    this.firstFilterButton  = firstFilterButton;
    this.secondFilterButton = secondFilterButton;
    this.loadingIndicator   = loadingIndicator;
    this.orderList          = orderList;
    this.filterGroup        = filterGroup;
    this.refreshLayout      = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Eight lookups in a fixed order. A null result breaks to the throw, and a view of the wrong
   * class fails its assignment with ClassCastException.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull final View rootView) {
    // Each missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.k;
      final View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method before the later lookups run.
      final ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.g0;
      final View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      final ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.w0;
      final RadioButton firstFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterButton == null) {
        break missingId;
      }

      id = R.id.t1;
      final RadioButton secondFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterButton == null) {
        break missingId;
      }

      id = R.id.l2;
      final View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      final ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = R.id.w3;
      final RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.N3;
      final RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.i4;
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root of another type fails here
      // and not earlier.
      return new FragmentOrdersBinding((RelativeLayout) rootView, binding_appBar,
          binding_connectionError, firstFilterButton, secondFilterButton,
          binding_loadingIndicator, orderList, filterGroup, refreshLayout);
    }
    // id names the first view not found. If the first five lookups succeed and the radio group is
    // missing, the sixth lookup's id is resolved to its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
