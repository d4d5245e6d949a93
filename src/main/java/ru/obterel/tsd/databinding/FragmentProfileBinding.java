/*
 * Binds a CoordinatorLayout-rooted layout. bind finds the included connection-error layout, a
 * RecyclerView and the included user-info toolbar, wraps each include with its own binding's bind,
 * and builds the object only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentProfileBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final ComponentConnectionErrorBinding connectionError;

    public final RecyclerView recyclerView;

    /**
     * Binding of the included user-info toolbar layout, not a View; its inner views are reached
     * through ToolbarUserInfoBinding.
     */
    public final ToolbarUserInfoBinding toolbarUserInfo;

    private FragmentProfileBinding(CoordinatorLayout root,
            ComponentConnectionErrorBinding connectionError,
            RecyclerView recyclerView,
            ToolbarUserInfoBinding toolbarUserInfo) {
        this.root = root;
        this.connectionError = connectionError;
        this.recyclerView = recyclerView;
        this.toolbarUserInfo = toolbarUserInfo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.g0;
            View connectionError = ViewBindings.findChildViewById(rootView, id);
            if (connectionError != null) {
                ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);
                id = R.id.w3;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.H4;
                View toolbarUserInfo = ViewBindings.findChildViewById(rootView, id);
                // A missing include skips this if and falls out of the labeled block with id still
                // R.id.H4.
                if (toolbarUserInfo != null) {
                    ToolbarUserInfoBinding binding_toolbarUserInfo = ToolbarUserInfoBinding.bind(toolbarUserInfo);
                    // The cast needs the layout root to be a CoordinatorLayout.
                    return new FragmentProfileBinding((CoordinatorLayout) rootView, binding_connectionError,
                            recyclerView, binding_toolbarUserInfo);
                }
            }
        }
        // getResourceName gives the id's full name, or throws Resources.NotFoundException for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
