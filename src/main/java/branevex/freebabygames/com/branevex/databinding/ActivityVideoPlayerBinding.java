/*
 * Binds the activity_video_player layout to eight typed child views under a ConstraintLayout root.
 * These include an ExoPlayer PlayerView, a RecyclerView, a ProgressBar, a TextView and layout
 * containers. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves each ID in turn, throws a NullPointerException naming the first one not found, and
 * otherwise passes all views to the private constructor.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the ID videoView and typed FrameLayout. It is a different view from videoView1.
   */
  @NonNull
  public final FrameLayout videoView;

  /**
   * Bound from the separate ID video_view and typed as the ExoPlayer PlayerView. Player calls
   * belong on this field, not on the FrameLayout in videoView.
   */
  @NonNull
  public final PlayerView videoView1;

  /**
   * Argument order matches the lookups in bind. videoView and list are both FrameLayouts, so
   * swapping them would compile but bind the wrong containers.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView back, @NonNull TextView emptyMsg,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull FrameLayout list,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoView,
      @NonNull PlayerView videoView1) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.emptyMsg = emptyMsg;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.list = list;
    this.progressBar = progressBar;
    this.videoView = videoView;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still using parent for layout parameters. The
    // branch below attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried, so a break reports the first absent view. For example, a
    // layout lacking video_view fails on the last lookup with that name even though the other
    // seven were found.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.list;
      FrameLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A separate ID from R.id.videoView above. Both lookups must succeed for bind to return.
      id = R.id.video_view;
      PlayerView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, adView, back, emptyMsg,
          horizontalRecyclerView, list, progressBar, videoView, videoView1);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
