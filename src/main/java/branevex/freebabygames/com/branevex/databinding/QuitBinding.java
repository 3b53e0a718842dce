/*
 * Holds typed references to the views of the quit layout, so callers reach the ad banner, the
 * three image buttons, the dialog text and their containers without doing their own lookups.
 * Either inflate overload builds the layout and hands the new root to bind. bind resolves every
 * child by id once and throws if any is absent; otherwise it stores the whole set in an instance
 * whose fields never change.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.google.android.gms.ads.AdView;

public final class QuitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView txtDia;

  private QuitBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnMore, @NonNull ImageView btnNo, @NonNull ImageView btnYes,
      @NonNull LinearLayout lladView, @NonNull FrameLayout screen, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnMore = btnMore;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lladView = lladView;
    this.screen = screen;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params, and
    // the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so when several views are missing only the first is named; for
    // example, btn_no is reported before txt_dia.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ImageView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.screen;
      FrameLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new QuitBinding((RelativeLayout) rootView, adView, btnMore, btnNo, btnYes, lladView,
          screen, txtDia);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
