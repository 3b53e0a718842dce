/*
 * Gives typed access to the views of the language settings layout: a RelativeLayout root and
 * twenty-seven children, among them five RadioButtons and six TextViews. Both inflate methods
 * create the tree and then call bind, which can also be called on its own with a root that is
 * already inflated. bind looks up every child by id in a fixed order and stops at the first one
 * not found, throwing a NullPointerException with that id's resource name. A successful call
 * returns an object whose final fields all point into the tree that getRoot returns.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

/**
 * All twenty-seven view fields are non-null in any instance, since the only constructor is private
 * and bind calls it only after every lookup has succeeded.
 */
public final class ActivityLangsettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgDe;

  @NonNull
  public final LinearLayout bgEn;

  @NonNull
  public final LinearLayout bgEs;

  @NonNull
  public final LinearLayout bgFr;

  @NonNull
  public final LinearLayout bgPt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadioButton btnEN;

  @NonNull
  public final RadioButton btnFR;

  @NonNull
  public final RadioButton btnGR;

  @NonNull
  public final ImageView btnMoreApps;

  @NonNull
  public final RadioButton btnPT;

  @NonNull
  public final ImageView btnRateUs;

  @NonNull
  public final ImageView btnRemoveAds;

  @NonNull
  public final RadioButton btnSP;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnYoutube;

  @NonNull
  public final ImageView btnfacebook;

  @NonNull
  public final LinearLayout buyLay;

  @NonNull
  public final TextView buyTxt;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ImageView swCall;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvEs;

  @NonNull
  public final TextView tvFr;

  @NonNull
  public final TextView tvPt;

  /**
   * Its argument order must match the call in bind exactly: many parameters share the types
   * ImageView, RadioButton and TextView, so swapped arguments would compile and bind the wrong
   * views.
   */
  private ActivityLangsettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgDe,
      @NonNull LinearLayout bgEn, @NonNull LinearLayout bgEs, @NonNull LinearLayout bgFr,
      @NonNull LinearLayout bgPt, @NonNull ImageView btnBack, @NonNull RadioButton btnEN,
      @NonNull RadioButton btnFR, @NonNull RadioButton btnGR, @NonNull ImageView btnMoreApps,
      @NonNull RadioButton btnPT, @NonNull ImageView btnRateUs, @NonNull ImageView btnRemoveAds,
      @NonNull RadioButton btnSP, @NonNull ImageView btnShare, @NonNull ImageView btnYoutube,
      @NonNull ImageView btnfacebook, @NonNull LinearLayout buyLay, @NonNull TextView buyTxt,
      @NonNull LinearLayout footer, @NonNull RelativeLayout llHeader, @NonNull ImageView swCall,
      @NonNull TextView tvDe, @NonNull TextView tvEn, @NonNull TextView tvEs,
      @NonNull TextView tvFr, @NonNull TextView tvPt) {
    this.rootView = rootView;
    this.bgDe = bgDe;
    this.bgEn = bgEn;
    this.bgEs = bgEs;
    this.bgFr = bgFr;
    this.bgPt = bgPt;
    this.btnBack = btnBack;
    this.btnEN = btnEN;
    this.btnFR = btnFR;
    this.btnGR = btnGR;
    this.btnMoreApps = btnMoreApps;
    this.btnPT = btnPT;
    this.btnRateUs = btnRateUs;
    this.btnRemoveAds = btnRemoveAds;
    this.btnSP = btnSP;
    this.btnShare = btnShare;
    this.btnYoutube = btnYoutube;
    this.btnfacebook = btnfacebook;
    this.buyLay = buyLay;
    this.buyTxt = buyTxt;
    this.footer = footer;
    this.llHeader = llHeader;
    this.swCall = swCall;
    this.tvDe = tvDe;
    this.tvEn = tvEn;
    this.tvEs = tvEs;
    this.tvFr = tvFr;
    this.tvPt = tvPt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view bind received, the top of the layout that contains every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityLangsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build layout params from, until the caller
    // attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent, and bind would then search and cast the wrong view; attachment happens below
    // instead.
    View root = inflater.inflate(R.layout.activity_langsetting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Because binding happens after the addView call, a missing child raises its exception while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLangsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id being checked, so a failed lookup
      // leaves it pointing at the missing view rather than at the last one found.
      id = R.id.bg_de;
      // Null means no view with this id exists under rootView; a view of another class under this
      // id throws ClassCastException on this assignment instead.
      LinearLayout bgDe = ViewBindings.findChildViewById(rootView, id);
      if (bgDe == null) {
        break missingId;
      }

      id = R.id.bg_en;
      LinearLayout bgEn = ViewBindings.findChildViewById(rootView, id);
      if (bgEn == null) {
        break missingId;
      }

      id = R.id.bg_es;
      LinearLayout bgEs = ViewBindings.findChildViewById(rootView, id);
      if (bgEs == null) {
        break missingId;
      }

      id = R.id.bg_fr;
      LinearLayout bgFr = ViewBindings.findChildViewById(rootView, id);
      if (bgFr == null) {
        break missingId;
      }

      id = R.id.bg_pt;
      LinearLayout bgPt = ViewBindings.findChildViewById(rootView, id);
      if (bgPt == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The radio buttons are looked up one by one like the other views, so each must exist under
      // its own id; the field names follow the ids, such as btnEN, while other ids, such as bg_de,
      // become camel case like bgDe.
      id = R.id.btnEN;
      RadioButton btnEN = ViewBindings.findChildViewById(rootView, id);
      if (btnEN == null) {
        break missingId;
      }

      id = R.id.btnFR;
      RadioButton btnFR = ViewBindings.findChildViewById(rootView, id);
      if (btnFR == null) {
        break missingId;
      }

      id = R.id.btnGR;
      RadioButton btnGR = ViewBindings.findChildViewById(rootView, id);
      if (btnGR == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      ImageView btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPT;
      RadioButton btnPT = ViewBindings.findChildViewById(rootView, id);
      if (btnPT == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      ImageView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      ImageView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnSP;
      RadioButton btnSP = ViewBindings.findChildViewById(rootView, id);
      if (btnSP == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      ImageView btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.btnfacebook;
      ImageView btnfacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnfacebook == null) {
        break missingId;
      }

      id = R.id.buy_lay;
      LinearLayout buyLay = ViewBindings.findChildViewById(rootView, id);
      if (buyLay == null) {
        break missingId;
      }

      id = R.id.buy_txt;
      TextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // This lookup expects a RelativeLayout, so giving this id to a view of another class in the
      // layout breaks bind with a ClassCastException.
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.sw_call;
      ImageView swCall = ViewBindings.findChildViewById(rootView, id);
      if (swCall == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_es;
      TextView tvEs = ViewBindings.findChildViewById(rootView, id);
      if (tvEs == null) {
        break missingId;
      }

      id = R.id.tv_fr;
      TextView tvFr = ViewBindings.findChildViewById(rootView, id);
      if (tvFr == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      // Only reached when all twenty-seven lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, and any other class throws ClassCastException.
      return new ActivityLangsettingBinding((RelativeLayout) rootView, bgDe, bgEn, bgEs, bgFr,
          bgPt, btnBack, btnEN, btnFR, btnGR, btnMoreApps, btnPT, btnRateUs, btnRemoveAds, btnSP,
          btnShare, btnYoutube, btnfacebook, buyLay, buyTxt, footer, llHeader, swCall, tvDe, tvEn,
          tvEs, tvFr, tvPt);
    }
    // Control gets here only by a break, so id is the first one that was not found, and
    // getResourceName turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so bind never returns a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
