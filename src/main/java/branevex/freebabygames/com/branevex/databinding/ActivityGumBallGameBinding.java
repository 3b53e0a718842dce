/*
 * Gives typed access to the views of the gum ball game layout, so callers use final fields instead
 * of repeated id lookups. Both inflate methods create the layout tree and then hand its root to
 * bind, and callers that already hold an inflated tree can call bind directly. bind finds each
 * required child by id in a fixed order, and the first lookup that comes back empty aborts the
 * binding with a NullPointerException that names that id. All fields are final and set once by the
 * private constructor, and each one points into the tree returned by getRoot.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the root LinearLayout and twenty-seven child views, and every field is non-null once an
 * instance exists, because bind is the only path to the constructor and it checks each view first.
 */
public final class ActivityGumBallGameBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final ConstraintLayout bgRays;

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
  public final LinearLayout collections;

  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final FrameLayout egg;

  @NonNull
  public final ImageView eggCrack;

  @NonNull
  public final LottieAnimationView eggObject;

  @NonNull
  public final ImageView eggShade;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hint2;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final LottieAnimationView machine;

  @NonNull
  public final ImageView machineBtn;

  @NonNull
  public final ConstraintLayout machineContainer;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView pattern;

  @NonNull
  public final ImageView rays;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView whiteEgg;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded; the parameter
   * order must match the argument order in bind's return statement, since most parameters share a
   * type and a swap would still compile.
   */
  private ActivityGumBallGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ConstraintLayout bgRays,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCat1, @NonNull ImageView btnCat2,
      @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull LinearLayout collections, @NonNull LottieAnimationView confettiLottie,
      @NonNull FrameLayout egg, @NonNull ImageView eggCrack,
      @NonNull LottieAnimationView eggObject, @NonNull ImageView eggShade,
      @NonNull FrameLayout frameLayout, @NonNull ImageView hint, @NonNull ImageView hint2,
      @NonNull LinearLayout lladView, @NonNull LottieAnimationView machine,
      @NonNull ImageView machineBtn, @NonNull ConstraintLayout machineContainer,
      @NonNull ImageView newGameAdd, @NonNull ImageView pattern, @NonNull ImageView rays,
      @NonNull LinearLayout topPanel, @NonNull ImageView whiteEgg) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.bgRays = bgRays;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.collections = collections;
    this.confettiLottie = confettiLottie;
    this.egg = egg;
    this.eggCrack = eggCrack;
    this.eggObject = eggObject;
    this.eggShade = eggShade;
    this.frameLayout = frameLayout;
    this.hint = hint;
    this.hint2 = hint2;
    this.lladView = lladView;
    this.machine = machine;
    this.machineBtn = machineBtn;
    this.machineContainer = machineContainer;
    this.newGameAdd = newGameAdd;
    this.pattern = pattern;
    this.rays = rays;
    this.topPanel = topPanel;
    this.whiteEgg = whiteEgg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so it is the layout root and the ancestor of every
    // field's view.
    return rootView;
  }

  @NonNull
  public static ActivityGumBallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is left detached, with no layout params from
    // a container, until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGumBallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, inflate would return the parent rather than
    // the layout root, and bind would then look for views and cast the wrong object; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_gum_ball_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, so
      // attaching requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after the view has been added, so a missing child throws only once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGumBallGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before its lookup rather than after, so when a lookup fails the message
      // built after the block names the view that failed, not the one checked before it.
      id = R.id.animGame;
      // The generic result is checked against the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      // The field name is the camel-case form of the id, so bg_rays becomes bgRays; the same holds
      // for egg_crack, machine_container and white_egg.
      id = R.id.bg_rays;
      ConstraintLayout bgRays = ViewBindings.findChildViewById(rootView, id);
      if (bgRays == null) {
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

      id = R.id.collections;
      LinearLayout collections = ViewBindings.findChildViewById(rootView, id);
      if (collections == null) {
        break missingId;
      }

      id = R.id.confetti_lottie;
      LottieAnimationView confettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottie == null) {
        break missingId;
      }

      id = R.id.egg;
      FrameLayout egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.egg_crack;
      ImageView eggCrack = ViewBindings.findChildViewById(rootView, id);
      if (eggCrack == null) {
        break missingId;
      }

      id = R.id.egg_object;
      LottieAnimationView eggObject = ViewBindings.findChildViewById(rootView, id);
      if (eggObject == null) {
        break missingId;
      }

      id = R.id.egg_shade;
      ImageView eggShade = ViewBindings.findChildViewById(rootView, id);
      if (eggShade == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint2;
      ImageView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.machine;
      LottieAnimationView machine = ViewBindings.findChildViewById(rootView, id);
      if (machine == null) {
        break missingId;
      }

      id = R.id.machineBtn;
      ImageView machineBtn = ViewBindings.findChildViewById(rootView, id);
      if (machineBtn == null) {
        break missingId;
      }

      id = R.id.machine_container;
      ConstraintLayout machineContainer = ViewBindings.findChildViewById(rootView, id);
      if (machineContainer == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.rays;
      ImageView rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.white_egg;
      ImageView whiteEgg = ViewBindings.findChildViewById(rootView, id);
      if (whiteEgg == null) {
        break missingId;
      }

      // The success path leaves the block by returning, and the cast assumes bind was given the
      // layout root; a root of any other view class throws ClassCastException.
      return new ActivityGumBallGameBinding((LinearLayout) rootView, animGame, animGameTwo, bgRays,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, collections,
          confettiLottie, egg, eggCrack, eggObject, eggShade, frameLayout, hint, hint2, lladView,
          machine, machineBtn, machineContainer, newGameAdd, pattern, rays, topPanel, whiteEgg);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
