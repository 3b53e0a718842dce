/*
 * Binds the views of the dialog_rate layout to typed final fields. inflate builds the tree and
 * passes its root to bind, which also accepts a tree inflated elsewhere. bgDialog is the
 * ConstraintLayout root itself. bind then searches six child ids in order and throws with the name
 * of the first one missing.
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
 * A view binding for dialog_rate.xml layout.
 */
public final class DialogRateBinding implements ViewBinding {

    /**
     * Same object as bgDialog; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgDialog;

    @NonNull
    public final TextView btnLater;

    @NonNull
    public final TextView btnNever;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    /**
     * The view under the yes id must be a ConstraintLayout; the assignment in bind throws
     * ClassCastException for any other type.
     */
    @NonNull
    public final ConstraintLayout yes;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private DialogRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgDialog, @NonNull TextView btnLater,
            @NonNull TextView btnNever, @NonNull ImageView imageView1, @NonNull TextView title,
            @NonNull TextView title2, @NonNull ConstraintLayout yes) {
        this.rootView = rootView;
        this.bgDialog = bgDialog;
        this.btnLater = btnLater;
        this.btnNever = btnNever;
        this.imageView1 = imageView1;
        this.title = title;
        this.title2 = title2;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the layout root; addView below attaches
        // it and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // bgDialog is taken from the root by cast, not searched for, so it is never the
            // missing view; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout bgDialog = (ConstraintLayout) rootView;

            // Each search first records its id so a break reports it; with btn_later and title2
            // both absent the error names btn_later.
            id = R.id.btn_later;
            TextView btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btn_never;
            TextView btnNever = ViewBindings.findChildViewById(rootView, id);
            if (btnNever == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.yes;
            ConstraintLayout yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Reached only when all six searches succeeded.
            return new DialogRateBinding((ConstraintLayout) rootView, bgDialog, btnLater, btnNever,
                    imageView1, title, title2, yes);
        }
        // Yields the package:type/entry form, so the message ends in :id/imageView1 when that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
