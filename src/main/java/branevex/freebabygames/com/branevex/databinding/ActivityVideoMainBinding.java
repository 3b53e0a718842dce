/*
 * Binds the activity_video_main layout to twelve typed child views under a LinearLayout root: ten
 * ImageViews, a RecyclerView and a ProgressBar. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks the views up by ID in declaration order and stops at the
 * first absent one. Otherwise it hands them to the private constructor, so a returned binding has
 * every field set. getRoot returns the top view for display.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ActivityVideoMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Bound from the layout ID horizontal_recycler_view. The field name is its camel-case form.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView newGameAdd;

  /**
   * Bound from pb_loading. It is typed ProgressBar, so the element under that ID must be one or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView youtube;

  /**
   * Parameters mirror the lookup order in bind. Ten of them are ImageViews, so argument order is
   * the only thing keeping each field on its own view.
   */
  private ActivityVideoMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
      @NonNull ImageView btnCat2, @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork,
      @NonNull ImageView btnSetting, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull ImageView newGameAdd, @NonNull ProgressBar pbLoading, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.newGameAdd = newGameAdd;
    this.pbLoading = pbLoading;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only contributes layout parameters. When
    // attachToParent is true, the branch below adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and leaves the block as soon as a view is null. The
    // error path therefore reports that ID. For example, if horizontal_recycler_view is absent,
    // the message names it even if pb_loading and youtube are absent too.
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

      id = R.id.horizontal_recycler_view;
      // The RecyclerView type is fixed by the assignment. A different element under this ID makes
      // the implicit cast throw here.
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root cast assumes the inflated or supplied top view is a LinearLayout.
      return new ActivityVideoMainBinding((LinearLayout) rootView, animGame, animGameTwo, btnBattery,
          btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, horizontalRecyclerView, newGameAdd,
          pbLoading, youtube);
    }
    // getResourceName converts the numeric ID into a package:id/name string so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
