/*
 * Gives typed access to two buttons, a loading component, a scroll view, a quantity input and a
 * spinner inside a layout whose root is a ConstraintLayout. bind finds each child by id in order,
 * stops at the first missing one and throws with its resource name; otherwise it builds the
 * binding with the root cast to ConstraintLayout. The loading child is wrapped in a nested
 * ComponentLoadingBinding rather than stored as a View.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogWriteOffMiniBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Built from the view under R.id.write_off_loading, not R.id.loading, so the layout id and
     * this field name differ.
     */
    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Declared as EditText; any EditText subclass under R.id.quantity_input is accepted by the
     * lookup.
     */
    @NonNull
    public final EditText quantityInput;

    @NonNull
    public final Spinner spinner;

    private DialogWriteOffMiniBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull ComponentLoadingBinding loading, @NonNull NestedScrollView scrollView,
            @NonNull EditText quantityInput, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.loading = loading;
        this.scrollView = scrollView;
        this.quantityInput = quantityInput;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWriteOffMiniBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // Fetched as a plain View because the nested binding created on the next line supplies
            // the typed access.
            id = R.id.write_off_loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so it runs on the loading view
            // even when a later child turns out to be missing.
            ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.quantity_input;
            EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            return new DialogWriteOffMiniBinding((ConstraintLayout) rootView, firstButton,
                    secondButton, binding_loading, scrollView, quantityInput, spinner);
        }
        // Example: with both buttons, the loading view and the scroll view found but no
        // R.id.quantity_input, id equals that id here and the spinner lookup is never made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
