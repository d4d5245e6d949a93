/*
 * Binds a ConstraintLayout-rooted layout. bind finds the included toolbar, a divider, a
 * RecyclerView and a SurfaceView, in that order, and returns a binding holding all four. The first
 * absent one ends bind with a NullPointerException naming its id.
 */
package ru.obterel.tsd.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentScanProductsWithCameraBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ToolbarBinding toolbar;

    public final View divider;

    public final RecyclerView recyclerView;

    /**
     * Assigned through a SurfaceView cast in bind, so the view under R.id.g4 must be a SurfaceView
     * or ClassCastException is raised there.
     */
    public final SurfaceView cameraPreview;

    private FragmentScanProductsWithCameraBinding(ConstraintLayout root,
            ToolbarBinding toolbar,
            View divider,
            RecyclerView recyclerView,
            SurfaceView cameraPreview) {
        this.root = root;
        this.toolbar = toolbar;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.cameraPreview = cameraPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScanProductsWithCameraBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.d2;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                id = R.id.f2;
                // Read as plain View, so only its presence under R.id.f2 is checked.
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }

                id = R.id.A3;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.g4;
                SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
                if (cameraPreview == null) {
                    break missingId;
                }

                // Reached only after the toolbar include and all three direct views were found;
                // the cast needs a ConstraintLayout root.
                return new FragmentScanProductsWithCameraBinding((ConstraintLayout) rootView, binding_toolbar, divider,
                        recyclerView, cameraPreview);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
