/*
 * Gives typed access to five children of an inflated layout whose root is a NestedScrollView. The
 * static bind method looks each child up by resource id in order, throws an exception naming the
 * first id it cannot find, and otherwise builds the binding through the private constructor. Field
 * names differ from the ids they are read from; for example, titleText comes from R.id.gift_title.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

public final class DialogPresentInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as the platform Button and read from R.id.ok_button; an AppCompatButton there also
     * passes, since it extends Button.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Project view read from R.id.gift_component; the generic lookup casts to this class at
     * assignment, so another view type there throws ClassCastException.
     */
    @NonNull
    public final OrderIsGiftComponent giftComponent;

    private DialogPresentInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
            @NonNull TextView titleText, @NonNull CardView cardView,
            @NonNull TextView subtitleText, @NonNull OrderIsGiftComponent giftComponent) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.giftComponent = giftComponent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPresentInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path after the block can name it.
        int id;
        missingId: {
            id = R.id.ok_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.gift_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gift_card;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.gift_description;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.gift_component;
            OrderIsGiftComponent giftComponent = ViewBindings.findChildViewById(rootView, id);
            if (giftComponent == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after all five children were found.
            return new DialogPresentInfoBinding((NestedScrollView) rootView, button, titleText,
                    cardView, subtitleText, giftComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
