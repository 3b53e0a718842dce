/*
 * Binds the drum pad game screen's layout to typed view references, so callers can reach each view
 * through a final field instead of looking it up by id. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated tree to bind. Both paths
 * end in bind, which finds every required child in a fixed order, stops at the first one it cannot
 * find and throws with that view's resource name. The object is only built once every lookup has
 * succeeded, so every public field of a returned instance holds a view and none is null.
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
 * Holds one reference per required view of the layout plus the root, all final and set once in the
 * private constructor; the only way to get an instance is bind, directly or through inflate.
 */
public final class ActivityDrumPadGameBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  /**
   * Of the views bound here, only animal, discoLight1 and discoLight2 are LottieAnimationView, so
   * those three are the ones that can play Lottie animations.
   */
  @NonNull
  public final LottieAnimationView animal;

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
   * Only ConstraintLayout in the binding; like every other field it is found by id anywhere under
   * the root, not necessarily as a direct child.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final LottieAnimationView discoLight1;

  @NonNull
  public final LottieAnimationView discoLight2;

  /**
   * frame1 to frame9 are bound from the ids frame_1 to frame_9, so the field names drop the
   * underscore that the layout ids carry.
   */
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final FrameLayout frame7;

  @NonNull
  public final FrameLayout frame8;

  @NonNull
  public final FrameLayout frame9;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hintHand;

  /**
   * imgBUpper1 to imgBUpper9 are nine separate ImageViews bound from ids of the same names, one
   * per index from 1 to 9.
   */
  @NonNull
  public final ImageView imgBUpper1;

  @NonNull
  public final ImageView imgBUpper2;

  @NonNull
  public final ImageView imgBUpper3;

  @NonNull
  public final ImageView imgBUpper4;

  @NonNull
  public final ImageView imgBUpper5;

  @NonNull
  public final ImageView imgBUpper6;

  @NonNull
  public final ImageView imgBUpper7;

  @NonNull
  public final ImageView imgBUpper8;

  @NonNull
  public final ImageView imgBUpper9;

  /**
   * The imgb fields carry two digits, the first running 1 to 9 and the second 1 to 3, which gives
   * 27 ImageViews; for example imgb52 comes from R.id.imgb52.
   */
  @NonNull
  public final ImageView imgb11;

  @NonNull
  public final ImageView imgb12;

  @NonNull
  public final ImageView imgb13;

  @NonNull
  public final ImageView imgb21;

  @NonNull
  public final ImageView imgb22;

  @NonNull
  public final ImageView imgb23;

  @NonNull
  public final ImageView imgb31;

  @NonNull
  public final ImageView imgb32;

  @NonNull
  public final ImageView imgb33;

  @NonNull
  public final ImageView imgb41;

  @NonNull
  public final ImageView imgb42;

  @NonNull
  public final ImageView imgb43;

  @NonNull
  public final ImageView imgb51;

  @NonNull
  public final ImageView imgb52;

  @NonNull
  public final ImageView imgb53;

  @NonNull
  public final ImageView imgb61;

  @NonNull
  public final ImageView imgb62;

  @NonNull
  public final ImageView imgb63;

  @NonNull
  public final ImageView imgb71;

  @NonNull
  public final ImageView imgb72;

  @NonNull
  public final ImageView imgb73;

  @NonNull
  public final ImageView imgb81;

  @NonNull
  public final ImageView imgb82;

  @NonNull
  public final ImageView imgb83;

  @NonNull
  public final ImageView imgb91;

  @NonNull
  public final ImageView imgb92;

  @NonNull
  public final ImageView imgb93;

  @NonNull
  public final ImageView light1;

  @NonNull
  public final ImageView light2;

  /**
   * Bound from R.id.lladView; it is a LinearLayout, so calls that need a ViewGroup can be made on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  /**
   * Bound from R.id.party_light, the one ImageView here whose id is written with an underscore
   * while its field name is not.
   */
  @NonNull
  public final ImageView partyLight;

  /**
   * Private so that only bind can build an instance; the order of its parameters must match the
   * argument list in bind exactly, because several neighbours share a type and a swap would still
   * compile.
   */
  private ActivityDrumPadGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull LottieAnimationView animal,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCat1, @NonNull ImageView btnCat2,
      @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout cLayout, @NonNull LottieAnimationView discoLight1,
      @NonNull LottieAnimationView discoLight2, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3, @NonNull FrameLayout frame4,
      @NonNull FrameLayout frame5, @NonNull FrameLayout frame6, @NonNull FrameLayout frame7,
      @NonNull FrameLayout frame8, @NonNull FrameLayout frame9, @NonNull ImageView hint,
      @NonNull ImageView hintHand, @NonNull ImageView imgBUpper1, @NonNull ImageView imgBUpper2,
      @NonNull ImageView imgBUpper3, @NonNull ImageView imgBUpper4, @NonNull ImageView imgBUpper5,
      @NonNull ImageView imgBUpper6, @NonNull ImageView imgBUpper7, @NonNull ImageView imgBUpper8,
      @NonNull ImageView imgBUpper9, @NonNull ImageView imgb11, @NonNull ImageView imgb12,
      @NonNull ImageView imgb13, @NonNull ImageView imgb21, @NonNull ImageView imgb22,
      @NonNull ImageView imgb23, @NonNull ImageView imgb31, @NonNull ImageView imgb32,
      @NonNull ImageView imgb33, @NonNull ImageView imgb41, @NonNull ImageView imgb42,
      @NonNull ImageView imgb43, @NonNull ImageView imgb51, @NonNull ImageView imgb52,
      @NonNull ImageView imgb53, @NonNull ImageView imgb61, @NonNull ImageView imgb62,
      @NonNull ImageView imgb63, @NonNull ImageView imgb71, @NonNull ImageView imgb72,
      @NonNull ImageView imgb73, @NonNull ImageView imgb81, @NonNull ImageView imgb82,
      @NonNull ImageView imgb83, @NonNull ImageView imgb91, @NonNull ImageView imgb92,
      @NonNull ImageView imgb93, @NonNull ImageView light1, @NonNull ImageView light2,
      @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ImageView partyLight) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind, which
    // only reaches this constructor after all of its lookups have passed.
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.animal = animal;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.cLayout = cLayout;
    this.discoLight1 = discoLight1;
    this.discoLight2 = discoLight2;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
    this.hint = hint;
    this.hintHand = hintHand;
    this.imgBUpper1 = imgBUpper1;
    this.imgBUpper2 = imgBUpper2;
    this.imgBUpper3 = imgBUpper3;
    this.imgBUpper4 = imgBUpper4;
    this.imgBUpper5 = imgBUpper5;
    this.imgBUpper6 = imgBUpper6;
    this.imgBUpper7 = imgBUpper7;
    this.imgBUpper8 = imgBUpper8;
    this.imgBUpper9 = imgBUpper9;
    this.imgb11 = imgb11;
    this.imgb12 = imgb12;
    this.imgb13 = imgb13;
    this.imgb21 = imgb21;
    this.imgb22 = imgb22;
    this.imgb23 = imgb23;
    this.imgb31 = imgb31;
    this.imgb32 = imgb32;
    this.imgb33 = imgb33;
    this.imgb41 = imgb41;
    this.imgb42 = imgb42;
    this.imgb43 = imgb43;
    this.imgb51 = imgb51;
    this.imgb52 = imgb52;
    this.imgb53 = imgb53;
    this.imgb61 = imgb61;
    this.imgb62 = imgb62;
    this.imgb63 = imgb63;
    this.imgb71 = imgb71;
    this.imgb72 = imgb72;
    this.imgb73 = imgb73;
    this.imgb81 = imgb81;
    this.imgb82 = imgb82;
    this.imgb83 = imgb83;
    this.imgb91 = imgb91;
    this.imgb92 = imgb92;
    this.imgb93 = imgb93;
    this.light1 = light1;
    this.light2 = light2;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
    this.partyLight = partyLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view the binding was built from, which is the one a caller passes on to show
    // this screen.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent; the layout params
   * written on the root element are then not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDrumPadGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrumPadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_drum_pad_game, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      // Attaching here, after a detached inflate, gives the same result as inflating with
      // attachToRoot true while keeping root pointing at the layout's own top view.
      parent.addView(root);
    }
    // Whichever overload is used, the lookups and the missing-view check all happen in bind.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example from inflate above; rootView must be a
   * LinearLayout holding every id listed below, or the call throws.
   */
  @NonNull
  public static ActivityDrumPadGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step in this labelled block stores the id it is about to look for before looking, so a
    // break leaves id naming exactly the view that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so each view can sit at any depth
      // as long as it is a descendant.
      id = R.id.animGame;
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if animGame is found but
      // animGameTwo is not, id still holds R.id.animGameTwo when the block is left, and no later
      // id is tried.
      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      id = R.id.animal;
      // The lookup returns whatever type the variable asks for, so a view with this id that is not
      // a LottieAnimationView fails on that assignment rather than with the missing-view message.
      LottieAnimationView animal = ViewBindings.findChildViewById(rootView, id);
      if (animal == null) {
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

      id = R.id.discoLight1;
      LottieAnimationView discoLight1 = ViewBindings.findChildViewById(rootView, id);
      if (discoLight1 == null) {
        break missingId;
      }

      id = R.id.discoLight2;
      LottieAnimationView discoLight2 = ViewBindings.findChildViewById(rootView, id);
      if (discoLight2 == null) {
        break missingId;
      }

      // Ids from here to frame_9 use the underscore form; a new frame must be added here, in the
      // fields, in the constructor and in the final call together.
      id = R.id.frame_1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame_2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame_3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame_4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame_5;
      FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame_6;
      FrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame_7;
      FrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.frame_8;
      FrameLayout frame8 = ViewBindings.findChildViewById(rootView, id);
      if (frame8 == null) {
        break missingId;
      }

      id = R.id.frame_9;
      FrameLayout frame9 = ViewBindings.findChildViewById(rootView, id);
      if (frame9 == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      // The nine imgBUpper lookups follow the same pattern, each one checked before the next is
      // tried.
      id = R.id.imgBUpper1;
      ImageView imgBUpper1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper1 == null) {
        break missingId;
      }

      id = R.id.imgBUpper2;
      ImageView imgBUpper2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper2 == null) {
        break missingId;
      }

      id = R.id.imgBUpper3;
      ImageView imgBUpper3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper3 == null) {
        break missingId;
      }

      id = R.id.imgBUpper4;
      ImageView imgBUpper4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper4 == null) {
        break missingId;
      }

      id = R.id.imgBUpper5;
      ImageView imgBUpper5 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper5 == null) {
        break missingId;
      }

      id = R.id.imgBUpper6;
      ImageView imgBUpper6 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper6 == null) {
        break missingId;
      }

      id = R.id.imgBUpper7;
      ImageView imgBUpper7 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper7 == null) {
        break missingId;
      }

      id = R.id.imgBUpper8;
      ImageView imgBUpper8 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper8 == null) {
        break missingId;
      }

      id = R.id.imgBUpper9;
      ImageView imgBUpper9 = ViewBindings.findChildViewById(rootView, id);
      if (imgBUpper9 == null) {
        break missingId;
      }

      // The 27 imgb lookups run in the same order as their fields, finishing every digit pair for
      // one first digit before moving to the next, so imgb13 is checked before imgb21.
      id = R.id.imgb11;
      ImageView imgb11 = ViewBindings.findChildViewById(rootView, id);
      if (imgb11 == null) {
        break missingId;
      }

      id = R.id.imgb12;
      ImageView imgb12 = ViewBindings.findChildViewById(rootView, id);
      if (imgb12 == null) {
        break missingId;
      }

      id = R.id.imgb13;
      ImageView imgb13 = ViewBindings.findChildViewById(rootView, id);
      if (imgb13 == null) {
        break missingId;
      }

      id = R.id.imgb21;
      ImageView imgb21 = ViewBindings.findChildViewById(rootView, id);
      if (imgb21 == null) {
        break missingId;
      }

      id = R.id.imgb22;
      ImageView imgb22 = ViewBindings.findChildViewById(rootView, id);
      if (imgb22 == null) {
        break missingId;
      }

      id = R.id.imgb23;
      ImageView imgb23 = ViewBindings.findChildViewById(rootView, id);
      if (imgb23 == null) {
        break missingId;
      }

      id = R.id.imgb31;
      ImageView imgb31 = ViewBindings.findChildViewById(rootView, id);
      if (imgb31 == null) {
        break missingId;
      }

      id = R.id.imgb32;
      ImageView imgb32 = ViewBindings.findChildViewById(rootView, id);
      if (imgb32 == null) {
        break missingId;
      }

      id = R.id.imgb33;
      ImageView imgb33 = ViewBindings.findChildViewById(rootView, id);
      if (imgb33 == null) {
        break missingId;
      }

      id = R.id.imgb41;
      ImageView imgb41 = ViewBindings.findChildViewById(rootView, id);
      if (imgb41 == null) {
        break missingId;
      }

      id = R.id.imgb42;
      ImageView imgb42 = ViewBindings.findChildViewById(rootView, id);
      if (imgb42 == null) {
        break missingId;
      }

      id = R.id.imgb43;
      ImageView imgb43 = ViewBindings.findChildViewById(rootView, id);
      if (imgb43 == null) {
        break missingId;
      }

      id = R.id.imgb51;
      ImageView imgb51 = ViewBindings.findChildViewById(rootView, id);
      if (imgb51 == null) {
        break missingId;
      }

      id = R.id.imgb52;
      ImageView imgb52 = ViewBindings.findChildViewById(rootView, id);
      if (imgb52 == null) {
        break missingId;
      }

      id = R.id.imgb53;
      ImageView imgb53 = ViewBindings.findChildViewById(rootView, id);
      if (imgb53 == null) {
        break missingId;
      }

      id = R.id.imgb61;
      ImageView imgb61 = ViewBindings.findChildViewById(rootView, id);
      if (imgb61 == null) {
        break missingId;
      }

      id = R.id.imgb62;
      ImageView imgb62 = ViewBindings.findChildViewById(rootView, id);
      if (imgb62 == null) {
        break missingId;
      }

      id = R.id.imgb63;
      ImageView imgb63 = ViewBindings.findChildViewById(rootView, id);
      if (imgb63 == null) {
        break missingId;
      }

      id = R.id.imgb71;
      ImageView imgb71 = ViewBindings.findChildViewById(rootView, id);
      if (imgb71 == null) {
        break missingId;
      }

      id = R.id.imgb72;
      ImageView imgb72 = ViewBindings.findChildViewById(rootView, id);
      if (imgb72 == null) {
        break missingId;
      }

      id = R.id.imgb73;
      ImageView imgb73 = ViewBindings.findChildViewById(rootView, id);
      if (imgb73 == null) {
        break missingId;
      }

      id = R.id.imgb81;
      ImageView imgb81 = ViewBindings.findChildViewById(rootView, id);
      if (imgb81 == null) {
        break missingId;
      }

      id = R.id.imgb82;
      ImageView imgb82 = ViewBindings.findChildViewById(rootView, id);
      if (imgb82 == null) {
        break missingId;
      }

      id = R.id.imgb83;
      ImageView imgb83 = ViewBindings.findChildViewById(rootView, id);
      if (imgb83 == null) {
        break missingId;
      }

      id = R.id.imgb91;
      ImageView imgb91 = ViewBindings.findChildViewById(rootView, id);
      if (imgb91 == null) {
        break missingId;
      }

      id = R.id.imgb92;
      ImageView imgb92 = ViewBindings.findChildViewById(rootView, id);
      if (imgb92 == null) {
        break missingId;
      }

      id = R.id.imgb93;
      ImageView imgb93 = ViewBindings.findChildViewById(rootView, id);
      if (imgb93 == null) {
        break missingId;
      }

      // light1 and light2 are plain ImageViews, unlike the two disco lights bound earlier as
      // LottieAnimationView.
      id = R.id.light1;
      ImageView light1 = ViewBindings.findChildViewById(rootView, id);
      if (light1 == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2 = ViewBindings.findChildViewById(rootView, id);
      if (light2 == null) {
        break missingId;
      }

      // lladView is the second LinearLayout after the root itself, but it is found by id, so the
      // root's own position is never confused with it.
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

      // Last lookup; when it succeeds control falls through to the return and never reaches the
      // exception below.
      id = R.id.party_light;
      ImageView partyLight = ViewBindings.findChildViewById(rootView, id);
      if (partyLight == null) {
        break missingId;
      }

      // The cast to LinearLayout only happens after every lookup has passed, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityDrumPadGameBinding((LinearLayout) rootView, animGame, animGameTwo, animal,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, cLayout, discoLight1,
          discoLight2, frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, hint,
          hintHand, imgBUpper1, imgBUpper2, imgBUpper3, imgBUpper4, imgBUpper5, imgBUpper6,
          imgBUpper7, imgBUpper8, imgBUpper9, imgb11, imgb12, imgb13, imgb21, imgb22, imgb23,
          imgb31, imgb32, imgb33, imgb41, imgb42, imgb43, imgb51, imgb52, imgb53, imgb61, imgb62,
          imgb63, imgb71, imgb72, imgb73, imgb81, imgb82, imgb83, imgb91, imgb92, imgb93, light1,
          light2, lladView, newGameAdd, partyLight);
    }
    // Reached only by a break; getResourceName turns the stored int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name is thrown instead of returning null, so both
    // inflate overloads pass the same failure on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
