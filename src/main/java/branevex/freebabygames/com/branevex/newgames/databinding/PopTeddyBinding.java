/*
 * Wraps the root view of the pop_teddy layout as a ConstraintLayout and nothing more, since the
 * layout has no views that need fields. inflate builds the tree and calls bind; bind checks for
 * null and casts.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branevex.freebabygames.com.branevex.newgames.R;

public final class PopTeddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopTeddyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeddyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_teddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeddyBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on null, since the NonNull annotation alone does not stop a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopTeddyBinding((ConstraintLayout) rootView);
  }
}
