/*
 * Binds one recycler_view_item layout: an image, a lock, a message, a download view, a day-count
 * view and a progress bar, each held in a final field that bind sets once. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id, throws on the
 * first one that is absent, and otherwise builds the instance. The parent field is not a looked-up
 * child but the root itself, so parent and getRoot() return the same ConstraintLayout.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayCount;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progress;

  private RecyclerViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dayCount,
      @NonNull ImageView download, @NonNull ImageView imageView, @NonNull ConstraintLayout lock,
      @NonNull ConstraintLayout message, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dayCount = dayCount;
    this.download = download;
    this.imageView = imageView;
    this.lock = lock;
    this.message = message;
    this.parent = parent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value returned is the item root, which bind needs. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.day_count;
      ImageView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lock;
      ConstraintLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // There is no lookup here. findChildViewById searches only the root's descendants and could
      // not return the root itself, so the root is cast and reused. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The same root reference goes in twice, as rootView and as parent.
      return new RecyclerViewItemBinding((ConstraintLayout) rootView, dayCount, download, imageView,
          lock, message, parent, progress);
    }
    // For example, a missing progress view produces the fixed prefix followed by the full resource
    // name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
