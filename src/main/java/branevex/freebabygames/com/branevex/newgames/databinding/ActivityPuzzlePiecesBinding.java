/*
 * Binds the views of the activity_puzzle_pieces layout to typed final fields so callers can reach
 * them without repeated lookups. A binding is created either by inflate, which inflates the layout
 * and hands the root to bind, or by calling bind directly on a root that is already inflated. bind
 * looks up every required child by resource id in a fixed order and fails fast with a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field. The instance does not change after construction, and getRoot returns the inflated
 * ConstraintLayout root.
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
 * Implements ViewBinding so generic code can get the root through getRoot; every view field is
 * public and final, set once in the private constructor, and reachable only through an instance
 * returned by bind or inflate.
 */
public final class ActivityPuzzlePiecesBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, and it is the same view
   * that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  /**
   * Lottie views are bound as LottieAnimationView, so the matching layout element must be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animalAnimationView;

  /**
   * applePiece through applePiece5 form a set of six views whose ids differ only by a numeric
   * suffix, none and then 1 to 5; the fullHole, soilDig and soilMask groups below follow the same
   * six-name pattern.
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
   * Each fullHole view is bound as a ConstraintLayout container rather than an image, so the
   * layout element with that id must be a ConstraintLayout or a subclass.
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
   * iv1 to iv4 are bound from the layout ids iv_1 to iv_4; the field names drop the underscore, so
   * searching the layout for the field name will not find them.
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

  /**
   * lladView, topGrid and toplay are bound as LinearLayout, so the matching layout elements must
   * be LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout lladView;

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

  /**
   * The six fields from here through topHandImageOnSoil come from snake_case layout ids such as
   * top_gift_box_image_bottom, mapped to camelCase field names.
   */
  @NonNull
  public final ImageView topGiftBoxImageBottom;

  @NonNull
  public final ImageView topGiftBoxImageTop;

  @NonNull
  public final LinearLayout topGrid;

  @NonNull
  public final ImageView topGridImage;

  @NonNull
  public final ImageView topHandImageAboveBox;

  @NonNull
  public final ImageView topHandImageOnSoil;

  @NonNull
  public final LinearLayout toplay;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the parameter order matches the call in bind and must stay in step with it if a view
   * is added or removed.
   */
  private ActivityPuzzlePiecesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animGame,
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
      @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ConstraintLayout skyConstraintLayoutParent, @NonNull ImageView soilDig,
      @NonNull ImageView soilDig1, @NonNull ImageView soilDig2, @NonNull ImageView soilDig3,
      @NonNull ImageView soilDig4, @NonNull ImageView soilDig5, @NonNull ImageView soilMask,
      @NonNull ImageView soilMask1, @NonNull ImageView soilMask2, @NonNull ImageView soilMask3,
      @NonNull ImageView soilMask4, @NonNull ImageView soilMask5,
      @NonNull ImageView topGiftBoxImageBottom, @NonNull ImageView topGiftBoxImageTop,
      @NonNull LinearLayout topGrid, @NonNull ImageView topGridImage,
      @NonNull ImageView topHandImageAboveBox, @NonNull ImageView topHandImageOnSoil,
      @NonNull LinearLayout toplay) {
    // Plain field assignment, one per view, with no further lookups or checks; the @NonNull
    // promises on the fields rest entirely on the checks done in bind.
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
    this.lladView = lladView;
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
    this.topGiftBoxImageBottom = topGiftBoxImageBottom;
    this.topGiftBoxImageTop = topGiftBoxImageTop;
    this.topGrid = topGrid;
    this.topGridImage = topGridImage;
    this.topHandImageAboveBox = topHandImageAboveBox;
    this.topHandImageOnSoil = topHandImageOnSoil;
    this.toplay = toplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from, so code that needs the whole layout, for
    // example to show it, uses this view rather than any field.
    return rootView;
  }

  @NonNull
  public static ActivityPuzzlePiecesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes from the XML are
    // not turned into layout params; whoever shows the layout attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzlePiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the root view
    // itself is returned rather than the parent; passing the parent still lets layout params be
    // generated for that parent.
    View root = inflater.inflate(R.layout.activity_puzzle_pieces, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true a non-null parent is
    // required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the required-view checks run on every binding however it was
    // created.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a binding only if all of them are
   * found. rootView must be a ConstraintLayout, because the constructor call casts it; any other
   * type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityPuzzlePiecesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Each lookup sets id, searches, and breaks out of this labeled block on null, skipping the
    // return; control then falls through to the error at the end. The first missing id in the
    // order below is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.animGame;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to the declared type, so a view of another class fails here with
      // ClassCastException rather than reaching the null check.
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

      id = R.id.top_gift_box_image_bottom;
      ImageView topGiftBoxImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (topGiftBoxImageBottom == null) {
        break missingId;
      }

      id = R.id.top_gift_box_image_top;
      ImageView topGiftBoxImageTop = ViewBindings.findChildViewById(rootView, id);
      if (topGiftBoxImageTop == null) {
        break missingId;
      }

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

      id = R.id.top_hand_image_above_box;
      ImageView topHandImageAboveBox = ViewBindings.findChildViewById(rootView, id);
      if (topHandImageAboveBox == null) {
        break missingId;
      }

      id = R.id.top_hand_image_on_soil;
      ImageView topHandImageOnSoil = ViewBindings.findChildViewById(rootView, id);
      if (topHandImageOnSoil == null) {
        break missingId;
      }

      id = R.id.toplay;
      LinearLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all forty-nine view arguments are
      // set; the argument order must match the constructor parameters exactly, since most share
      // the type ImageView and a swap would compile but bind the wrong view.
      return new ActivityPuzzlePiecesBinding((ConstraintLayout) rootView, animGame, animGameTwo,
          animalAnimationView, applePiece, applePiece1, applePiece2, applePiece3, applePiece4,
          applePiece5, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, fullHole,
          fullHole1, fullHole2, fullHole3, fullHole4, fullHole5, giftBoxAnimationView, iv1, iv2, iv3,
          iv4, land, lladView, newGameAdd, skyConstraintLayoutParent, soilDig, soilDig1, soilDig2,
          soilDig3, soilDig4, soilDig5, soilMask, soilMask1, soilMask2, soilMask3, soilMask4,
          soilMask5, topGiftBoxImageBottom, topGiftBoxImageTop, topGrid, topGridImage,
          topHandImageAboveBox, topHandImageOnSoil, toplay);
    }
    // Reached only through a break, when id holds the first unresolved id; getResourceName turns
    // it into a readable package:type/name string. For example, if the layout lacked soilMask3 but
    // had every view before it, the lookups stop there and the message ends with id/soilMask3.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partly filled binding, so no binding
    // ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
