/*
 * Binds the views of the contact_list layout to typed final fields, so callers reach them without
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and passes
 * the new tree to bind, or from bind directly on a tree inflated elsewhere. bind looks up twelve
 * required child ids in a fixed order. It either builds the binding or throws naming the first
 * absent id, and getRoot returns the LinearLayout that heads the tree.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

/**
 * A view binding for contact_list.xml layout.
 */
public final class ContactListBinding implements ViewBinding {

    /**
     * Top of the inflated tree, kept private and exposed only through getRoot, which returns it as
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the view bind found under the matching id, so none is null
     * once the constructor has run; the fields are final and are never reassigned.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnBattery;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView btnNetwork;

    @NonNull
    public final TextView currentTimeView;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ImageView game;

    @NonNull
    public final RecyclerView listView1;

    @NonNull
    public final LinearLayout lladView;

    @NonNull
    public final ImageView newMsg;

    @NonNull
    public final LinearLayout topHeader;

    /**
     * Private so every instance passes through bind, which has already checked each argument
     * against null.
     */
    private ContactListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnBattery, @NonNull ImageView btnHome, @NonNull ImageView btnMenu,
            @NonNull ImageView btnNetwork, @NonNull TextView currentTimeView,
            @NonNull ConstraintLayout footer, @NonNull ImageView game,
            @NonNull RecyclerView listView1, @NonNull LinearLayout lladView,
            @NonNull ImageView newMsg, @NonNull LinearLayout topHeader) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBattery = btnBattery;
        this.btnHome = btnHome;
        this.btnMenu = btnMenu;
        this.btnNetwork = btnNetwork;
        this.currentTimeView = currentTimeView;
        this.footer = footer;
        this.game = game;
        this.listView1 = listView1;
        this.lladView = lladView;
        this.newMsg = newMsg;
        this.topHeader = topHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and addView below does it, so bind always receives the
        // layout root rather than the parent; the parent is still passed so the root's layout
        // params suit that parent type.
        View root = inflater.inflate(R.layout.contact_list, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout because the constructor call casts it; any other root
     * type throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ContactListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is overwritten before each search, so the value left after a break names the failed
        // lookup rather than the last successful one.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id; the lookups run in field order, so if both btnBack and topHeader were absent
            // only btnBack is reported.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBattery;
            ImageView btnBattery = ViewBindings.findChildViewById(rootView, id);
            if (btnBattery == null) {
                break missingId;
            }

            id = R.id.btnHome;
            ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnNetwork;
            ImageView btnNetwork = ViewBindings.findChildViewById(rootView, id);
            if (btnNetwork == null) {
                break missingId;
            }

            // The id is current_time_view with underscores while the field is camel case; both
            // name the same view.
            id = R.id.current_time_view;
            TextView currentTimeView = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeView == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.game;
            ImageView game = ViewBindings.findChildViewById(rootView, id);
            if (game == null) {
                break missingId;
            }

            id = R.id.listView1;
            RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
            if (listView1 == null) {
                break missingId;
            }

            id = R.id.lladView;
            LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
            if (lladView == null) {
                break missingId;
            }

            id = R.id.new_msg;
            ImageView newMsg = ViewBindings.findChildViewById(rootView, id);
            if (newMsg == null) {
                break missingId;
            }

            id = R.id.topHeader;
            LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new ContactListBinding((LinearLayout) rootView, btnBack, btnBattery, btnHome,
                    btnMenu, btnNetwork, currentTimeView, footer, game, listView1, lladView, newMsg,
                    topHeader);
        }
        // getResourceName gives the full package:type/entry form, so a missing btnBack yields a
        // message ending in :id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the absent view, in line with the non-null promise of the
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
