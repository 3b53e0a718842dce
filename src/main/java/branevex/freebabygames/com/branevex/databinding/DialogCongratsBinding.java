/*
 * Binds the views of the dialog_congrats layout to typed final fields, with a ConstraintLayout at
 * the root. inflate builds the tree and passes its root to bind, which can also take a tree
 * inflated elsewhere. bind searches seven child ids in field order and throws with the name of the
 * first one missing. The constraintLayout field is not looked up but is the root itself, so it and
 * getRoot return the same object.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

/**
 * A view binding for dialog_congrats.xml layout.
 */
public final class DialogCongratsBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object is also stored in constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyTxt;

    @NonNull
    public final ImageView close;

    /**
     * Holds the root view, not a child, so it cannot be the missing view.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView rate;

    @NonNull
    public final ConstraintLayout rateLay;

    @NonNull
    public final Button rateTxt;

    /**
     * Private; instances come only from bind.
     */
    private DialogCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTxt,
            @NonNull ImageView close, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView rate, @NonNull ConstraintLayout rateLay, @NonNull Button rateTxt) {
        this.rootView = rootView;
        this.buyTxt = buyTxt;
        this.close = close;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.rate = rate;
        this.rateLay = rateLay;
        this.rateTxt = rateTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCongratsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so bind always receives the layout's root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_congrats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCongratsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each search so that after a break it names the lookup that failed.
        missingId: {
            id = R.id.buy_txt;
            // Null from findChildViewById means no view below the root carries the id; with
            // buy_txt and rate both absent the error names buy_txt, the earlier check.
            TextView buyTxt = ViewBindings.findChildViewById(rootView, id);
            if (buyTxt == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // No lookup for the root: the cast reuses rootView and throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.rate;
            ImageView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.rateLay;
            ConstraintLayout rateLay = ViewBindings.findChildViewById(rootView, id);
            if (rateLay == null) {
                break missingId;
            }

            id = R.id.rate_txt;
            // The view under rate_txt must be a Button, unlike the TextView under buy_txt, or the
            // assignment throws ClassCastException.
            Button rateTxt = ViewBindings.findChildViewById(rootView, id);
            if (rateTxt == null) {
                break missingId;
            }

            return new DialogCongratsBinding((ConstraintLayout) rootView, buyTxt, close, constraintLayout,
                    constraintLayout2, constraintLayout4, rate, rateLay, rateTxt);
        }
        // getResourceName yields the package:id/entry form, so the message ends in :id/rateLay
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
