/*
 * Binds a RelativeLayout-rooted layout. bind walks fourteen required lookups in a fixed order:
 * twelve plain widgets, plus the included connection-error and loading layouts, which are wrapped
 * by their own bindings. Only when every one is found does it call the private constructor, whose
 * public final fields give callers direct access. The first absent view ends bind with a
 * NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;

public final class FragmentTaskBinding implements ViewBinding {
    private final RelativeLayout root;

    /**
     * Found under R.id.k and cast to AppBarLayout directly. Other shown bindings use that id for
     * an included toolbar, which does not clash because each layout has its own tree.
     */
    public final AppBarLayout appBar;

    public final LinearLayout headerLayout;

    public final ComponentConnectionErrorBinding connectionError;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final ComponentLoadingBinding loading;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final RecyclerView recyclerView;

    /**
     * Must be a SwipeRefreshLayout; the cast happens on assignment in bind.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout contentFrame;

    /**
     * A Toolbar widget found under R.id.G4 and cast to the AppCompat Toolbar type, not an included
     * layout binding.
     */
    public final Toolbar toolbar;

    /**
     * Called only from bind, after every direct view passed its null check. There are three
     * LinearLayout, two AppCompatButton and two TextView parameters, so argument order is the only
     * thing tying each of these fields to its widget.
     */
    private FragmentTaskBinding(RelativeLayout root,
            AppBarLayout appBar,
            LinearLayout headerLayout,
            ComponentConnectionErrorBinding connectionError,
            LinearLayout topLayout,
            LinearLayout bottomLayout,
            ComponentLoadingBinding loading,
            AppCompatButton firstButton,
            AppCompatButton secondButton,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView titleText,
            TextView subtitleText,
            FrameLayout contentFrame,
            Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.connectionError = connectionError;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.loading = loading;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.k;
            // The assignment casts to AppBarLayout; a different widget under this id raises
            // ClassCastException here rather than the missing-view error.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.I;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.g0;
            View connectionError = ViewBindings.findChildViewById(rootView, id);
            // A missing connection-error include skips this if and every lookup nested in it, so
            // the throw reports R.id.g0.
            if (connectionError != null) {
                ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);
                id = R.id.x0;
                LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                if (topLayout == null) {
                    break missingId;
                }

                id = R.id.I0;
                LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                if (bottomLayout == null) {
                    break missingId;
                }

                id = R.id.l2;
                View loading = ViewBindings.findChildViewById(rootView, id);
                // The loading include follows the same pattern: when it is absent, id stays
                // R.id.l2 for the message.
                if (loading != null) {
                    ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);
                    id = R.id.A2;
                    AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
                    if (firstButton == null) {
                        break missingId;
                    }

                    id = R.id.B2;
                    AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondButton == null) {
                        break missingId;
                    }

                    id = R.id.w3;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView == null) {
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
                    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                    if (contentFrame == null) {
                        break missingId;
                    }

                    id = R.id.G4;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar == null) {
                        break missingId;
                    }

                    // Argument order must match the constructor exactly; a swap between same-typed
                    // views compiles but binds the wrong widget. The cast needs a RelativeLayout
                    // root.
                    return new FragmentTaskBinding((RelativeLayout) rootView, appBar, headerLayout,
                            binding_connectionError, topLayout, bottomLayout, binding_loading, firstButton,
                            secondButton, recyclerView, swipeRefresh, titleText, subtitleText, contentFrame, toolbar);
                }
            }
        }
        // getResourceName gives the id's full resource name for the message and throws
        // Resources.NotFoundException if id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
