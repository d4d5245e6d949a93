/*
 * Holds only a FrameLayout root, with no child views to look up; getRoot returns the object given
 * to the private constructor.
 */
package ru.obterel.tsd.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabFlowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentTabFlowBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
