/*
 * Gives typed access to the children of an inflated layout whose root is a FrameLayout. The static
 * bind method looks up each required child by resource id in a fixed sequence and builds an
 * instance through the private constructor only when every lookup succeeds. The first lookup that
 * returns null ends the sequence with an exception naming that id. The view under R.id.loading is
 * wrapped in its own ComponentLoadingBinding, and all fields are final once bound.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderEditGiftBinding implements ViewBinding {
    /**
     * Private and typed as FrameLayout so that getRoot can return the narrower type the
     * ViewBinding interface permits.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View divider;

    private DialogOrderEditGiftBinding(
            @NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
            @NonNull AppCompatButton button, @NonNull ComponentLoadingBinding loading,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RecyclerView list, @NonNull View divider) {
        this.rootView = rootView;
        this.image = image;
        this.button = button;
        this.loading = loading;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.list = list;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the root of this layout, since the children are searched under it
     * and it is cast to FrameLayout on success, which throws ClassCastException for any other root
     * type.
     */
    @NonNull
    public static DialogOrderEditGiftBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id that was not
        // found.
        int id;
        // A break out of this labeled block skips the return and lands on the throwing code below
        // it.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new DialogOrderEditGiftBinding((FrameLayout) rootView, image, button,
                    binding_loading, titleText, subtitleText, list, divider);
        }
        // Example: if image is found but button is not, id equals R.id.button when control arrives
        // here, so the thrown message carries the button's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
