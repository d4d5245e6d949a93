/*
 * Binds a ConstraintLayout-rooted layout. bind walks 32 required lookups in a fixed order: 30
 * plain widgets, plus the included loading and toolbar layouts, each of which is wrapped by its
 * own binding's bind. Only when all are found does it call the private constructor, which stores
 * them in public final fields for callers to use directly. The first view not found stops the walk
 * and turns into a NullPointerException naming its resource.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentProductInfoBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout root;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView titleText;

    /**
     * Binding of the included loading layout rather than a View; its inner views are reached
     * through it.
     */
    public final ComponentLoadingBinding loading;

    /**
     * Typed as plain View, like the other dividers and footerDivider, so any widget under its id
     * is accepted and no cast can fail.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final TextView subtitleText;

    /**
     * Assigned through a GridLayout cast in bind, so the widget under R.id.r1 must be a GridLayout
     * or ClassCastException is raised there.
     */
    public final GridLayout detailsGrid;

    public final ImageView productImage;

    public final TextView skuText;

    /**
     * Included layout binding found under R.id.d2, not a Toolbar widget.
     */
    public final ToolbarBinding toolbar;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final TextView priceText;

    /**
     * Assigned through a ScrollView cast, so the lookup under R.id.h4 must find a ScrollView.
     */
    public final ScrollView scrollView;

    public final TextView infoText1;

    public final TextView infoText2;

    public final TextView infoText3;

    public final TextView infoText4;

    public final TextView infoText5;

    public final View footerDivider;

    public final TextView statText1;

    public final TextView statText2;

    public final TextView statText3;

    public final TextView statText4;

    public final TextView statText5;

    public final TextView statText6;

    /**
     * Called only from bind, and only after every direct view has passed its null check, so no
     * field set here holds null from a failed lookup.
     */
    private FragmentProductInfoBinding(ConstraintLayout root,
            Button primaryButton,
            Button secondaryButton,
            Button tertiaryButton,
            TextView titleText,
            ComponentLoadingBinding loading,
            View divider1,
            View divider2,
            View divider3,
            View divider4,
            TextView subtitleText,
            GridLayout detailsGrid,
            ImageView productImage,
            TextView skuText,
            ToolbarBinding toolbar,
            LinearLayout section1,
            LinearLayout section2,
            LinearLayout section3,
            LinearLayout section4,
            TextView priceText,
            ScrollView scrollView,
            TextView infoText1,
            TextView infoText2,
            TextView infoText3,
            TextView infoText4,
            TextView infoText5,
            View footerDivider,
            TextView statText1,
            TextView statText2,
            TextView statText3,
            TextView statText4,
            TextView statText5,
            TextView statText6) {
        // The fields are public and final, so after construction callers read widgets directly and
        // cannot replace them.
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.loading = loading;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.subtitleText = subtitleText;
        this.detailsGrid = detailsGrid;
        this.productImage = productImage;
        this.skuText = skuText;
        this.toolbar = toolbar;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.footerDivider = footerDivider;
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProductInfoBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.A;
            // The found view is cast to Button on assignment; a widget of another type raises
            // ClassCastException rather than the missing-view error.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.F;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.G;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.N;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.h0;
            // If the loading include is absent, the if is skipped, control leaves the labeled
            // block with id still R.id.h0, and the throw reports it.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);
                id = R.id.T0;
                // Dividers are read as plain View, so only their presence is checked.
                View divider1 = ViewBindings.findChildViewById(rootView, id);
                if (divider1 == null) {
                    break missingId;
                }

                id = R.id.U0;
                View divider2 = ViewBindings.findChildViewById(rootView, id);
                if (divider2 == null) {
                    break missingId;
                }

                id = R.id.V0;
                View divider3 = ViewBindings.findChildViewById(rootView, id);
                if (divider3 == null) {
                    break missingId;
                }

                id = R.id.W0;
                View divider4 = ViewBindings.findChildViewById(rootView, id);
                if (divider4 == null) {
                    break missingId;
                }

                id = R.id.k1;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText == null) {
                    break missingId;
                }

                id = R.id.r1;
                GridLayout detailsGrid = ViewBindings.findChildViewById(rootView, id);
                if (detailsGrid == null) {
                    break missingId;
                }

                id = R.id.Z1;
                ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage == null) {
                    break missingId;
                }

                id = R.id.a2;
                TextView skuText = ViewBindings.findChildViewById(rootView, id);
                if (skuText == null) {
                    break missingId;
                }

                id = R.id.d2;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                // All lookups from here to the constructor call sit inside both include checks, so
                // a missing toolbar skips the remaining sections, texts and stats.
                if (toolbar != null) {
                    ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                    id = R.id.i2;
                    LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
                    if (section1 == null) {
                        break missingId;
                    }

                    id = R.id.j2;
                    LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
                    if (section2 == null) {
                        break missingId;
                    }

                    id = R.id.k2;
                    LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
                    if (section3 == null) {
                        break missingId;
                    }

                    id = R.id.P2;
                    LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
                    if (section4 == null) {
                        break missingId;
                    }

                    id = R.id.t3;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText == null) {
                        break missingId;
                    }

                    id = R.id.h4;
                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView == null) {
                        break missingId;
                    }

                    id = R.id.K4;
                    // infoText1 to infoText5 and statText1 to statText6 are each checked the same
                    // way; their order here only decides which absent one is reported first.
                    TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
                    if (infoText1 == null) {
                        break missingId;
                    }

                    id = R.id.L4;
                    TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
                    if (infoText2 == null) {
                        break missingId;
                    }

                    id = R.id.N4;
                    TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
                    if (infoText3 == null) {
                        break missingId;
                    }

                    id = R.id.O4;
                    TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
                    if (infoText4 == null) {
                        break missingId;
                    }

                    id = R.id.P4;
                    TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
                    if (infoText5 == null) {
                        break missingId;
                    }

                    id = R.id.Q4;
                    // Like the dividers above, footerDivider is only checked for presence, since
                    // it is read as plain View.
                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                    if (footerDivider == null) {
                        break missingId;
                    }

                    id = R.id.R4;
                    TextView statText1 = ViewBindings.findChildViewById(rootView, id);
                    if (statText1 == null) {
                        break missingId;
                    }

                    id = R.id.S4;
                    TextView statText2 = ViewBindings.findChildViewById(rootView, id);
                    if (statText2 == null) {
                        break missingId;
                    }

                    id = R.id.T4;
                    TextView statText3 = ViewBindings.findChildViewById(rootView, id);
                    if (statText3 == null) {
                        break missingId;
                    }

                    id = R.id.U4;
                    TextView statText4 = ViewBindings.findChildViewById(rootView, id);
                    if (statText4 == null) {
                        break missingId;
                    }

                    id = R.id.W4;
                    TextView statText5 = ViewBindings.findChildViewById(rootView, id);
                    if (statText5 == null) {
                        break missingId;
                    }

                    id = R.id.X4;
                    TextView statText6 = ViewBindings.findChildViewById(rootView, id);
                    if (statText6 == null) {
                        break missingId;
                    }

                    // Arguments must follow the constructor's parameter order exactly; fifteen
                    // parameters are TextView, so a swapped pair still compiles but binds the
                    // wrong widgets.
                    return new FragmentProductInfoBinding((ConstraintLayout) rootView, primaryButton,
                            secondaryButton, tertiaryButton, titleText, binding_loading, divider1, divider2, divider3,
                            divider4, subtitleText, detailsGrid, productImage, skuText, binding_toolbar, section1,
                            section2, section3, section4, priceText, scrollView, infoText1, infoText2, infoText3,
                            infoText4, infoText5, footerDivider, statText1, statText2, statText3, statText4, statText5,
                            statText6);
                }
            }
        }
        // getResourceName converts the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
