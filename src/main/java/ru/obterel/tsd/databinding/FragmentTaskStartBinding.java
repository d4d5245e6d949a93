/*
 * Holds ready references to every view of a task-start screen whose root is a RelativeLayout: an
 * app bar, a toolbar, a start button, a swipe-refresh container, two text views, two plain
 * containers and two nested component bindings. The static bind method is the only way to build
 * one. It finds each required child by id in a fixed order, wraps the two included components in
 * their own binding objects, and passes everything to the private constructor. If any child is
 * absent, bind throws instead of returning a partly filled object, so every public field of an
 * existing instance is non-null.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;

public final class FragmentTaskStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding object built from the included component, not the component's root view, so
   * its own fields give access to that component's views.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor, and it stores the references without checking them,
   * so the non-null guarantee rests entirely on bind's lookups.
   */
  private FragmentTaskStartBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull LinearLayout linearContainer, @NonNull ComponentLoadingBinding loading,
      @NonNull AppCompatButton startButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull FrameLayout frameContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.connectionError = connectionError;
    this.linearContainer = linearContainer;
    this.loading = loading;
    this.startButton = startButton;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so it is the ancestor under which all the
    // child fields were found.
    return rootView;
  }

  @NonNull
  public static FragmentTaskStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.k;
      // ViewBindings.findChildViewById searches rootView's children and their descendants but not
      // rootView itself, and returns null when rootView is not a ViewGroup; the result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.g0;
      // The included component is fetched as a plain View and handed to
      // ComponentConnectionErrorBinding.bind only after the null check, so the nested bind is
      // never given null.
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.I0;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.l2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.A2;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.i4;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.o4;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.G4;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentTaskStartBinding((RelativeLayout) rootView, appBar,
          binding_connectionError, linearContainer, binding_loading, startButton, swipeRefresh,
          titleText, subtitleText, frameContainer, toolbar);
    }
    // Reached only through a break, while id still holds the id of the first child not found. For
    // example, if the R.id.k and R.id.g0 children exist but no R.id.I0 child does, the message
    // names the R.id.I0 resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
