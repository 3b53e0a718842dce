/*
 * Holds just the root view of the pop_cat layout, because the layout has no views that need their
 * own fields. Both inflate overloads end in bind, which rejects null and casts the root to
 * ConstraintLayout.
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

public final class PopCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopCatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false and adding root afterwards keeps root equal to the layout's own top
    // view, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.pop_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopCatBinding((ConstraintLayout) rootView);
  }
}
