/*
 * Binds the views of a write-off screen with a ConstraintLayout root. The views are included
 * toolbar, connection-error, sync and loading components, an auto-complete search field, a
 * RecyclerView and a save button. bind looks up the seven required children in a fixed order and
 * turns each of the four included ones into its own binding object. It then calls the private
 * constructor, or throws with the first missing id. The resulting public final fields are all
 * non-null.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentWriteOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  /**
   * Holds the binding for an included sync component; this is the only screen shown here that has
   * one.
   */
  @NonNull
  public final ComponentSyncBinding sync;

  @NonNull
  public final ComponentLoadingBinding loading;

  /**
   * bind gives the auto-complete field no adapter, so it offers no suggestions until a caller sets
   * one.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Four of the parameters are nested bindings rather than views, matching the four included
   * components found in bind.
   */
  private FragmentWriteOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull ComponentSyncBinding sync, @NonNull ComponentLoadingBinding loading,
      @NonNull AppCompatAutoCompleteTextView searchInput, @NonNull RecyclerView itemList,
      @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.connectionError = connectionError;
    this.sync = sync;
    this.loading = loading;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentWriteOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.k;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.g0;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.j0;
      View sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }
      // The sync view is passed to ComponentSyncBinding.bind only after its null check, so that
      // call never receives null.
      ComponentSyncBinding binding_sync = ComponentSyncBinding.bind(sync);

      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.e3;
      AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The list shares R.id.w3 with the lists on the selection and total screens, and is cast to
      // RecyclerView here as well.
      id = R.id.w3;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.p4;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is of another
      // class.
      return new FragmentWriteOffBinding((ConstraintLayout) rootView, binding_toolbar,
          binding_connectionError, binding_sync, binding_loading, searchInput, itemList,
          saveButton);
    }
    // For example, if the four included components are present but no R.id.e3 child is, id holds
    // R.id.e3 here, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
