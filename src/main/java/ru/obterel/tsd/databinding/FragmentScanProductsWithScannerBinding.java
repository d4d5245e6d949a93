/*
 * Binds a ConstraintLayout-rooted layout. bind finds a button, the included loading and toolbar
 * layouts, a RecyclerView and a status TextView, and wraps the includes with their own bindings.
 * It returns the finished object only when all five are present; the first one not found ends bind
 * with a NullPointerException naming its id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentScanProductsWithScannerBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Found under R.id.F. Ids are resolved only inside this layout's tree, so the same id used by
     * other shown bindings does not clash.
     */
    public final Button scanButton;

    public final ComponentLoadingBinding loading;

    public final ToolbarBinding toolbar;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    private FragmentScanProductsWithScannerBinding(ConstraintLayout root, Button scanButton,
            ComponentLoadingBinding loading, ToolbarBinding toolbar, RecyclerView recyclerView, TextView statusText) {
        this.root = root;
        this.scanButton = scanButton;
        this.loading = loading;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScanProductsWithScannerBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.F;
            Button scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.h0;
            View loading = ViewBindings.findChildViewById(rootView, id);
            // If the loading include is absent, both nested ifs are skipped and the throw reports
            // R.id.h0.
            if (loading != null) {
                ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);
                id = R.id.d2;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                    id = R.id.A3;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView == null) {
                        break missingId;
                    }

                    id = R.id.W4;
                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                    if (statusText == null) {
                        break missingId;
                    }

                    // Argument order matches the constructor's parameters: button, loading,
                    // toolbar, list, status text. The cast needs a ConstraintLayout root.
                    return new FragmentScanProductsWithScannerBinding((ConstraintLayout) rootView, scanButton,
                            binding_loading, binding_toolbar, recyclerView, statusText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
