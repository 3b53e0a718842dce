/*
 * Holds typed references to the views of the activity_match_fruit_color layout, whose root is a
 * LinearLayout. The inflate methods build the view tree from that layout and hand its root to
 * bind. bind looks up each required child by resource id and builds the holder through the private
 * constructor only when every one is found. If a lookup fails, it stops at the first absent id and
 * throws, naming that id's resource. Callers then use getRoot for the top view and the public
 * final fields to reach children without further lookups.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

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

import branevex.freebabygames.com.branevex.newgames.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and set once in the constructor, so a binding never refreshes its
 * references; inflating the layout again needs a new binding.
 */
public final class ActivityMatchFruitColorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that class before constructing the
   * holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FruitViewContainer;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final FrameLayout boardContainer;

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
   * Field names follow the layout ids, with underscores turned into camel case, so col_obj1
   * becomes colObj1 and collected_lay becomes collectedLay.
   */
  @NonNull
  public final ImageView colObj1;

  @NonNull
  public final ImageView colObj2;

  @NonNull
  public final ImageView colObj3;

  @NonNull
  public final ImageView colObj4;

  @NonNull
  public final ImageView colObj5;

  @NonNull
  public final ImageView collectedItem;

  @NonNull
  public final ConstraintLayout collectedLay;

  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final LottieAnimationView giftBox;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView object;

  @NonNull
  public final ImageView rays;

  /**
   * Private, so bind is the only caller; each instance therefore holds views that were all found
   * under the same root.
   */
  private ActivityMatchFruitColorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FruitViewContainer, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull FrameLayout boardContainer,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCat1, @NonNull ImageView btnCat2,
      @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting,
      @NonNull ImageView colObj1, @NonNull ImageView colObj2, @NonNull ImageView colObj3,
      @NonNull ImageView colObj4, @NonNull ImageView colObj5, @NonNull ImageView collectedItem,
      @NonNull ConstraintLayout collectedLay, @NonNull ConstraintLayout gameLay,
      @NonNull LottieAnimationView giftBox, @NonNull ConstraintLayout giftContainer,
      @NonNull ImageView hint, @NonNull LinearLayout lladView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView newGameAdd,
      @NonNull ImageView object, @NonNull ImageView rays) {
    this.rootView = rootView;
    this.FruitViewContainer = FruitViewContainer;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.boardContainer = boardContainer;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.colObj1 = colObj1;
    this.colObj2 = colObj2;
    this.colObj3 = colObj3;
    this.colObj4 = colObj4;
    this.colObj5 = colObj5;
    this.collectedItem = collectedItem;
    this.collectedLay = collectedLay;
    this.gameLay = gameLay;
    this.giftBox = giftBox;
    this.giftContainer = giftContainer;
    this.hint = hint;
    this.lladView = lladView;
    this.lottieView = lottieView;
    this.newGameAdd = newGameAdd;
    this.object = object;
    this.rays = rays;
  }

  /**
   * Returns the very view given to bind, not a copy, which is the top of the hierarchy that holds
   * all the fields below.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater has no parent to resolve the
   * root's layout_ attributes against and ignores them.
   */
  @NonNull
  public static ActivityMatchFruitColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchFruitColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because LayoutInflater returns
    // the parent when it attaches itself; inflating detached keeps root as the layout's own top
    // view, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_match_fruit_color, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is absent, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing; for example, if both hint
   * and rays are absent, the message names hint, since hint is checked first.
   */
  @NonNull
  public static ActivityMatchFruitColorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message needs.
    int id;
    // A break leaves the block and lands on the throw; the success path returns from inside the
    // block, so the code after it runs only when some view is missing.
    missingId: {
      id = R.id.FruitViewContainer;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none exists; its result is generic, so a view with this id but of another class fails
      // the implicit cast with a ClassCastException instead of breaking out.
      FrameLayout FruitViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (FruitViewContainer == null) {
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

      id = R.id.boardContainer;
      FrameLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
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

      id = R.id.col_obj1;
      ImageView colObj1 = ViewBindings.findChildViewById(rootView, id);
      if (colObj1 == null) {
        break missingId;
      }

      id = R.id.col_obj2;
      ImageView colObj2 = ViewBindings.findChildViewById(rootView, id);
      if (colObj2 == null) {
        break missingId;
      }

      id = R.id.col_obj3;
      ImageView colObj3 = ViewBindings.findChildViewById(rootView, id);
      if (colObj3 == null) {
        break missingId;
      }

      id = R.id.col_obj4;
      ImageView colObj4 = ViewBindings.findChildViewById(rootView, id);
      if (colObj4 == null) {
        break missingId;
      }

      id = R.id.col_obj5;
      ImageView colObj5 = ViewBindings.findChildViewById(rootView, id);
      if (colObj5 == null) {
        break missingId;
      }

      id = R.id.collected_item;
      ImageView collectedItem = ViewBindings.findChildViewById(rootView, id);
      if (collectedItem == null) {
        break missingId;
      }

      id = R.id.collected_lay;
      ConstraintLayout collectedLay = ViewBindings.findChildViewById(rootView, id);
      if (collectedLay == null) {
        break missingId;
      }

      id = R.id.gameLay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.giftBox;
      LottieAnimationView giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.object;
      ImageView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.rays;
      ImageView rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other view class throws a
      // ClassCastException here, only after all 26 children were found.
      return new ActivityMatchFruitColorBinding((LinearLayout) rootView, FruitViewContainer,
          animGame, animGameTwo, boardContainer, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork,
          btnSetting, colObj1, colObj2, colObj3, colObj4, colObj5, collectedItem, collectedLay,
          gameLay, giftBox, giftContainer, hint, lladView, lottieView, newGameAdd, object, rays);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, but a layout
    // without one of these ids makes them fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
