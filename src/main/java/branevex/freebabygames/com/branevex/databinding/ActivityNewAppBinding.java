/*
 * Binds the activity_new_app layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up five required child views by ID and hands
 * them, with the root cast to RelativeLayout, to the private constructor. A binding keeps the same
 * views for its whole life, and getRoot gives the top view to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ActivityNewAppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNever;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topL1;

  private ActivityNewAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnNever, @NonNull TextView btnYes, @NonNull ImageView imageView,
      @NonNull LinearLayout topL1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNever = btnNever;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.topL1 = topL1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, which fits a view
    // that is later passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. Attaching is
    // done on the next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out reports the first missing view in lookup
    // order. For example, with btnCancel found and btnNever absent, the exception names btnNever
    // even if later views are also absent.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNever;
      TextView btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_l1;
      LinearLayout topL1 = ViewBindings.findChildViewById(rootView, id);
      if (topL1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityNewAppBinding((RelativeLayout) rootView, btnCancel, btnNever, btnYes,
          imageView, topL1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
