/*
 * Binds the activity_monster_splash layout to its root LinearLayout and 12 descendant views, one
 * of which is the app's own SplashGameView. Inflating goes through inflate, which may attach the
 * tree to a parent before passing it on to bind. bind resolves the ids in a fixed order and throws
 * at the first absent one, naming it. So a binding exists only for a complete view tree.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.monsterSplash.SplashGameView;

public final class ActivityMonsterSplashBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Its type matches the LinearLayout cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animGame;

    @NonNull
    public final ImageView animGameTwo;

    @NonNull
    public final ImageView btnBattery;

    @NonNull
    public final ImageView btnCat1;

    @NonNull
    public final ImageView btnCat2;

    @NonNull
    public final ImageView btnCat3;

    @NonNull
    public final ImageView btnNetwork;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final LinearLayout lladView;

    @NonNull
    public final ImageView newGameAdd;

    /**
     * Typed as SplashGameView, so the element with id splashView must be that custom class or a
     * subclass for its lookup in bind to assign without ClassCastException.
     */
    @NonNull
    public final SplashGameView splashView;

    /**
     * Filled from R.id.top_menu. The field name is the camel-case form of that underscored id.
     */
    @NonNull
    public final LinearLayout topMenu;

    /**
     * Only bind calls this, and only once all 12 lookups have produced non-null views.
     */
    private ActivityMonsterSplashBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView animGame, @NonNull ImageView animGameTwo,
                                         @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
                                         @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
                                         @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
                                         @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
                                         @NonNull SplashGameView splashView,
                                         @NonNull LinearLayout topMenu) {
        this.rootView = rootView;
        this.animGame = animGame;
        this.animGameTwo = animGameTwo;
        this.btnBattery = btnBattery;
        this.btnCat1 = btnCat1;
        this.btnCat2 = btnCat2;
        this.btnCat3 = btnCat3;
        this.btnNetwork = btnNetwork;
        this.btnSetting = btnSetting;
        this.lladView = lladView;
        this.newGameAdd = newGameAdd;
        this.splashView = splashView;
        this.topMenu = topMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no container and no attach step.
     */
    @NonNull
    public static ActivityMonsterSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is invoked on it.
     */
    @NonNull
    public static ActivityMonsterSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root instead of parent.
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_monster_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when every id below is found under rootView. Otherwise it throws with
     * the first missing id's resource name.
     */
    @NonNull
    public static ActivityMonsterSplashBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it identifies the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.animGame;
            ImageView animGame = ViewBindings.findChildViewById(rootView, id);
            if (animGame == null) {
                break missingId;
            }

            id = R.id.animGameTwo;
            ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
            if (animGameTwo == null) {
                break missingId;
            }

            id = R.id.btnBattery;
            ImageView btnBattery = ViewBindings.findChildViewById(rootView, id);
            if (btnBattery == null) {
                break missingId;
            }

            id = R.id.btnCat1;
            ImageView btnCat1 = ViewBindings.findChildViewById(rootView, id);
            if (btnCat1 == null) {
                break missingId;
            }

            id = R.id.btnCat2;
            ImageView btnCat2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCat2 == null) {
                break missingId;
            }

            id = R.id.btnCat3;
            ImageView btnCat3 = ViewBindings.findChildViewById(rootView, id);
            if (btnCat3 == null) {
                break missingId;
            }

            id = R.id.btnNetwork;
            ImageView btnNetwork = ViewBindings.findChildViewById(rootView, id);
            if (btnNetwork == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.lladView;
            LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
            if (lladView == null) {
                break missingId;
            }

            id = R.id.newGameAdd;
            ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
            if (newGameAdd == null) {
                break missingId;
            }

            // The custom view class is checked only by the cast at assignment. A plain view with
            // this id would throw ClassCastException instead of the missing-view error.
            id = R.id.splashView;
            SplashGameView splashView = ViewBindings.findChildViewById(rootView, id);
            if (splashView == null) {
                break missingId;
            }

            id = R.id.top_menu;
            LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
            if (topMenu == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast requires the layout root to be a
            // LinearLayout.
            return new ActivityMonsterSplashBinding((LinearLayout) rootView, animGame, animGameTwo,
                                                    btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting,
                                                    lladView, newGameAdd, splashView, topMenu);
        }
        // getResourceName gives the package:type/entry form of the failed id. For example, if
        // top_menu is absent but every earlier view exists, the message ends in id/top_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
