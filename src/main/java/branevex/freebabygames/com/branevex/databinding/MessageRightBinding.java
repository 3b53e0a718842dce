/*
 * Binds the message_right layout, a ConstraintLayout root with a RelativeLayout and three image
 * views beneath it, to typed fields. inflate creates the tree and passes it to bind. bind returns
 * a binding only when all four children are present; otherwise it throws, naming the first one
 * missing in lookup order.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class MessageRightBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; none of the public fields points to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout chatCon;

  @NonNull
  public final ImageView defProfile;

  @NonNull
  public final ImageView kidProfile;

  @NonNull
  public final ImageView smileyNo;

  /**
   * Private; only bind calls it, with four children it has already found.
   */
  private MessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chatCon, @NonNull ImageView defProfile,
      @NonNull ImageView kidProfile, @NonNull ImageView smileyNo) {
    this.rootView = rootView;
    this.chatCon = chatCon;
    this.defProfile = defProfile;
    this.kidProfile = kidProfile;
    this.smileyNo = smileyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of these checks decides the reported id: if def_profile and smiley_no are both
      // missing, the break happens at def_profile and only that id is named.
      id = R.id.chat_con;
      RelativeLayout chatCon = ViewBindings.findChildViewById(rootView, id);
      if (chatCon == null) {
        break missingId;
      }

      id = R.id.def_profile;
      ImageView defProfile = ViewBindings.findChildViewById(rootView, id);
      if (defProfile == null) {
        break missingId;
      }

      id = R.id.kid_profile;
      ImageView kidProfile = ViewBindings.findChildViewById(rootView, id);
      if (kidProfile == null) {
        break missingId;
      }

      id = R.id.smiley_no;
      ImageView smileyNo = ViewBindings.findChildViewById(rootView, id);
      if (smileyNo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once every lookup has succeeded.
      return new MessageRightBinding((ConstraintLayout) rootView, chatCon, defProfile, kidProfile,
          smileyNo);
    }
    // getResourceName maps the id left by the break to a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
