/*
 * Gives typed access to the many children of an inflated layout whose root is a RelativeLayout.
 * The static bind method looks up every required child by resource id, one after another, and
 * calls the private constructor only after all lookups succeed. The first null result stops the
 * sequence, and an exception reports that id's resource name. Several fields are read from ids
 * whose names differ from the field names, so the id used in bind, not the field name, tells which
 * layout element a field holds. The view under R.id.loading is wrapped in a nested
 * ComponentLoadingBinding.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.CartSelector;

public final class DialogOrderEditProductBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot, which returns it as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Read from R.id.product_image, not R.id.image.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Read from R.id.name_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatButton editButton;

    @NonNull
    public final AppCompatButton removeButton;

    @NonNull
    public final CardView cardView;

    /**
     * Read from R.id.image; the view under that id must be an AppCompatButton or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final LinearLayout layoutB;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final LinearLayout layoutC;

    @NonNull
    public final LinearLayout layoutD;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CardView cardViewTwo;

    /**
     * Nested binding built from the view under R.id.loading, through which the inner views of the
     * loading component are reached.
     */
    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    /**
     * Read from R.id.subtitle_text rather than an id following the value_ pattern of its
     * neighbours.
     */
    @NonNull
    public final TextView valueThree;

    @NonNull
    public final LinearLayout layoutE;

    @NonNull
    public final LinearLayout layoutF;

    @NonNull
    public final TextView valueFour;

    /**
     * Both selectors are instances of the project's CartSelector view, so the layout must declare
     * that class, or a subclass, under each selector id.
     */
    @NonNull
    public final CartSelector cartSelectorOne;

    @NonNull
    public final CartSelector cartSelectorTwo;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView valueSeven;

    @NonNull
    public final TextView valueEight;

    @NonNull
    public final TextView valueNine;

    /**
     * Takes every view already looked up and checked for null by bind. Many parameters share the
     * type TextView, AppCompatButton or LinearLayout, so two swapped arguments here or in the call
     * would still compile and bind fields to the wrong views; keep this parameter order and the
     * call in bind in step.
     */
    private DialogOrderEditProductBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView image, @NonNull TextView titleText,
            @NonNull AppCompatButton addButton, @NonNull AppCompatButton editButton,
            @NonNull AppCompatButton removeButton, @NonNull CardView cardView,
            @NonNull AppCompatButton okButton, @NonNull AppCompatButton cancelButton,
            @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD,
            @NonNull TextView labelFive, @NonNull AppCompatButton actionButton,
            @NonNull CardView cardViewTwo, @NonNull ComponentLoadingBinding loading,
            @NonNull AppCompatImageView thumbnail, @NonNull AppCompatButton saveButton,
            @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
            @NonNull LinearLayout layoutE, @NonNull LinearLayout layoutF,
            @NonNull TextView valueFour, @NonNull CartSelector cartSelectorOne,
            @NonNull CartSelector cartSelectorTwo, @NonNull View divider,
            @NonNull TextView valueFive, @NonNull TextView valueSix, @NonNull TextView valueSeven,
            @NonNull TextView valueEight, @NonNull TextView valueNine) {
        this.rootView = rootView;
        // Each assignment stores a reference handed over by bind; nothing is looked up or checked
        // in the constructor itself.
        this.image = image;
        this.titleText = titleText;
        this.addButton = addButton;
        this.editButton = editButton;
        this.removeButton = removeButton;
        this.cardView = cardView;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.labelFive = labelFive;
        this.actionButton = actionButton;
        this.cardViewTwo = cardViewTwo;
        this.loading = loading;
        this.thumbnail = thumbnail;
        this.saveButton = saveButton;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.valueFour = valueFour;
        this.cartSelectorOne = cartSelectorOne;
        this.cartSelectorTwo = cartSelectorTwo;
        this.divider = divider;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the root of the inflated layout, because each child is searched
     * under it and it is cast to RelativeLayout when the binding is built; any other root type
     * throws ClassCastException.
     */
    @NonNull
    public static DialogOrderEditProductBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails it still holds the failing id for
        // the error message.
        int id;
        // A break out of this labeled block skips the return statement and lands on the code that
        // throws; the block cannot fall through because it ends in a return.
        missingId: {
            // Lookups run in the same sequence as the constructor parameters. Because the first
            // missing view ends the search, only one id is reported per call even when several are
            // absent.
            id = R.id.product_image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.add_button;
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.edit_button;
            AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.remove_button;
            AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // This lookup fills okButton from R.id.image; findChildViewById is generic, so the
            // cast to AppCompatButton happens at this assignment and throws ClassCastException if
            // the view under that id is of another type.
            id = R.id.image;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.layout_a;
            LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
            if (layoutA == null) {
                break missingId;
            }

            id = R.id.layout_b;
            LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
            if (layoutB == null) {
                break missingId;
            }

            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.layout_c;
            LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
            if (layoutC == null) {
                break missingId;
            }

            id = R.id.layout_d;
            LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
            if (layoutD == null) {
                break missingId;
            }

            id = R.id.label_five;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_view_two;
            CardView cardViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewTwo == null) {
                break missingId;
            }

            // Fetched as a plain View because only its presence is checked here; typed access to
            // it comes from the nested binding created next.
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Delegates to the loading component's own bind, so the object stored in the loading
            // field is that binding, not the View itself.
            ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

            id = R.id.thumbnail;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.save_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.value_one;
            TextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = R.id.value_two;
            TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            // valueThree is filled from R.id.subtitle_text.
            id = R.id.subtitle_text;
            TextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = R.id.layout_e;
            LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
            if (layoutE == null) {
                break missingId;
            }

            id = R.id.layout_f;
            LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
            if (layoutF == null) {
                break missingId;
            }

            id = R.id.value_four;
            TextView valueFour = ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            // CartSelector is a project view class; the same generic cast applies, so a different
            // view type under this id throws ClassCastException.
            id = R.id.cart_selector_one;
            CartSelector cartSelectorOne = ViewBindings.findChildViewById(rootView, id);
            if (cartSelectorOne == null) {
                break missingId;
            }

            id = R.id.cart_selector_two;
            CartSelector cartSelectorTwo = ViewBindings.findChildViewById(rootView, id);
            if (cartSelectorTwo == null) {
                break missingId;
            }

            // Typed as plain View, so any view class under R.id.divider is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.value_five;
            TextView valueFive = ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            id = R.id.value_six;
            TextView valueSix = ViewBindings.findChildViewById(rootView, id);
            if (valueSix == null) {
                break missingId;
            }

            id = R.id.value_seven;
            TextView valueSeven = ViewBindings.findChildViewById(rootView, id);
            if (valueSeven == null) {
                break missingId;
            }

            id = R.id.value_eight;
            TextView valueEight = ViewBindings.findChildViewById(rootView, id);
            if (valueEight == null) {
                break missingId;
            }

            id = R.id.value_nine;
            TextView valueNine = ViewBindings.findChildViewById(rootView, id);
            if (valueNine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root cast happens here,
            // after all children were found, so a wrong root type shows up as ClassCastException
            // only on a layout whose children all bind.
            return new DialogOrderEditProductBinding((RelativeLayout) rootView, image, titleText,
                    addButton, editButton, removeButton, cardView, okButton, cancelButton, layoutA,
                    layoutB, labelOne, labelTwo, labelThree, labelFour, layoutC, layoutD, labelFive,
                    actionButton, cardViewTwo, binding_loading, thumbnail, saveButton, valueOne,
                    valueTwo, valueThree, layoutE, layoutF, valueFour, cartSelectorOne,
                    cartSelectorTwo, divider, valueFive, valueSix, valueSeven, valueEight,
                    valueNine);
        }
        // Example: if every view through value_four is found but R.id.cart_selector_one is not, id
        // still equals that id here and the message ends with the resource name getResourceName
        // returns for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
