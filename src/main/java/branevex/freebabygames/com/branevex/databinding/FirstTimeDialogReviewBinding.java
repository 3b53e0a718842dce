/*
 * Binds the views of the first_time_dialog_review layout to typed fields, so callers can reach its
 * two check boxes, three buttons, text views and two inner linear layouts without repeated id
 * lookups. Instances come only from inflate, which builds the view tree and hands it to bind, or
 * from bind called on a tree already inflated from this layout. bind checks each required child in
 * turn. It either returns a binding holding all of them or throws naming the first one absent, so
 * every public field is non-null on a returned instance.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class FirstTimeDialogReviewBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bgDialog refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final CheckBox chUk;

  @NonNull
  public final CheckBox chUsa;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final Button dialogbtnNext;

  @NonNull
  public final Button dialogbtnNo;

  @NonNull
  public final Button dialogbtnYes;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tncLayout;

  /**
   * Private so only bind creates instances, after it has found every child; the constructor itself
   * does no checks.
   */
  private FirstTimeDialogReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull CheckBox chUk, @NonNull CheckBox chUsa,
      @NonNull TextView desc, @NonNull TextView desc1, @NonNull Button dialogbtnNext,
      @NonNull Button dialogbtnNo, @NonNull Button dialogbtnYes, @NonNull TextView link,
      @NonNull TextView link1, @NonNull TextView msg, @NonNull LinearLayout permissionsLayout,
      @NonNull TextView title, @NonNull LinearLayout tncLayout) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.chUk = chUk;
    this.chUsa = chUsa;
    this.desc = desc;
    this.desc1 = desc1;
    this.dialogbtnNext = dialogbtnNext;
    this.dialogbtnNo = dialogbtnNo;
    this.dialogbtnYes = dialogbtnYes;
    this.link = link;
    this.link1 = link1;
    this.msg = msg;
    this.permissionsLayout = permissionsLayout;
    this.title = title;
    this.tncLayout = tncLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTimeDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // itself; the parent is still passed so the root's layout attributes are resolved against it.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.first_time_dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeDialogReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      // Each lookup writes its id first, so after a break id still names the view that was not
      // found. For example, with ch_uk present and ch_usa absent, the block exits at the second
      // check holding R.id.ch_usa.
      id = R.id.ch_uk;
      CheckBox chUk = ViewBindings.findChildViewById(rootView, id);
      if (chUk == null) {
        break missingId;
      }

      id = R.id.ch_usa;
      CheckBox chUsa = ViewBindings.findChildViewById(rootView, id);
      if (chUsa == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.dialogbtn_next;
      Button dialogbtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnNext == null) {
        break missingId;
      }

      id = R.id.dialogbtn_no;
      Button dialogbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnNo == null) {
        break missingId;
      }

      id = R.id.dialogbtn_yes;
      Button dialogbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnYes == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.permissions_layout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tnc_layout;
      LinearLayout tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FirstTimeDialogReviewBinding((ConstraintLayout) rootView, bgDialog, chUk, chUsa,
          desc, desc1, dialogbtnNext, dialogbtnNo, dialogbtnYes, link, link1, msg, permissionsLayout,
          title, tncLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message ends in something like id/ch_usa.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
