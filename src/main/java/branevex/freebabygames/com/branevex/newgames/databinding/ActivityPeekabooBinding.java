/*
 * Holds typed references to the views of the peekaboo activity layout, so callers can reach each
 * view without calling findViewById themselves. Callers get an instance in one of two ways:
 * inflate builds the view tree from R.layout.activity_peekaboo and hands it to bind, or they call
 * bind directly on a tree that is already inflated. bind looks up each required child by id in a
 * fixed order. Only when every lookup succeeds does it pass the views to the private constructor;
 * the first id that cannot be found ends the lookups with a NullPointerException naming that id.
 * All fields are final, so a binding stays tied to the one view tree it was created from.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.newgames.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPeekabooBinding implements ViewBinding {
  /**
   * The top of the bound view tree. bind casts the view it receives to LinearLayout, so the
   * layout's root element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  /**
   * Typed as LottieAnimationView, as are bird and sunMoon, so callers get the animation methods
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView animal;

  @NonNull
  public final LottieAnimationView bird;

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
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final ImageView cloud3;

  @NonNull
  public final ImageView cloud4;

  @NonNull
  public final ImageView daySky;

  @NonNull
  public final ImageView flyingObj1;

  @NonNull
  public final ImageView flyingObj2;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView music1;

  @NonNull
  public final ImageView music2;

  @NonNull
  public final ImageView music3;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView nightSky;

  @NonNull
  public final LottieAnimationView sunMoon;

  @NonNull
  public final LinearLayout topMenu;

  /**
   * Private so that bind is the only way to create a binding. bind reaches this call only after
   * every lookup has returned a view, so each field set here is non-null, as the annotations
   * state.
   */
  private ActivityPeekabooBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull LottieAnimationView animal,
      @NonNull LottieAnimationView bird, @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
      @NonNull ImageView btnCat2, @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork,
      @NonNull ImageView btnSetting, @NonNull ImageView cloud1, @NonNull ImageView cloud2,
      @NonNull ImageView cloud3, @NonNull ImageView cloud4, @NonNull ImageView daySky,
      @NonNull ImageView flyingObj1, @NonNull ImageView flyingObj2, @NonNull ImageView hint,
      @NonNull LinearLayout lladView, @NonNull ImageView music1, @NonNull ImageView music2,
      @NonNull ImageView music3, @NonNull ImageView newGameAdd, @NonNull ImageView nightSky,
      @NonNull LottieAnimationView sunMoon, @NonNull LinearLayout topMenu) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.animal = animal;
    this.bird = bird;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.cloud3 = cloud3;
    this.cloud4 = cloud4;
    this.daySky = daySky;
    this.flyingObj1 = flyingObj1;
    this.flyingObj2 = flyingObj2;
    this.hint = hint;
    this.lladView = lladView;
    this.music1 = music1;
    this.music2 = music2;
    this.music3 = music3;
    this.newGameAdd = newGameAdd;
    this.nightSky = nightSky;
    this.sunMoon = sunMoon;
    this.topMenu = topMenu;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the object returned is the same one bind
   * received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityPeekabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeekabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false keeps
    // the inflater from attaching; any attaching is done by the next lines instead.
    View root = inflater.inflate(R.layout.activity_peekaboo, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and fails fast on the first one that is absent.
   */
  @NonNull
  public static ActivityPeekabooBinding bind(@NonNull View rootView) {
    // Always holds the id last looked up, so after a break it is the missing one and the code
    // after the block can name it.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception; finishing the block normally returns from inside it.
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

      id = R.id.animal;
      LottieAnimationView animal = ViewBindings.findChildViewById(rootView, id);
      if (animal == null) {
        break missingId;
      }

      id = R.id.bird;
      LottieAnimationView bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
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

      id = R.id.cloud1;
      ImageView cloud1 = ViewBindings.findChildViewById(rootView, id);
      if (cloud1 == null) {
        break missingId;
      }

      id = R.id.cloud2;
      ImageView cloud2 = ViewBindings.findChildViewById(rootView, id);
      if (cloud2 == null) {
        break missingId;
      }

      id = R.id.cloud3;
      ImageView cloud3 = ViewBindings.findChildViewById(rootView, id);
      if (cloud3 == null) {
        break missingId;
      }

      id = R.id.cloud4;
      ImageView cloud4 = ViewBindings.findChildViewById(rootView, id);
      if (cloud4 == null) {
        break missingId;
      }

      id = R.id.daySky;
      ImageView daySky = ViewBindings.findChildViewById(rootView, id);
      if (daySky == null) {
        break missingId;
      }

      id = R.id.flyingObj1;
      ImageView flyingObj1 = ViewBindings.findChildViewById(rootView, id);
      if (flyingObj1 == null) {
        break missingId;
      }

      id = R.id.flyingObj2;
      ImageView flyingObj2 = ViewBindings.findChildViewById(rootView, id);
      if (flyingObj2 == null) {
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

      id = R.id.music1;
      ImageView music1 = ViewBindings.findChildViewById(rootView, id);
      if (music1 == null) {
        break missingId;
      }

      id = R.id.music2;
      ImageView music2 = ViewBindings.findChildViewById(rootView, id);
      if (music2 == null) {
        break missingId;
      }

      id = R.id.music3;
      ImageView music3 = ViewBindings.findChildViewById(rootView, id);
      if (music3 == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.nightSky;
      ImageView nightSky = ViewBindings.findChildViewById(rootView, id);
      if (nightSky == null) {
        break missingId;
      }

      // Field names are the camel-case form of the layout ids, so sunMoon comes from sun_moon, and
      // topMenu below comes from top_menu.
      id = R.id.sun_moon;
      LottieAnimationView sunMoon = ViewBindings.findChildViewById(rootView, id);
      if (sunMoon == null) {
        break missingId;
      }

      id = R.id.top_menu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityPeekabooBinding((LinearLayout) rootView, animGame, animGameTwo, animal,
          bird, btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, cloud1, cloud2,
          cloud3, cloud4, daySky, flyingObj1, flyingObj2, hint, lladView, music1, music2, music3,
          newGameAdd, nightSky, sunMoon, topMenu);
    }
    // Turns the numeric id into its resource name for the message. If several views are missing,
    // only the first in check order is reported: if both cloud2 and hint are absent, the message
    // names cloud2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
