/*
 * Wraps the pop_ice_cream layout's root as a ConstraintLayout and exposes nothing else, as the
 * layout has no views that need fields. inflate builds the tree and calls bind; bind validates the
 * argument and casts it.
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

public final class PopIceCreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopIceCreamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIceCreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIceCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ice_cream, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIceCreamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopIceCreamBinding((ConstraintLayout) rootView);
  }
}
