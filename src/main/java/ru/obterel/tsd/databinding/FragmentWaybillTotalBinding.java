/*
 * Gives direct access to the views of a waybill total screen with a RelativeLayout root. These are
 * three AppCompatButtons, a LinearLayoutCompat, two RecyclerViews, and included toolbar and
 * loading components. bind finds the eight required children in a fixed order and binds the two
 * included components as they are found. It either calls the private constructor with all of them
 * or throws naming the first id it could not find. Unlike most screens here, it has no
 * connection-error component.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentWaybillTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Found under R.id.i, the same id the selection screen binds as a FrameLayout; here the child
   * must be a LinearLayoutCompat, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Both lists are RecyclerViews found under different ids; this class gives neither an adapter
   * nor a layout manager.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Three parameters are AppCompatButton and two are RecyclerView, so an argument swap would
   * compile unnoticed; bind passes them in declaration order.
   */
  private FragmentWaybillTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayoutCompat summaryLayout, @NonNull ToolbarBinding toolbar,
      @NonNull ComponentLoadingBinding loading, @NonNull AppCompatButton submitButton,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
    this.loading = loading;
    this.submitButton = submitButton;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.e;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to LinearLayoutCompat on assignment, so
      // the type has to match this screen's layout rather than any other.
      id = R.id.i;
      LinearLayoutCompat summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.k;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created right after the null check, before the loading lookup, so
      // it never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.D2;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.M2;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.w3;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new FragmentWaybillTotalBinding((RelativeLayout) rootView, firstButton, secondButton,
          summaryLayout, binding_toolbar, binding_loading, submitButton, firstList, secondList);
    }
    // For example, with the R.id.e, R.id.f and R.id.i children present but no R.id.k child, id
    // holds R.id.k at the break, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
