/*
 * Binds the views of the activity_messaging layout to typed, final fields under a LinearLayout
 * root. There are 39 child views: image and layout containers, animation views and a header row.
 * As in the other binding, inflate only inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind resolves every id in declaration order, and the object's
 * construction depends on all of them being present. The first id that cannot be found ends the
 * process with a NullPointerException that names its resource. Callers keep the returned instance
 * and read its public fields; nothing in it changes after construction.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMessagingBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. getRoot returns it, and bind casts it to LinearLayout, so any
   * other root type is rejected there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and is set only by the private constructor. It is
   * non-null because bind refuses to construct while any lookup is null.
   */
  @NonNull
  public final ImageView batteryMsg;

  /**
   * Each field name is the camel-cased form of its resource id. For example, chatBg1 is found
   * under R.id.chat_bg_1, so renaming an id in the layout means changing the matching lookup in
   * bind.
   */
  @NonNull
  public final ImageView chatBg1;

  @NonNull
  public final ImageView chatBg2;

  @NonNull
  public final ImageView chatBg3;

  @NonNull
  public final ImageView chatBg4;

  /**
   * These four are typed as RelativeLayout. The layout must declare each chat_box_ id on a view of
   * that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout chatBox1;

  @NonNull
  public final RelativeLayout chatBox2;

  @NonNull
  public final RelativeLayout chatBox3;

  @NonNull
  public final RelativeLayout chatBox4;

  /**
   * chatPad, chatWindow, lladView and topHeaderMsg are LinearLayout children. They are distinct
   * from the LinearLayout root itself.
   */
  @NonNull
  public final LinearLayout chatPad;

  @NonNull
  public final LinearLayout chatWindow;

  @NonNull
  public final ImageView child1;

  @NonNull
  public final ImageView child2;

  @NonNull
  public final ImageView child3;

  @NonNull
  public final ImageView child4;

  @NonNull
  public final ImageView game;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout lladView;

  /**
   * The message_ ids resolve to ConstraintLayout containers. They differ from the chat_box_
   * RelativeLayouts above, so the two groups cannot be swapped by id alone.
   */
  @NonNull
  public final ConstraintLayout message1;

  @NonNull
  public final ConstraintLayout message2;

  @NonNull
  public final ConstraintLayout message3;

  @NonNull
  public final ConstraintLayout message4;

  @NonNull
  public final ImageView msgBackBtn;

  /**
   * msgIc is a RelativeLayout and msgIcon an ImageView. They are separate ids, msg_ic and
   * msg_icon, that differ only by suffix, so each must be looked up under its own id.
   */
  @NonNull
  public final RelativeLayout msgIc;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final ImageView networkMsg;

  @NonNull
  public final ImageView nextCat;

  @NonNull
  public final ImageView prevCat;

  /**
   * The smiley and smileyNo fields are all LottieAnimationView instances: six of the first kind
   * and four of the second, each under its own id.
   */
  @NonNull
  public final LottieAnimationView smiley1;

  @NonNull
  public final LottieAnimationView smiley2;

  @NonNull
  public final LottieAnimationView smiley3;

  @NonNull
  public final LottieAnimationView smiley4;

  @NonNull
  public final LottieAnimationView smiley5;

  @NonNull
  public final LottieAnimationView smiley6;

  @NonNull
  public final LottieAnimationView smileyNo1;

  @NonNull
  public final LottieAnimationView smileyNo2;

  @NonNull
  public final LottieAnimationView smileyNo3;

  @NonNull
  public final LottieAnimationView smileyNo4;

  @NonNull
  public final LinearLayout topHeaderMsg;

  /**
   * Private, so bind is the only path to an instance. The argument order must stay in step with
   * the field assignments and with the call at the end of bind, since many arguments share a type
   * and would not be caught if swapped.
   */
  private ActivityMessagingBinding(@NonNull LinearLayout rootView, @NonNull ImageView batteryMsg,
      @NonNull ImageView chatBg1, @NonNull ImageView chatBg2, @NonNull ImageView chatBg3,
      @NonNull ImageView chatBg4, @NonNull RelativeLayout chatBox1, @NonNull RelativeLayout chatBox2,
      @NonNull RelativeLayout chatBox3, @NonNull RelativeLayout chatBox4,
      @NonNull LinearLayout chatPad, @NonNull LinearLayout chatWindow, @NonNull ImageView child1,
      @NonNull ImageView child2, @NonNull ImageView child3, @NonNull ImageView child4,
      @NonNull ImageView game, @NonNull ImageView imageBg, @NonNull LinearLayout lladView,
      @NonNull ConstraintLayout message1, @NonNull ConstraintLayout message2,
      @NonNull ConstraintLayout message3, @NonNull ConstraintLayout message4,
      @NonNull ImageView msgBackBtn, @NonNull RelativeLayout msgIc, @NonNull ImageView msgIcon,
      @NonNull ImageView networkMsg, @NonNull ImageView nextCat, @NonNull ImageView prevCat,
      @NonNull LottieAnimationView smiley1, @NonNull LottieAnimationView smiley2,
      @NonNull LottieAnimationView smiley3, @NonNull LottieAnimationView smiley4,
      @NonNull LottieAnimationView smiley5, @NonNull LottieAnimationView smiley6,
      @NonNull LottieAnimationView smileyNo1, @NonNull LottieAnimationView smileyNo2,
      @NonNull LottieAnimationView smileyNo3, @NonNull LottieAnimationView smileyNo4,
      @NonNull LinearLayout topHeaderMsg) {
    this.rootView = rootView;
    this.batteryMsg = batteryMsg;
    this.chatBg1 = chatBg1;
    this.chatBg2 = chatBg2;
    this.chatBg3 = chatBg3;
    this.chatBg4 = chatBg4;
    this.chatBox1 = chatBox1;
    this.chatBox2 = chatBox2;
    this.chatBox3 = chatBox3;
    this.chatBox4 = chatBox4;
    this.chatPad = chatPad;
    this.chatWindow = chatWindow;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.child4 = child4;
    this.game = game;
    this.imageBg = imageBg;
    this.lladView = lladView;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.msgBackBtn = msgBackBtn;
    this.msgIc = msgIc;
    this.msgIcon = msgIcon;
    this.networkMsg = networkMsg;
    this.nextCat = nextCat;
    this.prevCat = prevCat;
    this.smiley1 = smiley1;
    this.smiley2 = smiley2;
    this.smiley3 = smiley3;
    this.smiley4 = smiley4;
    this.smiley5 = smiley5;
    this.smiley6 = smiley6;
    this.smileyNo1 = smileyNo1;
    this.smileyNo2 = smileyNo2;
    this.smileyNo3 = smileyNo3;
    this.smileyNo4 = smileyNo4;
    this.topHeaderMsg = topHeaderMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: with no parent, the inflated root keeps no layout_ parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. An
    // attached root could not be handed to bind as the binding's own root.
    View root = inflater.inflate(R.layout.activity_messaging, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent at this point raises a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after a break can report which id was
    // being looked up.
    int id;
    // Each failed lookup breaks to the end of this block, skipping the constructor and landing on
    // the throw.
    missingId: {
      id = R.id.battery_msg;
      // The search covers only the descendants of rootView. A view with this id elsewhere in the
      // window, or on the root itself, is not matched.
      ImageView batteryMsg = ViewBindings.findChildViewById(rootView, id);
      if (batteryMsg == null) {
        break missingId;
      }

      id = R.id.chat_bg_1;
      ImageView chatBg1 = ViewBindings.findChildViewById(rootView, id);
      if (chatBg1 == null) {
        break missingId;
      }

      id = R.id.chat_bg_2;
      ImageView chatBg2 = ViewBindings.findChildViewById(rootView, id);
      if (chatBg2 == null) {
        break missingId;
      }

      id = R.id.chat_bg_3;
      ImageView chatBg3 = ViewBindings.findChildViewById(rootView, id);
      if (chatBg3 == null) {
        break missingId;
      }

      id = R.id.chat_bg_4;
      ImageView chatBg4 = ViewBindings.findChildViewById(rootView, id);
      if (chatBg4 == null) {
        break missingId;
      }

      id = R.id.chat_box_1;
      RelativeLayout chatBox1 = ViewBindings.findChildViewById(rootView, id);
      if (chatBox1 == null) {
        break missingId;
      }

      id = R.id.chat_box_2;
      RelativeLayout chatBox2 = ViewBindings.findChildViewById(rootView, id);
      if (chatBox2 == null) {
        break missingId;
      }

      id = R.id.chat_box_3;
      RelativeLayout chatBox3 = ViewBindings.findChildViewById(rootView, id);
      if (chatBox3 == null) {
        break missingId;
      }

      id = R.id.chat_box_4;
      RelativeLayout chatBox4 = ViewBindings.findChildViewById(rootView, id);
      if (chatBox4 == null) {
        break missingId;
      }

      id = R.id.chat_pad;
      LinearLayout chatPad = ViewBindings.findChildViewById(rootView, id);
      if (chatPad == null) {
        break missingId;
      }

      id = R.id.chat_window;
      LinearLayout chatWindow = ViewBindings.findChildViewById(rootView, id);
      if (chatWindow == null) {
        break missingId;
      }

      id = R.id.child_1;
      ImageView child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.child_2;
      ImageView child2 = ViewBindings.findChildViewById(rootView, id);
      if (child2 == null) {
        break missingId;
      }

      id = R.id.child_3;
      ImageView child3 = ViewBindings.findChildViewById(rootView, id);
      if (child3 == null) {
        break missingId;
      }

      id = R.id.child_4;
      ImageView child4 = ViewBindings.findChildViewById(rootView, id);
      if (child4 == null) {
        break missingId;
      }

      id = R.id.game;
      ImageView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // R.id.lladView is also looked up by the matching-shadow binding. Each search is confined to
      // its own root, so the shared id name does not mix up the two layouts.
      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.message_1;
      ConstraintLayout message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      ConstraintLayout message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_3;
      ConstraintLayout message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.message_4;
      ConstraintLayout message4 = ViewBindings.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.msg_back_btn;
      ImageView msgBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBackBtn == null) {
        break missingId;
      }

      id = R.id.msg_ic;
      RelativeLayout msgIc = ViewBindings.findChildViewById(rootView, id);
      if (msgIc == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.network_msg;
      ImageView networkMsg = ViewBindings.findChildViewById(rootView, id);
      if (networkMsg == null) {
        break missingId;
      }

      id = R.id.next_cat;
      ImageView nextCat = ViewBindings.findChildViewById(rootView, id);
      if (nextCat == null) {
        break missingId;
      }

      id = R.id.prev_cat;
      ImageView prevCat = ViewBindings.findChildViewById(rootView, id);
      if (prevCat == null) {
        break missingId;
      }

      id = R.id.smiley_1;
      LottieAnimationView smiley1 = ViewBindings.findChildViewById(rootView, id);
      if (smiley1 == null) {
        break missingId;
      }

      id = R.id.smiley_2;
      LottieAnimationView smiley2 = ViewBindings.findChildViewById(rootView, id);
      if (smiley2 == null) {
        break missingId;
      }

      id = R.id.smiley_3;
      LottieAnimationView smiley3 = ViewBindings.findChildViewById(rootView, id);
      if (smiley3 == null) {
        break missingId;
      }

      id = R.id.smiley_4;
      LottieAnimationView smiley4 = ViewBindings.findChildViewById(rootView, id);
      if (smiley4 == null) {
        break missingId;
      }

      id = R.id.smiley_5;
      LottieAnimationView smiley5 = ViewBindings.findChildViewById(rootView, id);
      if (smiley5 == null) {
        break missingId;
      }

      id = R.id.smiley_6;
      LottieAnimationView smiley6 = ViewBindings.findChildViewById(rootView, id);
      if (smiley6 == null) {
        break missingId;
      }

      id = R.id.smiley_no_1;
      LottieAnimationView smileyNo1 = ViewBindings.findChildViewById(rootView, id);
      if (smileyNo1 == null) {
        break missingId;
      }

      id = R.id.smiley_no_2;
      LottieAnimationView smileyNo2 = ViewBindings.findChildViewById(rootView, id);
      if (smileyNo2 == null) {
        break missingId;
      }

      id = R.id.smiley_no_3;
      LottieAnimationView smileyNo3 = ViewBindings.findChildViewById(rootView, id);
      if (smileyNo3 == null) {
        break missingId;
      }

      id = R.id.smiley_no_4;
      LottieAnimationView smileyNo4 = ViewBindings.findChildViewById(rootView, id);
      if (smileyNo4 == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name, topHeader_msg, while the field is topHeaderMsg.
      // This id must be spelled exactly as declared in the layout.
      id = R.id.topHeader_msg;
      LinearLayout topHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderMsg == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null views. If the root passed in is not a
      // LinearLayout, the cast throws a ClassCastException.
      return new ActivityMessagingBinding((LinearLayout) rootView, batteryMsg, chatBg1, chatBg2,
          chatBg3, chatBg4, chatBox1, chatBox2, chatBox3, chatBox4, chatPad, chatWindow, child1,
          child2, child3, child4, game, imageBg, lladView, message1, message2, message3, message4,
          msgBackBtn, msgIc, msgIcon, networkMsg, nextCat, prevCat, smiley1, smiley2, smiley3,
          smiley4, smiley5, smiley6, smileyNo1, smileyNo2, smileyNo3, smileyNo4, topHeaderMsg);
    }
    // The message uses the resource name, not the field name. For example, if smiley_no_3 is
    // absent, the 36 earlier lookups succeed, id equals R.id.smiley_no_3, and the text ends in
    // ":id/smiley_no_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup stops at the first missing id, so only that one is reported. Any later missing ids
    // appear only after this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
