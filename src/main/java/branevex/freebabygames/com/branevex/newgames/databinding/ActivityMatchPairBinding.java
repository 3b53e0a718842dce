/*
 * Binds the activity_match_pair layout to typed, final references: its root ConstraintLayout and
 * 28 views found beneath it. Both inflate overloads end in bind, and bind is also the entry point
 * for a view that is already inflated. bind looks up each id in a fixed order and stops at the
 * first one that is absent. It then throws an exception naming that id, so a binding object exists
 * only when every view was found. Instances hold no state beyond these references and are built
 * only through bind.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;

public final class ActivityMatchPairBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its type is ConstraintLayout because bind casts the root view
     * to that class before building the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.ImageView01. Like every public field here, it is final and cannot be null
     * once an instance exists, because bind throws rather than construct a binding with a missing
     * view.
     */
    @NonNull
    public final ImageView ImageView01;

    @NonNull
    public final LinearLayout LinearLayout01;

    @NonNull
    public final TableLayout TableLayout03;

    @NonNull
    public final TableRow TableRow03;

    /**
     * The field name and the layout id differ: bind fills this field from R.id.ad_view_lay.
     * Renaming the id in the layout means changing that lookup.
     */
    @NonNull
    public final LinearLayout adViewLay;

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
    public final ImageView handBtn;

    /**
     * Found through R.id.include and assigned to a LinearLayout variable. The layout element with
     * that id must be a LinearLayout or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout include;

    @NonNull
    public final ConstraintLayout item1;

    @NonNull
    public final ConstraintLayout item2;

    @NonNull
    public final ConstraintLayout item3;

    @NonNull
    public final ConstraintLayout item4;

    @NonNull
    public final ConstraintLayout item5;

    @NonNull
    public final ConstraintLayout item6;

    @NonNull
    public final ConstraintLayout itemLay;

    @NonNull
    public final ImageView newGameAdd;

    @NonNull
    public final ImageView pinata;

    @NonNull
    public final ImageView pinataBlust;

    /**
     * Declared as a plain View, so the element with id pinataClick may be of any view type without
     * breaking bind.
     */
    @NonNull
    public final View pinataClick;

    @NonNull
    public final ConstraintLayout pinataLay;

    @NonNull
    public final ImageView rope;

    /**
     * Private, so only bind can create an instance, and bind has already checked every argument
     * for null. The constructor only stores the references.
     */
    private ActivityMatchPairBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ImageView01,
                                     @NonNull LinearLayout LinearLayout01,
                                     @NonNull TableLayout TableLayout03,
                                     @NonNull TableRow TableRow03,
                                     @NonNull LinearLayout adViewLay,
                                     @NonNull ImageView animGame, @NonNull ImageView animGameTwo,
                                     @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
                                     @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
                                     @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
                                     @NonNull ImageView handBtn, @NonNull LinearLayout include,
                                     @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
                                     @NonNull ConstraintLayout item3, @NonNull ConstraintLayout item4,
                                     @NonNull ConstraintLayout item5, @NonNull ConstraintLayout item6,
                                     @NonNull ConstraintLayout itemLay, @NonNull ImageView newGameAdd,
                                     @NonNull ImageView pinata, @NonNull ImageView pinataBlust,
                                     @NonNull View pinataClick, @NonNull ConstraintLayout pinataLay, @NonNull ImageView rope) {
        this.rootView = rootView;
        this.ImageView01 = ImageView01;
        this.LinearLayout01 = LinearLayout01;
        this.TableLayout03 = TableLayout03;
        this.TableRow03 = TableRow03;
        this.adViewLay = adViewLay;
        this.animGame = animGame;
        this.animGameTwo = animGameTwo;
        this.btnBattery = btnBattery;
        this.btnCat1 = btnCat1;
        this.btnCat2 = btnCat2;
        this.btnCat3 = btnCat3;
        this.btnNetwork = btnNetwork;
        this.btnSetting = btnSetting;
        this.handBtn = handBtn;
        this.include = include;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.itemLay = itemLay;
        this.newGameAdd = newGameAdd;
        this.pinata = pinata;
        this.pinataBlust = pinataBlust;
        this.pinataClick = pinataClick;
        this.pinataLay = pinataLay;
        this.rope = rope;
    }

    /**
     * Returns the same view that was passed to bind, now typed as the layout's root class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no container. A null parent together with attachToParent false means the
     * addView step in the overload below is skipped.
     */
    @NonNull
    public static ActivityMatchPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it.
     */
    @NonNull
    public static ActivityMatchPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that it returns the inflated root instead of
        // parent. A non-null parent still supplies layout params for the root, and the attach step
        // is then done by hand.
        View root = inflater.inflate(R.layout.activity_match_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views one id at a time against rootView. It returns a full binding only when all
     * are present; otherwise it reports the first missing id.
     */
    @NonNull
    public static ActivityMatchPairBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that after any break it still holds the id of the view
        // that was not found.
        int id;
        // A break from this labeled block skips the return and lands on the exception code below.
        // The block cannot fall through, since it ends in a return.
        missingId:
        {
            id = R.id.ImageView01;
            // A null here means no view with this id exists under rootView. The break then leaves
            // id holding R.id.ImageView01 for the error message.
            ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView01 == null) {
                break missingId;
            }

            id = R.id.LinearLayout01;
            LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout01 == null) {
                break missingId;
            }

            id = R.id.TableLayout03;
            TableLayout TableLayout03 = ViewBindings.findChildViewById(rootView, id);
            if (TableLayout03 == null) {
                break missingId;
            }

            id = R.id.TableRow03;
            TableRow TableRow03 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow03 == null) {
                break missingId;
            }

            // Note the underscored id, the one lookup in this file whose id does not match its
            // field name.
            id = R.id.ad_view_lay;
            LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
            if (adViewLay == null) {
                break missingId;
            }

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

            id = R.id.handBtn;
            ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
            if (handBtn == null) {
                break missingId;
            }

            id = R.id.include;
            LinearLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            // The six item lookups run in numeric order. If item3 is missing, its id is the one
            // reported, whatever the state of item4 to item6.
            id = R.id.item1;
            ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            ConstraintLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            ConstraintLayout item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            ConstraintLayout item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            ConstraintLayout item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.itemLay;
            ConstraintLayout itemLay = ViewBindings.findChildViewById(rootView, id);
            if (itemLay == null) {
                break missingId;
            }

            id = R.id.newGameAdd;
            ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
            if (newGameAdd == null) {
                break missingId;
            }

            id = R.id.pinata;
            ImageView pinata = ViewBindings.findChildViewById(rootView, id);
            if (pinata == null) {
                break missingId;
            }

            id = R.id.pinataBlust;
            ImageView pinataBlust = ViewBindings.findChildViewById(rootView, id);
            if (pinataBlust == null) {
                break missingId;
            }

            id = R.id.pinataClick;
            View pinataClick = ViewBindings.findChildViewById(rootView, id);
            if (pinataClick == null) {
                break missingId;
            }

            id = R.id.pinataLay;
            ConstraintLayout pinataLay = ViewBindings.findChildViewById(rootView, id);
            if (pinataLay == null) {
                break missingId;
            }

            id = R.id.rope;
            ImageView rope = ViewBindings.findChildViewById(rootView, id);
            if (rope == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout. Any other root
            // type throws ClassCastException here instead of the missing-view exception.
            return new ActivityMatchPairBinding((ConstraintLayout) rootView, ImageView01, LinearLayout01,
                                                TableLayout03, TableRow03, adViewLay, animGame, animGameTwo,
                                                btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting,
                                                handBtn, include, item1, item2, item3, item4, item5, item6,
                                                itemLay, newGameAdd, pinata, pinataBlust, pinataClick, pinataLay,
                                                rope);
        }
        // Resources.getResourceName turns the numeric id into its package:type/entry form. For
        // example, if btnCat2 is absent but every earlier view exists, id still equals
        // R.id.btnCat2. The message then ends in id/btnCat2, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers catching that type see
        // both this error and null dereferences.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
