/*
 * Holds typed references to the views of the activity_color_pinata layout, so callers reach each
 * child by field instead of looking it up by ID each time. An instance comes from `inflate` or
 * `bind`. `inflate` builds the view tree from the layout resource, optionally adds it to a parent,
 * then hands the root to `bind`. `bind` finds every required child under that root and passes them
 * to the private constructor. All fields are final and set once, and the top bar's own views are
 * reached through the nested `include` binding.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ActivityColorPinataBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers get it through `getRoot`, which also fixes its type
   * as `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewLay;

  @NonNull
  public final ImageView handBtn;

  /**
   * A nested binding rather than a raw view: `bind` finds the view with ID `include` and wraps it
   * with `TopbarLayBinding.bind`, so the top bar's children are reached as `include` plus a field.
   */
  @NonNull
  public final TopbarLayBinding include;

  @NonNull
  public final ImageView item;

  /**
   * The numbered fields come in pairs for 1 to 14: a `ConstraintLayout` `itemN` and an `ImageView`
   * `itemNAnim`. They are declared in sorted name order, so `item10` precedes `item2` and
   * `item1Anim` follows `item14Anim`.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item10;

  @NonNull
  public final ImageView item10Anim;

  @NonNull
  public final ConstraintLayout item11;

  @NonNull
  public final ImageView item11Anim;

  @NonNull
  public final ConstraintLayout item12;

  @NonNull
  public final ImageView item12Anim;

  @NonNull
  public final ConstraintLayout item13;

  @NonNull
  public final ImageView item13Anim;

  @NonNull
  public final ConstraintLayout item14;

  @NonNull
  public final ImageView item14Anim;

  @NonNull
  public final ImageView item1Anim;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ImageView item2Anim;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ImageView item3Anim;

  @NonNull
  public final ConstraintLayout item4;

  @NonNull
  public final ImageView item4Anim;

  @NonNull
  public final ConstraintLayout item5;

  @NonNull
  public final ImageView item5Anim;

  @NonNull
  public final ConstraintLayout item6;

  @NonNull
  public final ImageView item6Anim;

  @NonNull
  public final ConstraintLayout item7;

  @NonNull
  public final ImageView item7Anim;

  @NonNull
  public final ConstraintLayout item8;

  @NonNull
  public final ImageView item8Anim;

  @NonNull
  public final ConstraintLayout item9;

  @NonNull
  public final ImageView item9Anim;

  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final ImageView pinata;

  @NonNull
  public final ImageView pinataBlust;

  /**
   * Typed as plain `View`, so only `View` methods are available on it without a cast.
   */
  @NonNull
  public final View pinataClick;

  @NonNull
  public final ConstraintLayout pinataLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rope;

  private ActivityColorPinataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLay, @NonNull ImageView handBtn,
      @NonNull TopbarLayBinding include, @NonNull ImageView item,
      @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item10,
      @NonNull ImageView item10Anim, @NonNull ConstraintLayout item11,
      @NonNull ImageView item11Anim, @NonNull ConstraintLayout item12,
      @NonNull ImageView item12Anim, @NonNull ConstraintLayout item13,
      @NonNull ImageView item13Anim, @NonNull ConstraintLayout item14,
      @NonNull ImageView item14Anim, @NonNull ImageView item1Anim,
      @NonNull ConstraintLayout item2, @NonNull ImageView item2Anim,
      @NonNull ConstraintLayout item3, @NonNull ImageView item3Anim,
      @NonNull ConstraintLayout item4, @NonNull ImageView item4Anim,
      @NonNull ConstraintLayout item5, @NonNull ImageView item5Anim,
      @NonNull ConstraintLayout item6, @NonNull ImageView item6Anim,
      @NonNull ConstraintLayout item7, @NonNull ImageView item7Anim,
      @NonNull ConstraintLayout item8, @NonNull ImageView item8Anim,
      @NonNull ConstraintLayout item9, @NonNull ImageView item9Anim,
      @NonNull ConstraintLayout itemLay, @NonNull ImageView pinata,
      @NonNull ImageView pinataBlust, @NonNull View pinataClick,
      @NonNull ConstraintLayout pinataLay, @NonNull ProgressBar progressBar,
      @NonNull ImageView rope) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.handBtn = handBtn;
    this.include = include;
    this.item = item;
    this.item1 = item1;
    this.item10 = item10;
    this.item10Anim = item10Anim;
    this.item11 = item11;
    this.item11Anim = item11Anim;
    this.item12 = item12;
    this.item12Anim = item12Anim;
    this.item13 = item13;
    this.item13Anim = item13Anim;
    this.item14 = item14;
    this.item14Anim = item14Anim;
    this.item1Anim = item1Anim;
    this.item2 = item2;
    this.item2Anim = item2Anim;
    this.item3 = item3;
    this.item3Anim = item3Anim;
    this.item4 = item4;
    this.item4Anim = item4Anim;
    this.item5 = item5;
    this.item5Anim = item5Anim;
    this.item6 = item6;
    this.item6Anim = item6Anim;
    this.item7 = item7;
    this.item7Anim = item7Anim;
    this.item8 = item8;
    this.item8Anim = item8Anim;
    this.item9 = item9;
    this.item9Anim = item9Anim;
    this.itemLay = itemLay;
    this.pinata = pinata;
    this.pinataBlust = pinataBlust;
    this.pinataClick = pinataClick;
    this.pinataLay = pinataLay;
    this.progressBar = progressBar;
    this.rope = rope;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `ConstraintLayout`, matching the cast made in
   * `bind`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached anywhere and has no parent to
   * generate layout params from.
   */
  @NonNull
  public static ActivityColorPinataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPinataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root itself if asked. With
    // `attachToParent` true, `parent` must be non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_color_pinata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, on the same root either way, so the result does not depend
    // on `attachToParent`.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required IDs. It either returns a fully
   * populated binding or throws; a partly filled binding is never returned.
   */
  @NonNull
  public static ActivityColorPinataBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out of this block, skipping the `return` at its end and landing on
    // the throw below. Reaching the `return` means all lookups succeeded.
    missingId: {
      id = R.id.ad_view_lay;
      // `findChildViewById` searches below `rootView`, and its generic return is cast at the
      // assignment. A view with the right ID but a different class would therefore fail with
      // `ClassCastException` here rather than return null.
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is bound right after it is found, before the later lookups. Its children
      // are resolved relative to `include`, not to the outer root.
      TopbarLayBinding binding_include = TopbarLayBinding.bind(include);

      id = R.id.item;
      ImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Lookups run in sorted name order, not in numeric order. If both `item10` and `item2` were
      // absent, the error would name `item10`, because it is checked first.
      id = R.id.item1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      ConstraintLayout item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item10Anim;
      ImageView item10Anim = ViewBindings.findChildViewById(rootView, id);
      if (item10Anim == null) {
        break missingId;
      }

      id = R.id.item11;
      ConstraintLayout item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item11Anim;
      ImageView item11Anim = ViewBindings.findChildViewById(rootView, id);
      if (item11Anim == null) {
        break missingId;
      }

      id = R.id.item12;
      ConstraintLayout item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item12Anim;
      ImageView item12Anim = ViewBindings.findChildViewById(rootView, id);
      if (item12Anim == null) {
        break missingId;
      }

      id = R.id.item13;
      ConstraintLayout item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item13Anim;
      ImageView item13Anim = ViewBindings.findChildViewById(rootView, id);
      if (item13Anim == null) {
        break missingId;
      }

      id = R.id.item14;
      ConstraintLayout item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item14Anim;
      ImageView item14Anim = ViewBindings.findChildViewById(rootView, id);
      if (item14Anim == null) {
        break missingId;
      }

      // Checked after `item14Anim` and before `item2`, following the same sorted order as the
      // fields.
      id = R.id.item1Anim;
      ImageView item1Anim = ViewBindings.findChildViewById(rootView, id);
      if (item1Anim == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2Anim;
      ImageView item2Anim = ViewBindings.findChildViewById(rootView, id);
      if (item2Anim == null) {
        break missingId;
      }

      id = R.id.item3;
      ConstraintLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item3Anim;
      ImageView item3Anim = ViewBindings.findChildViewById(rootView, id);
      if (item3Anim == null) {
        break missingId;
      }

      id = R.id.item4;
      ConstraintLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item4Anim;
      ImageView item4Anim = ViewBindings.findChildViewById(rootView, id);
      if (item4Anim == null) {
        break missingId;
      }

      id = R.id.item5;
      ConstraintLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item5Anim;
      ImageView item5Anim = ViewBindings.findChildViewById(rootView, id);
      if (item5Anim == null) {
        break missingId;
      }

      id = R.id.item6;
      ConstraintLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item6Anim;
      ImageView item6Anim = ViewBindings.findChildViewById(rootView, id);
      if (item6Anim == null) {
        break missingId;
      }

      id = R.id.item7;
      ConstraintLayout item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item7Anim;
      ImageView item7Anim = ViewBindings.findChildViewById(rootView, id);
      if (item7Anim == null) {
        break missingId;
      }

      id = R.id.item8;
      ConstraintLayout item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item8Anim;
      ImageView item8Anim = ViewBindings.findChildViewById(rootView, id);
      if (item8Anim == null) {
        break missingId;
      }

      id = R.id.item9;
      ConstraintLayout item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.item9Anim;
      ImageView item9Anim = ViewBindings.findChildViewById(rootView, id);
      if (item9Anim == null) {
        break missingId;
      }

      // `itemLay` and the later pinata views are looked up the same way. Any one of them missing
      // still aborts the whole bind.
      id = R.id.itemLay;
      ConstraintLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.pinata;
      ImageView pinata = ViewBindings.findChildViewById(rootView, id);
      if (pinata == null) {
        break missingId;
      }

      id = R.id.pinataBlust;
      ImageView pinataBlust = ViewBindings.findChildViewById(rootView, id);
      if (pinataBlust == null) {
        break missingId;
      }

      id = R.id.pinataClick;
      // Looked up as plain `View`, so any view class carrying this ID satisfies it.
      View pinataClick = ViewBindings.findChildViewById(rootView, id);
      if (pinataClick == null) {
        break missingId;
      }

      id = R.id.pinataLay;
      ConstraintLayout pinataLay = ViewBindings.findChildViewById(rootView, id);
      if (pinataLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The last required lookup; passing it means every child was found.
      id = R.id.rope;
      ImageView rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      // `rootView` is cast only here, after all lookups succeed. A root that is not a
      // `ConstraintLayout` therefore fails with `ClassCastException` only when every child exists.
      return new ActivityColorPinataBinding((ConstraintLayout) rootView, adViewLay, handBtn,
          binding_include, item, item1, item10, item10Anim, item11, item11Anim, item12, item12Anim,
          item13, item13Anim, item14, item14Anim, item1Anim, item2, item2Anim, item3, item3Anim,
          item4, item4Anim, item5, item5Anim, item6, item6Anim, item7, item7Anim, item8, item8Anim,
          item9, item9Anim, itemLay, pinata, pinataBlust, pinataClick, pinataLay, progressBar,
          rope);
    }
    // Reached only through a `break`. `id` still holds the failed lookup's ID, and
    // `getResourceName` turns that integer into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only the rope view absent, the message ends in `id/rope`, because every
    // earlier lookup succeeded and `id` was last set to `R.id.rope`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
