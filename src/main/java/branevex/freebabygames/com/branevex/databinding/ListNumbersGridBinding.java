/*
 * Binds the list_numbers_grid layout, a FrameLayout root with one ImageView child, and gives
 * callers that child through a typed field.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ListNumbersGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgvw;

  /**
   * Private; reachable only through bind, which passes a non-null imgvw.
   */
  private ListNumbersGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgvw) {
    this.rootView = rootView;
    this.imgvw = imgvw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNumbersGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNumbersGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; the attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_numbers_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNumbersGridBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to R.id.imgvw, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.imgvw;
      ImageView imgvw = ViewBindings.findChildViewById(rootView, id);
      if (imgvw == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a missing imgvw is reported
      // ahead of a wrong root type.
      return new ListNumbersGridBinding((FrameLayout) rootView, imgvw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
