/*
 * Binds the permission_poplay layout to typed fields, covering a ConstraintLayout root plus eleven
 * required children: inner ConstraintLayouts, image views and text views. inflate creates the tree
 * and hands it to bind, which can also wrap a view tree inflated elsewhere from this layout. bind
 * resolves the children in a fixed order and, if any is absent, throws with the resource name of
 * the first missing one. Otherwise every field of the returned binding is non-null.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class PermissionPoplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so bgDialog and getRoot are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  /**
   * Declared as ConstraintLayout; bind's lookup is assigned to this type, so the view with id
   * btn_next must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView nextAr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtCam;

  @NonNull
  public final TextView txtStorage;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as bgDialog.
   */
  private PermissionPoplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull ConstraintLayout btnNext,
      @NonNull ImageView close, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView desc, @NonNull ImageView imageView1, @NonNull ImageView next,
      @NonNull ImageView nextAr, @NonNull TextView title, @NonNull TextView txtAudio,
      @NonNull TextView txtCam, @NonNull TextView txtStorage) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnNext = btnNext;
    this.close = close;
    this.constraintLayout2 = constraintLayout2;
    this.desc = desc;
    this.imageView1 = imageView1;
    this.next = next;
    this.nextAr = nextAr;
    this.title = title;
    this.txtAudio = txtAudio;
    this.txtCam = txtCam;
    this.txtStorage = txtStorage;
  }

  /**
   * Narrows getRoot's return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionPoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionPoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true the view is added to parent here, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.permission_poplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionPoplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      // Each step writes id before searching, so on break id holds the id that failed; with
      // btn_next found and close missing, the message names close.
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextAr;
      ImageView nextAr = ViewBindings.findChildViewById(rootView, id);
      if (nextAr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_Audio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txt_cam;
      TextView txtCam = ViewBindings.findChildViewById(rootView, id);
      if (txtCam == null) {
        break missingId;
      }

      id = R.id.txt_storage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the root is cast again for the rootView
      // argument.
      return new PermissionPoplayBinding((ConstraintLayout) rootView, bgDialog, btnNext, close,
          constraintLayout2, desc, imageView1, next, nextAr, title, txtAudio, txtCam, txtStorage);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
