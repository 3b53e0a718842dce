/*
 * Wraps one inflated instance of the activity_fish_feeding layout, giving typed final access to
 * its required child views and to a nested binding for an included sub-layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each id in a fixed order, builds the nested
 * TopbarLayBinding from the included view, and only then calls the private constructor. A missing
 * view ends the lookups and raises a NullPointerException naming the first id not found, so a
 * returned binding holds no null fields.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

public final class ActivityFishFeedingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, a ConstraintLayout here. bind takes it as given and casts it
   * rather than finding it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.ad_view_lay; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout adViewLay;

  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final ImageView bubble3;

  @NonNull
  public final ImageView bubble4;

  @NonNull
  public final ImageView bubble5;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView fish1;

  @NonNull
  public final ImageView fish2;

  @NonNull
  public final ImageView fish3;

  @NonNull
  public final ImageView fish4;

  @NonNull
  public final ImageView fish5;

  @NonNull
  public final ImageView fishFood1;

  @NonNull
  public final ImageView fishFood2;

  @NonNull
  public final ImageView fishFood3;

  @NonNull
  public final ImageView fishFood4;

  @NonNull
  public final ImageView fishFood5;

  @NonNull
  public final ImageView food1;

  @NonNull
  public final ImageView food2;

  @NonNull
  public final ImageView food3;

  @NonNull
  public final ImageView food4;

  @NonNull
  public final ImageView food5;

  @NonNull
  public final ImageView foodBox;

  /**
   * Unlike the other fields this is a binding, not a view. It wraps the view found under
   * R.id.include, and its own fields reach views inside that included layout.
   */
  @NonNull
  public final TopbarLayBinding include;

  /**
   * Private, so instances come only from bind once all 24 lookups and the nested bind have
   * succeeded. It stores the references without checking them.
   */
  private ActivityFishFeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLay, @NonNull ImageView bubble1, @NonNull ImageView bubble2,
      @NonNull ImageView bubble3, @NonNull ImageView bubble4, @NonNull ImageView bubble5,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView fish1, @NonNull ImageView fish2,
      @NonNull ImageView fish3, @NonNull ImageView fish4, @NonNull ImageView fish5,
      @NonNull ImageView fishFood1, @NonNull ImageView fishFood2, @NonNull ImageView fishFood3,
      @NonNull ImageView fishFood4, @NonNull ImageView fishFood5, @NonNull ImageView food1,
      @NonNull ImageView food2, @NonNull ImageView food3, @NonNull ImageView food4,
      @NonNull ImageView food5, @NonNull ImageView foodBox, @NonNull TopbarLayBinding include) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.bubble4 = bubble4;
    this.bubble5 = bubble5;
    this.constraintLayout3 = constraintLayout3;
    this.fish1 = fish1;
    this.fish2 = fish2;
    this.fish3 = fish3;
    this.fish4 = fish4;
    this.fish5 = fish5;
    this.fishFood1 = fishFood1;
    this.fishFood2 = fishFood2;
    this.fishFood3 = fishFood3;
    this.fishFood4 = fishFood4;
    this.fishFood5 = fishFood5;
    this.food1 = food1;
    this.food2 = food2;
    this.food3 = food3;
    this.food4 = food4;
    this.food5 = food5;
    this.foodBox = foodBox;
    this.include = include;
  }

  /**
   * Returns the ConstraintLayout passed to bind; the overridden return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the caller to attach getRoot() itself.
   */
  @NonNull
  public static ActivityFishFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, as parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityFishFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent. A
    // given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_fish_feeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure leaves root already inside parent.
    return bind(root);
  }

  /**
   * Checks ids from ad_view_lay through include in a fixed order and stops at the first one not
   * found beneath rootView. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityFishFeedingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this label skips the return and leaves id set to the failed lookup.
    missingId: {
      id = R.id.ad_view_lay;
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.bubble1;
      ImageView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      ImageView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble3;
      ImageView bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.bubble4;
      ImageView bubble4 = ViewBindings.findChildViewById(rootView, id);
      if (bubble4 == null) {
        break missingId;
      }

      id = R.id.bubble5;
      ImageView bubble5 = ViewBindings.findChildViewById(rootView, id);
      if (bubble5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fish1;
      ImageView fish1 = ViewBindings.findChildViewById(rootView, id);
      if (fish1 == null) {
        break missingId;
      }

      id = R.id.fish2;
      ImageView fish2 = ViewBindings.findChildViewById(rootView, id);
      if (fish2 == null) {
        break missingId;
      }

      id = R.id.fish3;
      ImageView fish3 = ViewBindings.findChildViewById(rootView, id);
      if (fish3 == null) {
        break missingId;
      }

      id = R.id.fish4;
      ImageView fish4 = ViewBindings.findChildViewById(rootView, id);
      if (fish4 == null) {
        break missingId;
      }

      id = R.id.fish5;
      ImageView fish5 = ViewBindings.findChildViewById(rootView, id);
      if (fish5 == null) {
        break missingId;
      }

      id = R.id.fishFood1;
      ImageView fishFood1 = ViewBindings.findChildViewById(rootView, id);
      if (fishFood1 == null) {
        break missingId;
      }

      id = R.id.fishFood2;
      ImageView fishFood2 = ViewBindings.findChildViewById(rootView, id);
      if (fishFood2 == null) {
        break missingId;
      }

      id = R.id.fishFood3;
      ImageView fishFood3 = ViewBindings.findChildViewById(rootView, id);
      if (fishFood3 == null) {
        break missingId;
      }

      id = R.id.fishFood4;
      ImageView fishFood4 = ViewBindings.findChildViewById(rootView, id);
      if (fishFood4 == null) {
        break missingId;
      }

      id = R.id.fishFood5;
      ImageView fishFood5 = ViewBindings.findChildViewById(rootView, id);
      if (fishFood5 == null) {
        break missingId;
      }

      id = R.id.food1;
      ImageView food1 = ViewBindings.findChildViewById(rootView, id);
      if (food1 == null) {
        break missingId;
      }

      id = R.id.food2;
      ImageView food2 = ViewBindings.findChildViewById(rootView, id);
      if (food2 == null) {
        break missingId;
      }

      id = R.id.food3;
      ImageView food3 = ViewBindings.findChildViewById(rootView, id);
      if (food3 == null) {
        break missingId;
      }

      id = R.id.food4;
      ImageView food4 = ViewBindings.findChildViewById(rootView, id);
      if (food4 == null) {
        break missingId;
      }

      id = R.id.food5;
      ImageView food5 = ViewBindings.findChildViewById(rootView, id);
      if (food5 == null) {
        break missingId;
      }

      id = R.id.foodBox;
      ImageView foodBox = ViewBindings.findChildViewById(rootView, id);
      if (foodBox == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its presence is checked here; its
      // typed children are resolved by TopbarLayBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found, so the nested bind receives a non-null root.
      // Any exception it throws propagates out of this bind before an outer binding is built.
      TopbarLayBinding binding_include = TopbarLayBinding.bind(include);

      // Reached only if all lookups and the nested bind succeeded. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityFishFeedingBinding((ConstraintLayout) rootView, adViewLay, bubble1,
          bubble2, bubble3, bubble4, bubble5, constraintLayout3, fish1, fish2, fish3, fish4, fish5,
          fishFood1, fishFood2, fishFood3, fishFood4, fishFood5, food1, food2, food3, food4, food5,
          foodBox, binding_include);
    }
    // For example, if fish1 through fish3 exist but fish4 does not, id is R.id.fish4 at this point
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised in place of returning null, so a binding is either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
