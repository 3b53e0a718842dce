/*
 * Binds the activity_monster_eating layout to its root LinearLayout and 19 descendant views, one
 * of them a Lottie animation view. inflate creates the view tree and, when asked, adds it to a
 * parent; then it hands the tree to bind. bind resolves each id in declaration order, and the
 * first one it cannot find aborts construction with an exception naming that id. A returned
 * binding therefore always has every field set, and its references stay fixed for its lifetime.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMonsterEatingBinding implements ViewBinding {
    /**
     * Reached only through getRoot. Its LinearLayout type matches the cast performed in bind.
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

    /**
     * In this layout, food1 to food3 are ConstraintLayout containers, while item1 to item3 below
     * are single ImageViews. bind's lookups enforce those types.
     */
    @NonNull
    public final ConstraintLayout food1;

    @NonNull
    public final ConstraintLayout food2;

    @NonNull
    public final ConstraintLayout food3;

    @NonNull
    public final ImageView hint;

    @NonNull
    public final ImageView item1;

    @NonNull
    public final ImageView item2;

    @NonNull
    public final ImageView item3;

    /**
     * Filled from R.id.lladView. The layout element must be a LinearLayout, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout lladView;

    /**
     * Typed as Lottie's LottieAnimationView, so the element with id monster must be that class or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final LottieAnimationView monster;

    @NonNull
    public final ImageView newGameAdd;

    @NonNull
    public final ImageView splat;

    /**
     * Private constructor reached only from bind after every lookup has returned non-null. It only
     * copies references.
     */
    private ActivityMonsterEatingBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView animGame, @NonNull ImageView animGameTwo,
                                         @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
                                         @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
                                         @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
                                         @NonNull ConstraintLayout food1, @NonNull ConstraintLayout food2,
                                         @NonNull ConstraintLayout food3, @NonNull ImageView hint,
                                         @NonNull ImageView item1, @NonNull ImageView item2,
                                         @NonNull ImageView item3, @NonNull LinearLayout lladView,
                                         @NonNull LottieAnimationView monster,
                                         @NonNull ImageView newGameAdd, @NonNull ImageView splat) {
        this.rootView = rootView;
        this.animGame = animGame;
        this.animGameTwo = animGameTwo;
        this.btnBattery = btnBattery;
        this.btnCat1 = btnCat1;
        this.btnCat2 = btnCat2;
        this.btnCat3 = btnCat3;
        this.btnNetwork = btnNetwork;
        this.btnSetting = btnSetting;
        this.food1 = food1;
        this.food2 = food2;
        this.food3 = food3;
        this.hint = hint;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.lladView = lladView;
        this.monster = monster;
        this.newGameAdd = newGameAdd;
        this.splat = splat;
    }

    /**
     * The root view given to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityMonsterEatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so callers must pair true
     * with a real container.
     */
    @NonNull
    public static ActivityMonsterEatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than parent. Attaching, if
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.activity_monster_eating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if all 19 ids resolve under rootView. Otherwise it throws, naming the earliest
     * missing id in the lookup order below.
     */
    @NonNull
    public static ActivityMonsterEatingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the catch-all code after the block can tell which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this block, and the only normal exit is the return at
        // its end.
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

            id = R.id.food1;
            ConstraintLayout food1 = ViewBindings.findChildViewById(rootView, id);
            if (food1 == null) {
                break missingId;
            }

            id = R.id.food2;
            ConstraintLayout food2 = ViewBindings.findChildViewById(rootView, id);
            if (food2 == null) {
                break missingId;
            }

            id = R.id.food3;
            ConstraintLayout food3 = ViewBindings.findChildViewById(rootView, id);
            if (food3 == null) {
                break missingId;
            }

            id = R.id.hint;
            ImageView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.item1;
            ImageView item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            ImageView item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            ImageView item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.lladView;
            LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
            if (lladView == null) {
                break missingId;
            }

            // The assignment casts whatever view carries this id to LottieAnimationView. A
            // different view type throws ClassCastException here rather than reaching the
            // missing-id path.
            id = R.id.monster;
            LottieAnimationView monster = ViewBindings.findChildViewById(rootView, id);
            if (monster == null) {
                break missingId;
            }

            id = R.id.newGameAdd;
            ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
            if (newGameAdd == null) {
                break missingId;
            }

            id = R.id.splat;
            ImageView splat = ViewBindings.findChildViewById(rootView, id);
            if (splat == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityMonsterEatingBinding((LinearLayout) rootView, animGame, animGameTwo,
                                                    btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting,
                                                    food1, food2, food3, hint, item1, item2, item3, lladView,
                                                    monster, newGameAdd, splat);
        }
        // Converts the failed id into a package:type/entry string. For example, a layout without
        // hint but with every earlier view yields a message ending in id/hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
