/*
 * Binds the call_coming layout. inflate builds the tree and passes its root to bind, which
 * resolves seven child views by id and stores them in final fields next to the LinearLayout root.
 * Lookups follow the same first-miss order and failure path as the other bindings: bind throws
 * NullPointerException carrying the missing view's resource name.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class CallComingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBattery;

  @NonNull
  public final ImageView btnCallCut;

  @NonNull
  public final ImageView btnCallPick;

  @NonNull
  public final ImageView btnCallSwipe;

  @NonNull
  public final ImageView btnCallingPerson;

  /**
   * currentTimeView is found under the id current_time_view. The field name is the camel-case form
   * of that underscored id, so a search of the layouts should use the underscored spelling.
   */
  @NonNull
  public final TextView currentTimeView;

  @NonNull
  public final LinearLayout lladView;

  private CallComingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBattery,
      @NonNull ImageView btnCallCut, @NonNull ImageView btnCallPick,
      @NonNull ImageView btnCallSwipe, @NonNull ImageView btnCallingPerson,
      @NonNull TextView currentTimeView, @NonNull LinearLayout lladView) {
    this.rootView = rootView;
    this.btnBattery = btnBattery;
    this.btnCallCut = btnCallCut;
    this.btnCallPick = btnCallPick;
    this.btnCallSwipe = btnCallSwipe;
    this.btnCallingPerson = btnCallingPerson;
    this.currentTimeView = currentTimeView;
    this.lladView = lladView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. parent only
    // supplies layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.call_coming, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallComingBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Breaking out leaves id at the failed lookup. Success returns from inside the block, so the
    // code after it runs only when a view is missing.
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

      id = R.id.btnCallPick;
      ImageView btnCallPick = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPick == null) {
        break missingId;
      }

      id = R.id.btnCallSwipe;
      ImageView btnCallSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSwipe == null) {
        break missingId;
      }

      id = R.id.btnCallingPerson;
      ImageView btnCallingPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnCallingPerson == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextView currentTimeView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new CallComingBinding((LinearLayout) rootView, btnBattery, btnCallCut, btnCallPick,
          btnCallSwipe, btnCallingPerson, currentTimeView, lladView);
    }
    // For example, if btnCallPick is absent, btnBattery and btnCallCut are found first, id is left
    // at btnCallPick, and the message names its resource. btnCallSwipe and the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
