/*
 * Gives typed access to the views of the activity_shooting_game layout, so callers use fields
 * instead of looking each view up by id. Either inflate overload turns the layout into a view tree
 * and passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * looks up all 26 required child views in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. All references are final and
 * set once, so one binding stays tied to one view tree.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding, so code that needs only the root view can treat this holder like any
 * other binding through getRoot.
 */
public final class ActivityShootingGameBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so the layout's root element
   * must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below points at a descendant of rootView. None can be null, because the
   * private constructor is reached only after bind has found all of them.
   */
  @NonNull
  public final ImageView aimStand;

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
  public final ImageView bulletShell;

  /**
   * Comes from the Lottie library. The view with this id must really be a LottieAnimationView, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView confettiLottie;

  @NonNull
  public final ImageView duck1;

  @NonNull
  public final ImageView duck2;

  @NonNull
  public final ImageView gun;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivWood;

  @NonNull
  public final ConstraintLayout layoutDuck1;

  @NonNull
  public final ConstraintLayout layoutDuck2;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ConstraintLayout shots;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView wave1;

  @NonNull
  public final ImageView wave2;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityShootingGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView aimStand,
      @NonNull ImageView animGame, @NonNull ImageView animGameTwo, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCat1, @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
      @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting, @NonNull ImageView bulletShell,
      @NonNull LottieAnimationView confettiLottie, @NonNull ImageView duck1,
      @NonNull ImageView duck2, @NonNull ImageView gun, @NonNull ImageView hint,
      @NonNull ImageView ivBall, @NonNull ImageView ivWood,
      @NonNull ConstraintLayout layoutDuck1, @NonNull ConstraintLayout layoutDuck2,
      @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ConstraintLayout shots, @NonNull TextView test, @NonNull TextView tvStart,
      @NonNull ImageView wave1, @NonNull ImageView wave2) {
    this.rootView = rootView;
    this.aimStand = aimStand;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.bulletShell = bulletShell;
    this.confettiLottie = confettiLottie;
    this.duck1 = duck1;
    this.duck2 = duck2;
    this.gun = gun;
    this.hint = hint;
    this.ivBall = ivBall;
    this.ivWood = ivWood;
    this.layoutDuck1 = layoutDuck1;
    this.layoutDuck2 = layoutDuck2;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
    this.shots = shots;
    this.test = test;
    this.tvStart = tvStart;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the return type is narrowed to LinearLayout from the
    // View declared by ViewBinding.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container. The caller must add getRoot() to a view hierarchy itself, for example via
   * setContentView.
   */
  @NonNull
  public static ActivityShootingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false because with true the inflater would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_shooting_game, parent, false);
    // Attaching requires a non-null parent; calling with attachToParent true and a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child view of rootView by id and wraps them all in a new binding, or
   * throws if any is absent.
   */
  @NonNull
  public static ActivityShootingGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works like a chain of early exits. Any failed lookup breaks out of it,
    // skips the constructor and falls through to the error code below, while success returns from
    // inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. Lookups run in this order, so if several views are missing only the first is
      // reported.
      id = R.id.aim_stand;
      ImageView aimStand = ViewBindings.findChildViewById(rootView, id);
      if (aimStand == null) {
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

      id = R.id.bullet_shell;
      ImageView bulletShell = ViewBindings.findChildViewById(rootView, id);
      if (bulletShell == null) {
        break missingId;
      }

      id = R.id.confetti_lottie;
      LottieAnimationView confettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottie == null) {
        break missingId;
      }

      id = R.id.duck1;
      ImageView duck1 = ViewBindings.findChildViewById(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck2;
      ImageView duck2 = ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.gun;
      ImageView gun = ViewBindings.findChildViewById(rootView, id);
      if (gun == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_wood;
      ImageView ivWood = ViewBindings.findChildViewById(rootView, id);
      if (ivWood == null) {
        break missingId;
      }

      id = R.id.layout_duck1;
      ConstraintLayout layoutDuck1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck1 == null) {
        break missingId;
      }

      id = R.id.layout_duck2;
      ConstraintLayout layoutDuck2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck2 == null) {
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

      id = R.id.shots;
      ConstraintLayout shots = ViewBindings.findChildViewById(rootView, id);
      if (shots == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      ImageView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new ActivityShootingGameBinding((LinearLayout) rootView, aimStand, animGame,
          animGameTwo, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, bulletShell,
          confettiLottie, duck1, duck2, gun, hint, ivBall, ivWood, layoutDuck1, layoutDuck2,
          lladView, newGameAdd, shots, test, tvStart, wave1, wave2);
    }
    // Turns the numeric id into its resource name for a readable message. For example, if duck1
    // were the first absent view, id would be R.id.duck1 and the message would end with its name
    // in the form package:id/duck1.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
