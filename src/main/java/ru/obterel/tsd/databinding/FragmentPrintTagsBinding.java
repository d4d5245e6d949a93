/*
 * Binds a ConstraintLayout-rooted layout. bind finds each required child of the root by id, wraps
 * the four included layouts (toolbar, connection error, sync, loading) in their own binding
 * objects through their bind methods, and hands everything to the private constructor. Callers
 * then use the public final fields for views and getRoot for the root. A single missing view ends
 * bind with a NullPointerException naming that view's resource, so a partly bound object is never
 * returned.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentPrintTagsBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot exposes it.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included toolbar layout rather than a View, so the toolbar's own
     * views are reached through this object.
     */
    public final ToolbarBinding toolbar;

    public final FrameLayout contentFrame;

    public final ComponentConnectionErrorBinding connectionError;

    public final ComponentSyncBinding sync;

    public final ComponentLoadingBinding loading;

    public final AppCompatAutoCompleteTextView searchInput;

    public final RecyclerView tagsList;

    public final AppCompatButton printButton;

    private FragmentPrintTagsBinding(ConstraintLayout rootView,
            ToolbarBinding toolbar,
            FrameLayout contentFrame,
            ComponentConnectionErrorBinding connectionError,
            ComponentSyncBinding sync,
            ComponentLoadingBinding loading,
            AppCompatAutoCompleteTextView searchInput,
            RecyclerView tagsList,
            AppCompatButton printButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.connectionError = connectionError;
        this.sync = sync;
        this.loading = loading;
        this.searchInput = searchInput;
        this.tagsList = tagsList;
        this.printButton = printButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintTagsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.k;
            // findChildViewById looks only among the views below rootView, so the root itself
            // never matches. For an include, a null result skips the whole nested if, reaching the
            // end of the labeled block with id still set.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                id = R.id.u;
                FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                if (contentFrame == null) {
                    break missingId;
                }

                id = R.id.g0;
                View connectionError = ViewBindings.findChildViewById(rootView, id);
                if (connectionError != null) {
                    ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);
                    id = R.id.j0;
                    View sync = ViewBindings.findChildViewById(rootView, id);
                    if (sync != null) {
                        ComponentSyncBinding binding_sync = ComponentSyncBinding.bind(sync);
                        id = R.id.l2;
                        View loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);
                            id = R.id.e3;
                            // The assignment casts the found view to
                            // AppCompatAutoCompleteTextView, so a widget of another type under
                            // this id fails here with ClassCastException instead of the
                            // missing-view error.
                            AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
                            if (searchInput == null) {
                                break missingId;
                            }

                            id = R.id.w3;
                            RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
                            if (tagsList == null) {
                                break missingId;
                            }

                            id = R.id.Q3;
                            AppCompatButton printButton = ViewBindings.findChildViewById(rootView, id);
                            if (printButton == null) {
                                break missingId;
                            }

                            // Reached only when every lookup above succeeded; the cast needs the
                            // layout root to be a ConstraintLayout.
                            return new FragmentPrintTagsBinding((ConstraintLayout) rootView, binding_toolbar,
                                    contentFrame, binding_connectionError, binding_sync, binding_loading, searchInput,
                                    tagsList, printButton);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
