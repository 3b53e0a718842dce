/*
 * Binds the views of the dialog_delete layout to typed final fields under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind checks four child ids in order and
 * throws naming the first one missing, while constraintLayout is the root itself and needs no
 * lookup.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

/**
 * A view binding for dialog_delete.xml layout.
 */
public final class DialogDeleteBinding implements ViewBinding {

    /**
     * Returned by getRoot and also held in constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView delete;

    /**
     * Holds the ImageView bound under the id no; like the other public fields it is final and
     * non-null after bind.
     */
    @NonNull
    public final ImageView no;

    @NonNull
    public final ImageView yes;

    private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView delete,
            @NonNull ImageView no, @NonNull ImageView yes) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.delete = delete;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below does the attaching, not the inflater, so bind receives the inflated root;
        // the parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any search, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-view check.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // id holds each searched id so a break carries it to the error below; with delete and
            // yes both absent the message names delete.
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.no;
            ImageView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            ImageView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Only reached once all four lookups returned a view.
            return new DialogDeleteBinding((ConstraintLayout) rootView, constraintLayout,
                    constraintLayout2, delete, no, yes);
        }
        // Yields the full package:id/entry name, so the message ends in :id/yes when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
