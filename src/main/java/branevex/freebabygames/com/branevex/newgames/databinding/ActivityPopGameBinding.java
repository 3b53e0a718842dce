/*
 * Holds typed references to the views of the pop game activity layout, including a FrameLayout
 * container, a Lottie view and several LinearLayouts. inflate builds the tree from
 * R.layout.activity_pop_game and passes it to bind. bind looks up every required child by id in a
 * fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPopGameBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so this layout must also have a LinearLayout
   * root or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final ImageView arrow;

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
  public final FrameLayout container;

  @NonNull
  public final LinearLayout desContainer;

  @NonNull
  public final LinearLayout design;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final LinearLayout topMenu;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private ActivityPopGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ImageView arrow, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCat1, @NonNull ImageView btnCat2, @NonNull ImageView btnCat3,
      @NonNull ImageView btnNetwork, @NonNull ImageView btnSetting, @NonNull FrameLayout container,
      @NonNull LinearLayout desContainer, @NonNull LinearLayout design,
      @NonNull LinearLayout lladView, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView newGameAdd, @NonNull LinearLayout topMenu) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.arrow = arrow;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.container = container;
    this.desContainer = desContainer;
    this.design = design;
    this.lladView = lladView;
    this.lottieView = lottieView;
    this.newGameAdd = newGameAdd;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityPopGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false resolves layout params against the parent,
    // and addView then does the attaching. With attachToParent true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pop_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the same order as the fields are declared, so that order decides which
   * missing view is reported when more than one is absent.
   */
  @NonNull
  public static ActivityPopGameBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, so that after a break it identifies the missing view for the
    // exception below.
    int id;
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

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Field names are the camel-case form of snake-case ids: desContainer comes from
      // des_container and topMenu from top_menu.
      id = R.id.des_container;
      LinearLayout desContainer = ViewBindings.findChildViewById(rootView, id);
      if (desContainer == null) {
        break missingId;
      }

      id = R.id.design;
      LinearLayout design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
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

      id = R.id.top_menu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // Reached only once all lookups succeed. If one is missing, for example lottieView, the
      // break skips this return and the code below reports the resource name of R.id.lottieView.
      return new ActivityPopGameBinding((LinearLayout) rootView, animGame, animGameTwo, arrow,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, container, desContainer,
          design, lladView, lottieView, newGameAdd, topMenu);
    }
    // getResourceName gives the readable package:type/entry form of the id, which is more useful
    // in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
