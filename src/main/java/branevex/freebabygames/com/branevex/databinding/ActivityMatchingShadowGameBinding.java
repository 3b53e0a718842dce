/*
 * Binds the views of the activity_matching_shadow_game layout to typed, final fields so callers
 * can reach them without their own lookups. A caller either inflates the layout through inflate,
 * which then delegates to bind, or passes an already inflated root straight to bind. bind looks up
 * 21 child ids in a fixed order. It builds the object only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first id it could not find. Once built, an instance
 * never changes, because every field is final.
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

public final class ActivityMatchingShadowGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root it was given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null: bind throws before
   * construction if any lookup returns null.
   */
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
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView dragItem;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final LottieAnimationView lottiAni1;

  @NonNull
  public final LottieAnimationView lottiAni2;

  @NonNull
  public final LottieAnimationView lottiAni3;

  @NonNull
  public final LottieAnimationView lottiAni4;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView ob1;

  @NonNull
  public final ImageView ob2;

  @NonNull
  public final ImageView ob3;

  @NonNull
  public final ImageView ob4;

  /**
   * The constructor is private, so instances come only from bind. That is what guarantees every
   * field was actually found under the root.
   */
  private ActivityMatchingShadowGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animGame, @NonNull ImageView animGameTwo, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCat1, @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
      @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout cLayout, @NonNull ImageView dragItem, @NonNull ImageView hintHand,
      @NonNull LinearLayout lladView, @NonNull LottieAnimationView lottiAni1,
      @NonNull LottieAnimationView lottiAni2, @NonNull LottieAnimationView lottiAni3,
      @NonNull LottieAnimationView lottiAni4, @NonNull ImageView newGameAdd, @NonNull ImageView ob1,
      @NonNull ImageView ob2, @NonNull ImageView ob3, @NonNull ImageView ob4) {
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
    this.dragItem = dragItem;
    this.hintHand = hintHand;
    this.lladView = lladView;
    this.lottiAni1 = lottiAni1;
    this.lottiAni2 = lottiAni2;
    this.lottiAni3 = lottiAni3;
    this.lottiAni4 = lottiAni4;
    this.newGameAdd = newGameAdd;
    this.ob1 = ob1;
    this.ob2 = ob2;
    this.ob3 = ob3;
    this.ob4 = ob4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingShadowGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams from, so the
    // root's layout_ attributes are dropped and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingShadowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. The parent, when given, still supplies
    // LayoutParams, and the returned view is the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_matching_shadow_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingShadowGameBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break out of this block skips construction and falls through to the throw after it.
    missingId: {
      id = R.id.animGame;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // such id exists under the root.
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
      // The lookup's generic result is cast on assignment. A view with this id but of a class
      // other than ConstraintLayout therefore fails with a ClassCastException, not with a null.
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.dragItem;
      ImageView dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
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

      id = R.id.lottiAni1;
      LottieAnimationView lottiAni1 = ViewBindings.findChildViewById(rootView, id);
      if (lottiAni1 == null) {
        break missingId;
      }

      id = R.id.lottiAni2;
      LottieAnimationView lottiAni2 = ViewBindings.findChildViewById(rootView, id);
      if (lottiAni2 == null) {
        break missingId;
      }

      id = R.id.lottiAni3;
      LottieAnimationView lottiAni3 = ViewBindings.findChildViewById(rootView, id);
      if (lottiAni3 == null) {
        break missingId;
      }

      id = R.id.lottiAni4;
      LottieAnimationView lottiAni4 = ViewBindings.findChildViewById(rootView, id);
      if (lottiAni4 == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.ob1;
      ImageView ob1 = ViewBindings.findChildViewById(rootView, id);
      if (ob1 == null) {
        break missingId;
      }

      id = R.id.ob2;
      ImageView ob2 = ViewBindings.findChildViewById(rootView, id);
      if (ob2 == null) {
        break missingId;
      }

      id = R.id.ob3;
      ImageView ob3 = ViewBindings.findChildViewById(rootView, id);
      if (ob3 == null) {
        break missingId;
      }

      id = R.id.ob4;
      ImageView ob4 = ViewBindings.findChildViewById(rootView, id);
      if (ob4 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. If the root is not a LinearLayout, the cast
      // throws a ClassCastException.
      return new ActivityMatchingShadowGameBinding((LinearLayout) rootView, animGame, animGameTwo,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, cLayout, dragItem,
          hintHand, lladView, lottiAni1, lottiAni2, lottiAni3, lottiAni4, newGameAdd, ob1, ob2,
          ob3, ob4);
    }
    // getResourceName returns the package:type/entry form. For example, if btnCat2 is absent, the
    // lookups for animGame through btnCat1 succeed, id equals R.id.btnCat2, and the message ends
    // in ":id/btnCat2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
