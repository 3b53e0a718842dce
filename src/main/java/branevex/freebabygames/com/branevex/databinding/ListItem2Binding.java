/*
 * Binds the list_item2 layout, whose root ConstraintLayout holds a single ImageView, to typed
 * fields. inflate builds the view tree and passes it to bind, which throws an exception naming
 * tips_image if that child is absent.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final ImageView tipsImage;

  private ListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout2, @NonNull ImageView tipsImage) {
    this.rootView = rootView;
    this.itemLayout2 = itemLayout2;
    this.tipsImage = tipsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the next lines do the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem2Binding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type throws ClassCastException
    // first.
    ConstraintLayout itemLayout2 = (ConstraintLayout) rootView;

    int id;
    // Leaves the block with id still set to R.id.tips_image, the only child looked up, which the
    // lines after the block turn into the error message.
    missingId: {
      id = R.id.tips_image;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      return new ListItem2Binding((ConstraintLayout) rootView, itemLayout2, tipsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
