/*
 * Holds the root ConstraintLayout of a layout and exposes it through getRoot; its private
 * constructor is the only way to create it, and no bind method is declared.
 */
package ru.obterel.tsd.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBarcodeScannerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
