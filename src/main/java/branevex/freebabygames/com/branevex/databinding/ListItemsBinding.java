/*
 * Binds the list_items layout, a LinearLayout root holding eight required children such as image
 * views, a number label and a ShapeableImageView, to typed public fields. inflate creates the tree
 * from the layout resource and hands it to bind; bind may also be called on an already-inflated
 * row view. bind looks up the children in a fixed order. It either builds a binding with all of
 * them or throws a NullPointerException naming the first missing one, so no field is null on a
 * returned instance.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemsBinding implements ViewBinding {
  /**
   * No public field refers to this root; reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView number;

  @NonNull
  public final ConstraintLayout numberLay;

  @NonNull
  public final FrameLayout person;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ImageView pictureContact;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private ListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView delete, @NonNull ImageView frame, @NonNull TextView number,
      @NonNull ConstraintLayout numberLay, @NonNull FrameLayout person,
      @NonNull ShapeableImageView photo, @NonNull ImageView pictureContact) {
    this.rootView = rootView;
    this.bg = bg;
    this.delete = delete;
    this.frame = frame;
    this.number = number;
    this.numberLay = numberLay;
    this.person = person;
    this.photo = photo;
    this.pictureContact = pictureContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when attachToParent is true, which then
    // requires a non-null parent; passing parent still gives the root layout params from it.
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id the error reports when several are
      // absent: with both delete and photo missing, the message names delete.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberLay;
      ConstraintLayout numberLay = ViewBindings.findChildViewById(rootView, id);
      if (numberLay == null) {
        break missingId;
      }

      id = R.id.person;
      FrameLayout person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.photo;
      // The generic lookup returns whatever type the assignment asks for, so a view with this id
      // that is not a ShapeableImageView fails here with ClassCastException.
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pictureContact;
      ImageView pictureContact = ViewBindings.findChildViewById(rootView, id);
      if (pictureContact == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ListItemsBinding((LinearLayout) rootView, bg, delete, frame, number, numberLay,
          person, photo, pictureContact);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
