/*
 * Binds the calling layout, resolving twelve child views of mixed types beneath a LinearLayout
 * root. They are four plain images, two text views, a Lottie animation view, a ShapeableImageView
 * and four container layouts. inflate builds the tree and defers to bind. bind checks each id in
 * field order and either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. All fields are final, so binding a
 * different tree needs a new instance.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBattery;

  @NonNull
  public final ImageView btnCallCut;

  @NonNull
  public final LottieAnimationView btnCallingAnimal;

  @NonNull
  public final ImageView btnCallingPerson;

  @NonNull
  public final ImageView btnNetwork;

  @NonNull
  public final TextView callingPersonName;

  @NonNull
  public final TextView currentTimeView;

  /**
   * customImage and inBuildImage are both required by bind, so a layout variant that drops either
   * one fails to bind.
   */
  @NonNull
  public final ConstraintLayout customImage;

  @NonNull
  public final RelativeLayout inBuildImage;

  @NonNull
  public final LinearLayout lladView;

  /**
   * photo is a Material ShapeableImageView, so its shape appearance can be set from code as well
   * as the usual ImageView calls.
   */
  @NonNull
  public final ShapeableImageView photo;

  /**
   * screenBg is another LinearLayout below the root, a different object from both rootView and
   * lladView.
   */
  @NonNull
  public final LinearLayout screenBg;

  private CallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCallCut, @NonNull LottieAnimationView btnCallingAnimal,
      @NonNull ImageView btnCallingPerson, @NonNull ImageView btnNetwork,
      @NonNull TextView callingPersonName, @NonNull TextView currentTimeView,
      @NonNull ConstraintLayout customImage, @NonNull RelativeLayout inBuildImage,
      @NonNull LinearLayout lladView, @NonNull ShapeableImageView photo,
      @NonNull LinearLayout screenBg) {
    this.rootView = rootView;
    this.btnBattery = btnBattery;
    this.btnCallCut = btnCallCut;
    this.btnCallingAnimal = btnCallingAnimal;
    this.btnCallingPerson = btnCallingPerson;
    this.btnNetwork = btnNetwork;
    this.callingPersonName = callingPersonName;
    this.currentTimeView = currentTimeView;
    this.customImage = customImage;
    this.inBuildImage = inBuildImage;
    this.lladView = lladView;
    this.photo = photo;
    this.screenBg = screenBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root. parent is used only
    // to build its layout parameters.
    View root = inflater.inflate(R.layout.calling, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Each break leaves id at the lookup that failed. The return inside the block means the code
    // after it runs only on failure.
    missingId: {
      id = R.id.btnBattery;
      ImageView btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btnCallCut;
      ImageView btnCallCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCut == null) {
        break missingId;
      }

      id = R.id.btnCallingAnimal;
      LottieAnimationView btnCallingAnimal = ViewBindings.findChildViewById(rootView, id);
      if (btnCallingAnimal == null) {
        break missingId;
      }

      id = R.id.btnCallingPerson;
      ImageView btnCallingPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnCallingPerson == null) {
        break missingId;
      }

      id = R.id.btnNetwork;
      ImageView btnNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNetwork == null) {
        break missingId;
      }

      // Ids with underscores, such as calling_person_name and in_buildImage, are looked up by
      // their resource names, while the fields use camel case.
      id = R.id.calling_person_name;
      TextView callingPersonName = ViewBindings.findChildViewById(rootView, id);
      if (callingPersonName == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextView currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.customImage;
      ConstraintLayout customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.in_buildImage;
      RelativeLayout inBuildImage = ViewBindings.findChildViewById(rootView, id);
      if (inBuildImage == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.screenBg;
      LinearLayout screenBg = ViewBindings.findChildViewById(rootView, id);
      if (screenBg == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new CallingBinding((LinearLayout) rootView, btnBattery, btnCallCut, btnCallingAnimal,
          btnCallingPerson, btnNetwork, callingPersonName, currentTimeView, customImage,
          inBuildImage, lladView, photo, screenBg);
    }
    // If, say, photo were missing, the ten lookups before it succeed and the message names photo's
    // resource. screenBg is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
