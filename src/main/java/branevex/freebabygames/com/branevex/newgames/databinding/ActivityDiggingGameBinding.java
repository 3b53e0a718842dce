/*
 * Collects the views of the digging-game layout into one object of typed references, so callers
 * can skip repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by resource ID in a fixed order and, only when all are found, hands
 * them to the private constructor, whose final fields then never change. The first child that is
 * not found stops the search and is reported by its resource name in a NullPointerException. The
 * root must be a LinearLayout, because bind casts it to one.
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

/**
 * View binding for the layout activity_digging_game.xml.
 */
public final class ActivityDiggingGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  /**
   * A LottieAnimationView rather than a plain ImageView, so callers can drive it through the
   * Lottie library's animation calls; the same holds for giftBoxAnimationView.
   */
  @NonNull
  public final LottieAnimationView animalAnimationView;

  /**
   * applePiece, soilDig, soilMask and fullHole each come as a set of six: one unnumbered field
   * followed by fields numbered 1 to 5. Code that walks a set by index must map index 0 to the
   * unnumbered field, so for example the fourth soil mask is soilMask3.
   */
  @NonNull
  public final ImageView applePiece;

  @NonNull
  public final ImageView applePiece1;

  @NonNull
  public final ImageView applePiece2;

  @NonNull
  public final ImageView applePiece3;

  @NonNull
  public final ImageView applePiece4;

  @NonNull
  public final ImageView applePiece5;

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
   * Unlike the image fields, the fullHole set holds ConstraintLayout containers, so they can hold
   * child views and lay them out.
   */
  @NonNull
  public final ConstraintLayout fullHole;

  @NonNull
  public final ConstraintLayout fullHole1;

  @NonNull
  public final ConstraintLayout fullHole2;

  @NonNull
  public final ConstraintLayout fullHole3;

  @NonNull
  public final ConstraintLayout fullHole4;

  @NonNull
  public final ConstraintLayout fullHole5;

  @NonNull
  public final LottieAnimationView giftBoxAnimationView;

  /**
   * iv1 to iv4 are bound from the IDs iv_1 to iv_4; the field names drop the underscore, as
   * topGrid and topGridImage do for top_grid and top_grid_image.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView land;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ConstraintLayout skyConstraintLayoutParent;

  @NonNull
  public final ImageView soilDig;

  @NonNull
  public final ImageView soilDig1;

  @NonNull
  public final ImageView soilDig2;

  @NonNull
  public final ImageView soilDig3;

  @NonNull
  public final ImageView soilDig4;

  @NonNull
  public final ImageView soilDig5;

  @NonNull
  public final ImageView soilMask;

  @NonNull
  public final ImageView soilMask1;

  @NonNull
  public final ImageView soilMask2;

  @NonNull
  public final ImageView soilMask3;

  @NonNull
  public final ImageView soilMask4;

  @NonNull
  public final ImageView soilMask5;

  @NonNull
  public final LinearLayout topGrid;

  @NonNull
  public final ImageView topGridImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameters follow the same order as bind's lookups, and a layout change that
   * adds or removes a view must update both places together.
   */
  private ActivityDiggingGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull LottieAnimationView animalAnimationView,
      @NonNull ImageView applePiece, @NonNull ImageView applePiece1, @NonNull ImageView applePiece2,
      @NonNull ImageView applePiece3, @NonNull ImageView applePiece4, @NonNull ImageView applePiece5,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCat1, @NonNull ImageView btnCat2,
      @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout fullHole, @NonNull ConstraintLayout fullHole1,
      @NonNull ConstraintLayout fullHole2, @NonNull ConstraintLayout fullHole3,
      @NonNull ConstraintLayout fullHole4, @NonNull ConstraintLayout fullHole5,
      @NonNull LottieAnimationView giftBoxAnimationView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView land,
      @NonNull ImageView newGameAdd, @NonNull ConstraintLayout skyConstraintLayoutParent,
      @NonNull ImageView soilDig, @NonNull ImageView soilDig1, @NonNull ImageView soilDig2,
      @NonNull ImageView soilDig3, @NonNull ImageView soilDig4, @NonNull ImageView soilDig5,
      @NonNull ImageView soilMask, @NonNull ImageView soilMask1, @NonNull ImageView soilMask2,
      @NonNull ImageView soilMask3, @NonNull ImageView soilMask4, @NonNull ImageView soilMask5,
      @NonNull LinearLayout topGrid, @NonNull ImageView topGridImage) {
    // Each assignment stores the reference it is given; no view is created or changed here.
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.animalAnimationView = animalAnimationView;
    this.applePiece = applePiece;
    this.applePiece1 = applePiece1;
    this.applePiece2 = applePiece2;
    this.applePiece3 = applePiece3;
    this.applePiece4 = applePiece4;
    this.applePiece5 = applePiece5;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.fullHole = fullHole;
    this.fullHole1 = fullHole1;
    this.fullHole2 = fullHole2;
    this.fullHole3 = fullHole3;
    this.fullHole4 = fullHole4;
    this.fullHole5 = fullHole5;
    this.giftBoxAnimationView = giftBoxAnimationView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.land = land;
    this.newGameAdd = newGameAdd;
    this.skyConstraintLayoutParent = skyConstraintLayoutParent;
    this.soilDig = soilDig;
    this.soilDig1 = soilDig1;
    this.soilDig2 = soilDig2;
    this.soilDig3 = soilDig3;
    this.soilDig4 = soilDig4;
    this.soilDig5 = soilDig5;
    this.soilMask = soilMask;
    this.soilMask1 = soilMask1;
    this.soilMask2 = soilMask2;
    this.soilMask3 = soilMask3;
    this.soilMask4 = soilMask4;
    this.soilMask5 = soilMask5;
    this.topGrid = topGrid;
    this.topGridImage = topGridImage;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one to attach or show, and the bound child
   * fields all live beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and its layout parameters are not
   * generated from any parent container.
   */
  @NonNull
  public static ActivityDiggingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiggingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root, which bind
    // needs. With true, LayoutInflater would return the parent instead, and bind would search the
    // wrong view and fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_digging_game, parent, false);
    // Attaching happens only after inflation, by hand. When attachToParent is true the caller must
    // pass a non-null parent, or addView is invoked on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException, and all 43 child IDs must be present under it.
   */
  @NonNull
  public static ActivityDiggingGameBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A labeled block serves as a shared error exit: any break skips the return and falls through
    // to the message below. Because id is reassigned before each lookup, at that point it holds
    // the ID of the view that was not found.
    missingId: {
      id = R.id.animGame;
      // Searches the children of rootView for the ID and returns null when none matches, which is
      // what triggers the break.
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      id = R.id.animalAnimationView;
      // The result type is inferred from the variable, so a view with this ID but a different
      // class fails with ClassCastException at the assignment rather than taking the missing-view
      // path.
      LottieAnimationView animalAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (animalAnimationView == null) {
        break missingId;
      }

      id = R.id.applePiece;
      ImageView applePiece = ViewBindings.findChildViewById(rootView, id);
      if (applePiece == null) {
        break missingId;
      }

      id = R.id.applePiece1;
      ImageView applePiece1 = ViewBindings.findChildViewById(rootView, id);
      if (applePiece1 == null) {
        break missingId;
      }

      id = R.id.applePiece2;
      ImageView applePiece2 = ViewBindings.findChildViewById(rootView, id);
      if (applePiece2 == null) {
        break missingId;
      }

      id = R.id.applePiece3;
      ImageView applePiece3 = ViewBindings.findChildViewById(rootView, id);
      if (applePiece3 == null) {
        break missingId;
      }

      id = R.id.applePiece4;
      ImageView applePiece4 = ViewBindings.findChildViewById(rootView, id);
      if (applePiece4 == null) {
        break missingId;
      }

      id = R.id.applePiece5;
      ImageView applePiece5 = ViewBindings.findChildViewById(rootView, id);
      if (applePiece5 == null) {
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

      id = R.id.fullHole;
      ConstraintLayout fullHole = ViewBindings.findChildViewById(rootView, id);
      if (fullHole == null) {
        break missingId;
      }

      id = R.id.fullHole1;
      ConstraintLayout fullHole1 = ViewBindings.findChildViewById(rootView, id);
      if (fullHole1 == null) {
        break missingId;
      }

      id = R.id.fullHole2;
      ConstraintLayout fullHole2 = ViewBindings.findChildViewById(rootView, id);
      if (fullHole2 == null) {
        break missingId;
      }

      id = R.id.fullHole3;
      ConstraintLayout fullHole3 = ViewBindings.findChildViewById(rootView, id);
      if (fullHole3 == null) {
        break missingId;
      }

      id = R.id.fullHole4;
      ConstraintLayout fullHole4 = ViewBindings.findChildViewById(rootView, id);
      if (fullHole4 == null) {
        break missingId;
      }

      id = R.id.fullHole5;
      ConstraintLayout fullHole5 = ViewBindings.findChildViewById(rootView, id);
      if (fullHole5 == null) {
        break missingId;
      }

      id = R.id.giftBoxAnimationView;
      LottieAnimationView giftBoxAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxAnimationView == null) {
        break missingId;
      }

      // The resource ID keeps its underscore while the local and field drop it; the message for a
      // missing view would show iv_1, not iv1.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.land;
      ImageView land = ViewBindings.findChildViewById(rootView, id);
      if (land == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.skyConstraintLayoutParent;
      ConstraintLayout skyConstraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (skyConstraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.soilDig;
      ImageView soilDig = ViewBindings.findChildViewById(rootView, id);
      if (soilDig == null) {
        break missingId;
      }

      id = R.id.soilDig1;
      ImageView soilDig1 = ViewBindings.findChildViewById(rootView, id);
      if (soilDig1 == null) {
        break missingId;
      }

      id = R.id.soilDig2;
      ImageView soilDig2 = ViewBindings.findChildViewById(rootView, id);
      if (soilDig2 == null) {
        break missingId;
      }

      id = R.id.soilDig3;
      ImageView soilDig3 = ViewBindings.findChildViewById(rootView, id);
      if (soilDig3 == null) {
        break missingId;
      }

      id = R.id.soilDig4;
      ImageView soilDig4 = ViewBindings.findChildViewById(rootView, id);
      if (soilDig4 == null) {
        break missingId;
      }

      id = R.id.soilDig5;
      ImageView soilDig5 = ViewBindings.findChildViewById(rootView, id);
      if (soilDig5 == null) {
        break missingId;
      }

      id = R.id.soilMask;
      ImageView soilMask = ViewBindings.findChildViewById(rootView, id);
      if (soilMask == null) {
        break missingId;
      }

      id = R.id.soilMask1;
      ImageView soilMask1 = ViewBindings.findChildViewById(rootView, id);
      if (soilMask1 == null) {
        break missingId;
      }

      id = R.id.soilMask2;
      ImageView soilMask2 = ViewBindings.findChildViewById(rootView, id);
      if (soilMask2 == null) {
        break missingId;
      }

      id = R.id.soilMask3;
      ImageView soilMask3 = ViewBindings.findChildViewById(rootView, id);
      if (soilMask3 == null) {
        break missingId;
      }

      id = R.id.soilMask4;
      ImageView soilMask4 = ViewBindings.findChildViewById(rootView, id);
      if (soilMask4 == null) {
        break missingId;
      }

      id = R.id.soilMask5;
      ImageView soilMask5 = ViewBindings.findChildViewById(rootView, id);
      if (soilMask5 == null) {
        break missingId;
      }

      // The layout ID top_grid becomes topGrid; a missing one is reported as top_grid.
      id = R.id.top_grid;
      LinearLayout topGrid = ViewBindings.findChildViewById(rootView, id);
      if (topGrid == null) {
        break missingId;
      }

      id = R.id.top_grid_image;
      ImageView topGridImage = ViewBindings.findChildViewById(rootView, id);
      if (topGridImage == null) {
        break missingId;
      }

      // Reached only when none of the 43 lookups returned null, so every constructor argument is a
      // found view.
      return new ActivityDiggingGameBinding((LinearLayout) rootView, animGame, animGameTwo,
          animalAnimationView, applePiece, applePiece1, applePiece2, applePiece3, applePiece4,
          applePiece5, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, fullHole,
          fullHole1, fullHole2, fullHole3, fullHole4, fullHole5, giftBoxAnimationView, iv1, iv2,
          iv3, iv4, land, newGameAdd, skyConstraintLayoutParent, soilDig, soilDig1, soilDig2,
          soilDig3, soilDig4, soilDig5, soilMask, soilMask1, soilMask2, soilMask3, soilMask4,
          soilMask5, topGrid, topGridImage);
    }
    // getResourceName gives the qualified name in package:type/entry form. For example, if
    // soilMask3 is absent the search stops at it, id holds R.id.soilMask3, and the message ends in
    // id/soilMask3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null result; the message names only
    // the first missing view even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
