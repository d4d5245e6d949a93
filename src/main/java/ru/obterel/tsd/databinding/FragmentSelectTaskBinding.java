/*
 * Binds a RelativeLayout-rooted layout. bind finds the included toolbar and a RecyclerView and
 * returns a binding with both, or throws a NullPointerException naming the first missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentSelectTaskBinding implements ViewBinding {
    private final RelativeLayout root;

    public final ToolbarBinding toolbar;

    public final RecyclerView recyclerView;

    private FragmentSelectTaskBinding(RelativeLayout root,
            ToolbarBinding toolbar,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSelectTaskBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.k;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                id = R.id.w3;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                // The cast needs the layout root to be a RelativeLayout; getRoot returns that same
                // object.
                return new FragmentSelectTaskBinding((RelativeLayout) rootView, binding_toolbar, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
