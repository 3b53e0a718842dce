/*
 * Binds the new_message layout, a ConstraintLayout root with four required children (three
 * ImageViews and an inner ConstraintLayout), each exposed as a typed field. inflate builds the
 * tree and calls bind. bind returns only when all four children are found; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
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

public final class NewMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; msgIconContainer is a separate child looked up by id, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossMsg;

  @NonNull
  public final ConstraintLayout msgIconContainer;

  @NonNull
  public final ImageView newMsgUser;

  @NonNull
  public final ImageView tickMsg;

  /**
   * Private; only bind creates instances, once each argument is known to be non-null.
   */
  private NewMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crossMsg,
      @NonNull ConstraintLayout msgIconContainer, @NonNull ImageView newMsgUser,
      @NonNull ImageView tickMsg) {
    this.rootView = rootView;
    this.crossMsg = crossMsg;
    this.msgIconContainer = msgIconContainer;
    this.newMsgUser = newMsgUser;
    this.tickMsg = tickMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; the following lines
    // attach it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked first, so when cross_msg is missing the error names it even if later children are
      // missing too.
      id = R.id.cross_msg;
      ImageView crossMsg = ViewBindings.findChildViewById(rootView, id);
      if (crossMsg == null) {
        break missingId;
      }

      id = R.id.msg_icon_container;
      // The view found under this id must really be a ConstraintLayout; otherwise the assignment
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout msgIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgIconContainer == null) {
        break missingId;
      }

      id = R.id.new_msg_user;
      ImageView newMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (newMsgUser == null) {
        break missingId;
      }

      id = R.id.tick_msg;
      ImageView tickMsg = ViewBindings.findChildViewById(rootView, id);
      if (tickMsg == null) {
        break missingId;
      }

      return new NewMessageBinding((ConstraintLayout) rootView, crossMsg, msgIconContainer,
          newMsgUser, tickMsg);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
