/*
 * Holds typed references to the views of the activity_window_game layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which builds the view
 * tree from the layout and passes its root to bind, or by calling bind directly on a tree that is
 * already inflated. bind resolves each of the twenty-five required child views by id, in field
 * order. It then either hands all of them to the private constructor or throws when one is absent.
 * Every field is final and assigned once, so the binding reflects the tree as it was when bind
 * ran.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. The class is final
 * and its constructor private, so bind is the single place instances are created.
 */
public final class ActivityWindowGameBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout there. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  /**
   * animal1 through animal6 are typed as LottieAnimationView, so calls from the Lottie library can
   * be made on them without casting.
   */
  @NonNull
  public final LottieAnimationView animal1;

  @NonNull
  public final LottieAnimationView animal2;

  @NonNull
  public final LottieAnimationView animal3;

  @NonNull
  public final LottieAnimationView animal4;

  @NonNull
  public final LottieAnimationView animal5;

  @NonNull
  public final LottieAnimationView animal6;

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
   * curtain1 through curtain6, like the other numbered groups, are separate fields rather than an
   * array, so code that treats them as a set must name each one.
   */
  @NonNull
  public final ImageView curtain1;

  @NonNull
  public final ImageView curtain2;

  @NonNull
  public final ImageView curtain3;

  @NonNull
  public final ImageView curtain4;

  @NonNull
  public final ImageView curtain5;

  @NonNull
  public final ImageView curtain6;

  @NonNull
  public final ImageView hintHand1;

  @NonNull
  public final ImageView hintHand2;

  @NonNull
  public final ImageView hintHand3;

  /**
   * lladView is found beneath the root, so it is a different object from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  private ActivityWindowGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull LottieAnimationView animal1,
      @NonNull LottieAnimationView animal2, @NonNull LottieAnimationView animal3,
      @NonNull LottieAnimationView animal4, @NonNull LottieAnimationView animal5,
      @NonNull LottieAnimationView animal6, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCat1, @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
      @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting, @NonNull ImageView curtain1,
      @NonNull ImageView curtain2, @NonNull ImageView curtain3, @NonNull ImageView curtain4,
      @NonNull ImageView curtain5, @NonNull ImageView curtain6, @NonNull ImageView hintHand1,
      @NonNull ImageView hintHand2, @NonNull ImageView hintHand3, @NonNull LinearLayout lladView,
      @NonNull ImageView newGameAdd) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.animal3 = animal3;
    this.animal4 = animal4;
    this.animal5 = animal5;
    this.animal6 = animal6;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.curtain1 = curtain1;
    this.curtain2 = curtain2;
    this.curtain3 = curtain3;
    this.curtain4 = curtain4;
    this.curtain5 = curtain5;
    this.curtain6 = curtain6;
    this.hintHand1 = hintHand1;
    this.hintHand2 = hintHand2;
    this.hintHand3 = hintHand3;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWindowGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. attachToRoot
    // is always false, so the call returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_window_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout and does no inflating itself.
   */
  @NonNull
  public static ActivityWindowGameBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // The labeled block is a single exit for failures. Each failed lookup breaks out with id still
    // set to the lookup that failed, while success returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      // Lookups stop at the first miss. If, say, animGame and curtain3 were both absent, only
      // animGame would be reported and nothing after it would be searched.
      id = R.id.animGame;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the variable's type, so a view with this id but the wrong class throws
      // ClassCastException here instead of being reported as missing.
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      id = R.id.animal1;
      LottieAnimationView animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.animal2;
      LottieAnimationView animal2 = ViewBindings.findChildViewById(rootView, id);
      if (animal2 == null) {
        break missingId;
      }

      id = R.id.animal3;
      LottieAnimationView animal3 = ViewBindings.findChildViewById(rootView, id);
      if (animal3 == null) {
        break missingId;
      }

      id = R.id.animal4;
      LottieAnimationView animal4 = ViewBindings.findChildViewById(rootView, id);
      if (animal4 == null) {
        break missingId;
      }

      id = R.id.animal5;
      LottieAnimationView animal5 = ViewBindings.findChildViewById(rootView, id);
      if (animal5 == null) {
        break missingId;
      }

      id = R.id.animal6;
      LottieAnimationView animal6 = ViewBindings.findChildViewById(rootView, id);
      if (animal6 == null) {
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

      id = R.id.curtain1;
      ImageView curtain1 = ViewBindings.findChildViewById(rootView, id);
      if (curtain1 == null) {
        break missingId;
      }

      id = R.id.curtain2;
      ImageView curtain2 = ViewBindings.findChildViewById(rootView, id);
      if (curtain2 == null) {
        break missingId;
      }

      id = R.id.curtain3;
      ImageView curtain3 = ViewBindings.findChildViewById(rootView, id);
      if (curtain3 == null) {
        break missingId;
      }

      id = R.id.curtain4;
      ImageView curtain4 = ViewBindings.findChildViewById(rootView, id);
      if (curtain4 == null) {
        break missingId;
      }

      id = R.id.curtain5;
      ImageView curtain5 = ViewBindings.findChildViewById(rootView, id);
      if (curtain5 == null) {
        break missingId;
      }

      id = R.id.curtain6;
      ImageView curtain6 = ViewBindings.findChildViewById(rootView, id);
      if (curtain6 == null) {
        break missingId;
      }

      id = R.id.hintHand1;
      ImageView hintHand1 = ViewBindings.findChildViewById(rootView, id);
      if (hintHand1 == null) {
        break missingId;
      }

      id = R.id.hintHand2;
      ImageView hintHand2 = ViewBindings.findChildViewById(rootView, id);
      if (hintHand2 == null) {
        break missingId;
      }

      id = R.id.hintHand3;
      ImageView hintHand3 = ViewBindings.findChildViewById(rootView, id);
      if (hintHand3 == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityWindowGameBinding((LinearLayout) rootView, animGame, animGameTwo, animal1,
          animal2, animal3, animal4, animal5, animal6, btnBattery, btnCat1, btnCat2, btnCat3,
          btnNetwork, btnSetting, curtain1, curtain2, curtain3, curtain4, curtain5, curtain6,
          hintHand1, hintHand2, hintHand3, lladView, newGameAdd);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException. The
    // message names only the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
