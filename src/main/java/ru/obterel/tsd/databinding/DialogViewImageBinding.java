/*
 * Gives typed access to a content layout, a zoomable image view, a list and a toolbar inside a
 * layout whose root is a RelativeLayout. bind finds the four children by id in that order, throws
 * naming the first missing id, and otherwise builds the binding with the root cast to
 * RelativeLayout.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.obterel.tsd.R;

public final class DialogViewImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * A SubsamplingScaleImageView, the third-party view that shows large images by decoding them
     * in tiles at the needed scale.
     */
    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final RecyclerView list;

    /**
     * The AndroidX appcompat Toolbar, not the platform android.widget.Toolbar; a platform Toolbar
     * under R.id.toolbar fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    private DialogViewImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull SubsamplingScaleImageView imageView,
            @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DialogViewImageBinding((RelativeLayout) rootView, contentLayout, imageView,
                    list, toolbar);
        }
        // id still holds the failing lookup here; for example, a missing R.id.list leaves the
        // toolbar lookup unreached and the message naming the list id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
