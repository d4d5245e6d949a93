/*
 * Gives typed access to a list, a clear button, a text input and a container inside a layout whose
 * root is a RelativeLayout. bind looks up the four children by id in that order, throws with the
 * resource name of the first one that is missing, and otherwise builds the binding with the root
 * cast to RelativeLayout.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogSearchProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageButton clearButton;

    /**
     * Declared as EditText, so any EditText subclass under R.id.search_input is accepted.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout container;

    private DialogSearchProductBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView list, @NonNull ImageButton clearButton,
            @NonNull EditText searchInput, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.list = list;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchProductBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw below can report which child was absent.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.clear_button;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new DialogSearchProductBinding((RelativeLayout) rootView, list, clearButton,
                    searchInput, container);
        }
        // Example: with list and clearButton present but no view under R.id.search_input, id
        // equals that id here and the message names it; the container lookup is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
