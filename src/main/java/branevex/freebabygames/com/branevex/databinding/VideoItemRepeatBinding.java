/*
 * Binds the video_item_repeat layout. It holds four ImageViews (download-start, frame, lock and
 * thumbnail), two ConstraintLayout containers, a progress bar, a RelativeLayout progress area and
 * a progress text, all under a LinearLayout root. inflate creates the layout and always hands its
 * root to bind. bind looks up the nine children by id in field order and stops at the first
 * missing one with a NullPointerException that names it. After a successful bind every reference
 * stays fixed for the life of the binding.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class VideoItemRepeatBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadStart;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ConstraintLayout frameSp;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ConstraintLayout parentRepeat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView thumbNailRepeat;

  private VideoItemRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadStart, @NonNull ImageView frame,
      @NonNull ConstraintLayout frameSp, @NonNull ImageView lock,
      @NonNull ConstraintLayout parentRepeat, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressText,
      @NonNull ImageView thumbNailRepeat) {
    this.rootView = rootView;
    this.downloadStart = downloadStart;
    this.frame = frame;
    this.frameSp = frameSp;
    this.lock = lock;
    this.parentRepeat = parentRepeat;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.thumbNailRepeat = thumbNailRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the item root rather than the parent. Attaching
    // happens only through addView, which throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.video_item_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemRepeatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; for example, if both frameSp and progress_text are missing, only
    // frameSp is reported.
    missingId: {
      id = R.id.download_start;
      ImageView downloadStart = ViewBindings.findChildViewById(rootView, id);
      if (downloadStart == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameSp;
      ConstraintLayout frameSp = ViewBindings.findChildViewById(rootView, id);
      if (frameSp == null) {
        break missingId;
      }

      // R.id.lock is also used by recycler_view_item, where it is a ConstraintLayout. Here the
      // view must be an ImageView, because the generic lookup's result is cast on assignment and a
      // view of another type throws ClassCastException.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.parentRepeat;
      ConstraintLayout parentRepeat = ViewBindings.findChildViewById(rootView, id);
      if (parentRepeat == null) {
        break missingId;
      }

      // progress_bar, progress_layout and progress_text are three separate required ids, and any
      // one of them missing fails the whole bind.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.thumbNailRepeat;
      ImageView thumbNailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (thumbNailRepeat == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Four arguments are ImageViews
      // and two are ConstraintLayouts, so swapping two of the same type would still compile but
      // bind the wrong view.
      return new VideoItemRepeatBinding((LinearLayout) rootView, downloadStart, frame, frameSp,
          lock, parentRepeat, progressBar, progressLayout, progressText, thumbNailRepeat);
    }
    // getResourceName turns the failing numeric id into its full resource name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
