/*
 * Binds the activity_vehicles_game layout to nineteen typed child views under a LinearLayout root:
 * seventeen ImageViews, one ConstraintLayout and one LinearLayout. inflate builds the tree from
 * the layout resource and calls bind. bind looks each view up by ID in a fixed order, aborts on
 * the first absent one with a NullPointerException naming that ID, and otherwise passes all of
 * them to the private constructor. The binding holds no other state, so callers read the public
 * fields and show the tree through getRoot.
 */
package branevex.freebabygames.com.branevex.databinding;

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

import branevex.freebabygames.com.branevex.R;

public final class ActivityVehiclesGameBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts the view it receives to that type, so binding a
   * tree whose top view has another class throws ClassCastException.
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
   * Declared as ConstraintLayout, so the element with ID cLayout must be one. The unchecked result
   * of findChildViewById is cast when bind assigns it, and a mismatch throws there.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView hintHand;

  /**
   * A LinearLayout rather than an ImageView, unlike most of this binding's fields.
   */
  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView roadObj1;

  @NonNull
  public final ImageView roadObj2;

  @NonNull
  public final ImageView roadObj3;

  @NonNull
  public final ImageView skyObj1;

  @NonNull
  public final ImageView skyObj2;

  @NonNull
  public final ImageView waterObj1;

  @NonNull
  public final ImageView waterObj2;

  /**
   * Parameters follow the same order as the lookups in bind. Most share the ImageView type, so two
   * swapped arguments would still compile but wire a field to the wrong view.
   */
  private ActivityVehiclesGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
      @NonNull ImageView btnCat2, @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork,
      @NonNull ImageView btnSetting, @NonNull ConstraintLayout cLayout,
      @NonNull ImageView hintHand, @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ImageView roadObj1, @NonNull ImageView roadObj2, @NonNull ImageView roadObj3,
      @NonNull ImageView skyObj1, @NonNull ImageView skyObj2, @NonNull ImageView waterObj1,
      @NonNull ImageView waterObj2) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.cLayout = cLayout;
    this.hintHand = hintHand;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
    this.roadObj1 = roadObj1;
    this.roadObj2 = roadObj2;
    this.roadObj3 = roadObj3;
    this.skyObj1 = skyObj1;
    this.skyObj2 = skyObj2;
    this.waterObj1 = waterObj1;
    this.waterObj2 = waterObj2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclesGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclesGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout parameters and leaves adding to
    // the branch below. A true flag with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.activity_vehicles_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclesGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. id
    // keeps the ID that failed. For instance, if every view through btnCat3 is found but
    // btnNetwork is not, the message names btnNetwork.
    missingId: {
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

      id = R.id.cLayout;
      // The generic findChildViewById result is cast to ConstraintLayout on assignment, so a
      // different element type under this ID fails here rather than later.
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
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

      // Layout IDs with underscores, such as road_obj1, map to camel-case fields such as roadObj1.
      // The lookup must use the R.id spelling.
      id = R.id.road_obj1;
      ImageView roadObj1 = ViewBindings.findChildViewById(rootView, id);
      if (roadObj1 == null) {
        break missingId;
      }

      id = R.id.road_obj2;
      ImageView roadObj2 = ViewBindings.findChildViewById(rootView, id);
      if (roadObj2 == null) {
        break missingId;
      }

      id = R.id.road_obj3;
      ImageView roadObj3 = ViewBindings.findChildViewById(rootView, id);
      if (roadObj3 == null) {
        break missingId;
      }

      id = R.id.sky_obj1;
      ImageView skyObj1 = ViewBindings.findChildViewById(rootView, id);
      if (skyObj1 == null) {
        break missingId;
      }

      id = R.id.sky_obj2;
      ImageView skyObj2 = ViewBindings.findChildViewById(rootView, id);
      if (skyObj2 == null) {
        break missingId;
      }

      id = R.id.water_obj1;
      ImageView waterObj1 = ViewBindings.findChildViewById(rootView, id);
      if (waterObj1 == null) {
        break missingId;
      }

      id = R.id.water_obj2;
      ImageView waterObj2 = ViewBindings.findChildViewById(rootView, id);
      if (waterObj2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityVehiclesGameBinding((LinearLayout) rootView, animGame, animGameTwo,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, cLayout, hintHand,
          lladView, newGameAdd, roadObj1, roadObj2, roadObj3, skyObj1, skyObj2, waterObj1,
          waterObj2);
    }
    // getResourceName resolves the failing numeric ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
