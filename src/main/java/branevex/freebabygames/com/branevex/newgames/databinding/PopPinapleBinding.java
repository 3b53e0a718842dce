/*
 * Holds the root of the pop_pinaple layout, which has no child views that need fields. inflate
 * creates the tree and passes its root to bind, which rejects null and casts the root to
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

public final class PopPinapleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopPinapleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPinapleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPinapleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params for the root, while attach false keeps the
    // returned view the layout root, so bind gets the right view.
    View root = inflater.inflate(R.layout.pop_pinaple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPinapleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopPinapleBinding((ConstraintLayout) rootView);
  }
}
