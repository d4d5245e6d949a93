/*
 * Holds references to the views of a waybill selection screen with a RelativeLayout root. These
 * are three buttons, two frames, two linear layouts, two text inputs each with its
 * TextInputLayout, a RecyclerView, and included toolbar, connection-error and loading components.
 * bind checks all fifteen required children one at a time in a fixed order and builds a binding
 * for each of the three included components when it is found. The private constructor runs only
 * after every lookup has succeeded. A missing child stops the lookups at once with an exception
 * naming its id, so no instance ever has a null field.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obterel.tsd.R;

public final class FragmentWaybillSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three AppCompatButton fields differ only by the id each was found under, not by type.
   */
  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final FrameLayout listFrame;

  /**
   * This second edit text and its layout pair are found separately from the first pair, under ids
   * of their own.
   */
  @NonNull
  public final TextInputEditText secondInputField;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Several parameters share a type: three AppCompatButton, two FrameLayout, two LinearLayout, and
   * two each of the text input classes. Swapping two of them in a call would still compile and
   * silently bind the wrong views, so the call in bind must keep this order.
   */
  private FragmentWaybillSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton searchButton, @NonNull FrameLayout filterFrame,
      @NonNull ToolbarBinding toolbar, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton,
      @NonNull FrameLayout listFrame, @NonNull TextInputEditText secondInputField,
      @NonNull TextInputLayout secondInputLayout, @NonNull ComponentLoadingBinding loading,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.filterFrame = filterFrame;
    this.toolbar = toolbar;
    this.connectionError = connectionError;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.listFrame = listFrame;
    this.secondInputField = secondInputField;
    this.secondInputLayout = secondInputLayout;
    this.loading = loading;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, already cast to RelativeLayout, so callers can use it
    // without a further cast.
    return rootView;
  }

  @NonNull
  public static FragmentWaybillSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This screen's lookups start with plain views rather than the toolbar, so a missing R.id.g
      // child is reported before any included component is checked.
      id = R.id.g;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.i;
      FrameLayout filterFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterFrame == null) {
        break missingId;
      }

      // Here the included toolbar is found under R.id.l, while the other waybill screens look
      // theirs up under R.id.k.
      id = R.id.l;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the null check, so it never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.g0;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      // The edit text and its TextInputLayout are found by separate ids, so the layout must
      // contain both as distinct views.
      id = R.id.z0;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.A0;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.a1;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.m1;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.n1;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.H1;
      TextInputEditText secondInputField = ViewBindings.findChildViewById(rootView, id);
      if (secondInputField == null) {
        break missingId;
      }

      id = R.id.I1;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // The loading component comes late in the order, so a missing loading view is reported only
      // when every earlier child was found.
      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      // R.id.w3 is also the id of the list on the waybill total and write-off screens; each bind
      // casts to its own layout's type, which is RecyclerView in all three.
      id = R.id.w3;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root class, after all
      // fifteen children were found.
      return new FragmentWaybillSelectBinding((RelativeLayout) rootView, searchButton, filterFrame,
          binding_toolbar, binding_connectionError, inputField, inputLayout, topLayout,
          bottomLayout, confirmButton, cancelButton, listFrame, secondInputField,
          secondInputLayout, binding_loading, itemList);
    }
    // For example, if every child up to R.id.n1 exists but no R.id.H1 child does, id holds R.id.H1
    // when the break occurs, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
