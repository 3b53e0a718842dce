/*
 * Wraps one inflated instance of the activity_find_hidden_egg layout and exposes each of its
 * required child views as a typed final field. Callers get an instance in one of two ways. The
 * first is inflate, which inflates the layout and hands the root to bind. The second is calling
 * bind directly on a view tree built elsewhere. bind looks up every child id in a fixed order and
 * calls the private constructor only after every lookup succeeds. So a returned binding never
 * holds a null view, and a missing view surfaces as a NullPointerException naming the first absent
 * id.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and set once in the constructor, so one binding stays tied to the view tree
 * it was built from. Inflating again yields a new, separate binding.
 */
public final class ActivityFindHiddenEggBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot. bind never looks it up
   * by id; it casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant whose id matches its name in the layout, for
   * example animGame from R.id.animGame. A field's type must match the view type the layout
   * declares, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final ConstraintLayout basket;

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
  public final ConstraintLayout cLayout;

  /**
   * Filled from R.id.confetti_lottie rather than an id spelled like the field, so searching the
   * layout for the field name will not find its entry.
   */
  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final ImageView egg1;

  @NonNull
  public final ImageView egg2;

  @NonNull
  public final ImageView egg3;

  @NonNull
  public final ImageView egg4;

  @NonNull
  public final ImageView egg5;

  @NonNull
  public final ImageView eggView;

  @NonNull
  public final ConstraintLayout eggs;

  @NonNull
  public final LottieAnimationView hen1Lottie;

  @NonNull
  public final LottieAnimationView hen2Lottie;

  @NonNull
  public final LottieAnimationView hen3Lottie;

  @NonNull
  public final LottieAnimationView hen4Lottie;

  @NonNull
  public final LottieAnimationView hen5Lottie;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView imgHen1;

  @NonNull
  public final ImageView imgHen2;

  @NonNull
  public final ImageView imgHen3;

  @NonNull
  public final ImageView imgHen4;

  @NonNull
  public final ImageView imgHen5;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ConstraintLayout raysLayout;

  @NonNull
  public final ImageView raysView;

  /**
   * Private so that only bind can create a binding, and bind calls it only after all 33 child
   * views have been found. It just stores references and does no checking of its own.
   */
  private ActivityFindHiddenEggBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ConstraintLayout basket,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCat1, @NonNull ImageView btnCat2,
      @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout cLayout, @NonNull LottieAnimationView confettiLottie,
      @NonNull ImageView egg1, @NonNull ImageView egg2, @NonNull ImageView egg3,
      @NonNull ImageView egg4, @NonNull ImageView egg5, @NonNull ImageView eggView,
      @NonNull ConstraintLayout eggs, @NonNull LottieAnimationView hen1Lottie,
      @NonNull LottieAnimationView hen2Lottie, @NonNull LottieAnimationView hen3Lottie,
      @NonNull LottieAnimationView hen4Lottie, @NonNull LottieAnimationView hen5Lottie,
      @NonNull ImageView hintHand, @NonNull ImageView imgHen1, @NonNull ImageView imgHen2,
      @NonNull ImageView imgHen3, @NonNull ImageView imgHen4, @NonNull ImageView imgHen5,
      @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ConstraintLayout raysLayout, @NonNull ImageView raysView) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.basket = basket;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.cLayout = cLayout;
    this.confettiLottie = confettiLottie;
    this.egg1 = egg1;
    this.egg2 = egg2;
    this.egg3 = egg3;
    this.egg4 = egg4;
    this.egg5 = egg5;
    this.eggView = eggView;
    this.eggs = eggs;
    this.hen1Lottie = hen1Lottie;
    this.hen2Lottie = hen2Lottie;
    this.hen3Lottie = hen3Lottie;
    this.hen4Lottie = hen4Lottie;
    this.hen5Lottie = hen5Lottie;
    this.hintHand = hintHand;
    this.imgHen1 = imgHen1;
    this.imgHen2 = imgHen2;
    this.imgHen3 = imgHen3;
    this.imgHen4 = imgHen4;
    this.imgHen5 = imgHen5;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
    this.raysLayout = raysLayout;
    this.raysView = raysView;
  }

  /**
   * Returns the same LinearLayout that bind received. The narrower return type than View lets
   * callers use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent. It suits callers that attach getRoot() themselves, such as an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityFindHiddenEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityFindHiddenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_find_hidden_egg, parent, false);
    // Attaching here, after inflation, appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Walks the ids from animGame to raysView in this fixed order, each lookup searching the tree
   * beneath rootView. The first null ends the walk, so later ids are never looked up. rootView
   * must be a LinearLayout, since the final step casts it.
   */
  @NonNull
  public static ActivityFindHiddenEggBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup and is the only state the code after the block reads.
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

      id = R.id.basket;
      ConstraintLayout basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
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
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.confetti_lottie;
      LottieAnimationView confettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottie == null) {
        break missingId;
      }

      id = R.id.egg1;
      ImageView egg1 = ViewBindings.findChildViewById(rootView, id);
      if (egg1 == null) {
        break missingId;
      }

      id = R.id.egg2;
      ImageView egg2 = ViewBindings.findChildViewById(rootView, id);
      if (egg2 == null) {
        break missingId;
      }

      id = R.id.egg3;
      ImageView egg3 = ViewBindings.findChildViewById(rootView, id);
      if (egg3 == null) {
        break missingId;
      }

      id = R.id.egg4;
      ImageView egg4 = ViewBindings.findChildViewById(rootView, id);
      if (egg4 == null) {
        break missingId;
      }

      id = R.id.egg5;
      ImageView egg5 = ViewBindings.findChildViewById(rootView, id);
      if (egg5 == null) {
        break missingId;
      }

      id = R.id.eggView;
      ImageView eggView = ViewBindings.findChildViewById(rootView, id);
      if (eggView == null) {
        break missingId;
      }

      // eggs is a ConstraintLayout container, distinct from the ImageView fields egg1 to egg5
      // found just above it.
      id = R.id.eggs;
      ConstraintLayout eggs = ViewBindings.findChildViewById(rootView, id);
      if (eggs == null) {
        break missingId;
      }

      id = R.id.hen1Lottie;
      LottieAnimationView hen1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (hen1Lottie == null) {
        break missingId;
      }

      id = R.id.hen2Lottie;
      LottieAnimationView hen2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (hen2Lottie == null) {
        break missingId;
      }

      id = R.id.hen3Lottie;
      LottieAnimationView hen3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (hen3Lottie == null) {
        break missingId;
      }

      id = R.id.hen4Lottie;
      LottieAnimationView hen4Lottie = ViewBindings.findChildViewById(rootView, id);
      if (hen4Lottie == null) {
        break missingId;
      }

      id = R.id.hen5Lottie;
      LottieAnimationView hen5Lottie = ViewBindings.findChildViewById(rootView, id);
      if (hen5Lottie == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.imgHen1;
      ImageView imgHen1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHen1 == null) {
        break missingId;
      }

      id = R.id.imgHen2;
      ImageView imgHen2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHen2 == null) {
        break missingId;
      }

      id = R.id.imgHen3;
      ImageView imgHen3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHen3 == null) {
        break missingId;
      }

      id = R.id.imgHen4;
      ImageView imgHen4 = ViewBindings.findChildViewById(rootView, id);
      if (imgHen4 == null) {
        break missingId;
      }

      id = R.id.imgHen5;
      ImageView imgHen5 = ViewBindings.findChildViewById(rootView, id);
      if (imgHen5 == null) {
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

      id = R.id.raysLayout;
      ConstraintLayout raysLayout = ViewBindings.findChildViewById(rootView, id);
      if (raysLayout == null) {
        break missingId;
      }

      id = R.id.raysView;
      ImageView raysView = ViewBindings.findChildViewById(rootView, id);
      if (raysView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to LinearLayout still throws
      // ClassCastException if bind was given a root of another type, even though all children were
      // found.
      return new ActivityFindHiddenEggBinding((LinearLayout) rootView, animGame, animGameTwo,
          basket, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, cLayout,
          confettiLottie, egg1, egg2, egg3, egg4, egg5, eggView, eggs, hen1Lottie, hen2Lottie,
          hen3Lottie, hen4Lottie, hen5Lottie, hintHand, imgHen1, imgHen2, imgHen3, imgHen4,
          imgHen5, lladView, newGameAdd, raysLayout, raysView);
    }
    // Turns the failed id back into its resource name for the message. For example, if egg1 and
    // egg2 are found but egg3 is not, id equals R.id.egg3 here and the message names egg3 in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never need a null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
