/*
 * Gives typed, non-null access to views with ids in the activity_main layout, built either by
 * inflating that layout or from a root that is already inflated. The inflate methods create the
 * view tree and pass it to bind. bind looks up each required child by resource id in a fixed
 * order, then either hands all of them to the private constructor or throws on the first one it
 * cannot find. The finished binding holds only final references, so its views never change after
 * creation, and each one is the same object that sits inside the tree returned by getRoot.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so callers can use it generically through getRoot. Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows ViewBinding's View to RelativeLayout. bind
   * enforces that type with a cast, so a tree whose root is some other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned. It is never
   * null, because bind refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final RelativeLayout animLayout;

  /**
   * btn1 through btn9 each pair with a btnNbg field; the two are distinct views found through
   * distinct ids, so changing one leaves the other untouched.
   */
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn1bg;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn2bg;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn3bg;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final ImageView btn4bg;

  @NonNull
  public final ImageView btn5;

  @NonNull
  public final ImageView btn5bg;

  @NonNull
  public final ImageView btn6;

  @NonNull
  public final ImageView btn6bg;

  @NonNull
  public final ImageView btn7;

  @NonNull
  public final ImageView btn7bg;

  @NonNull
  public final ImageView btn8;

  @NonNull
  public final ImageView btn8bg;

  @NonNull
  public final ImageView btn9;

  @NonNull
  public final ImageView btn9bg;

  @NonNull
  public final ImageView btnBattery;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCat1;

  @NonNull
  public final ImageView btnCat2;

  @NonNull
  public final ImageView btnCat3;

  @NonNull
  public final ImageView btnContactList;

  /**
   * Typed as the Lottie library's view rather than ImageView, so bind's lookup casts to that
   * class; a view with this id but another class makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnLottieAnim;

  @NonNull
  public final ImageView btnNetwork;

  /**
   * Both number-screen fields are TextViews, so the lookups in bind expect TextView, or a subclass
   * of it, under these ids.
   */
  @NonNull
  public final TextView btnNumberScreen;

  @NonNull
  public final TextView btnNumberScreen2;

  @NonNull
  public final ImageView btnRemoveAds;

  @NonNull
  public final ImageView btnScreen;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Found through the id buy_lay, not a camel-case id; buyTxt and messageBtn likewise differ from
   * their ids buy_txt and message_btn, so searching the layout for the field name will not find
   * them.
   */
  @NonNull
  public final ConstraintLayout buyLay;

  @NonNull
  public final TextView buyTxt;

  /**
   * fl1 through fl9 are FrameLayouts, each looked up by the id of the same name.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final FrameLayout fl6;

  @NonNull
  public final FrameLayout fl7;

  @NonNull
  public final FrameLayout fl8;

  @NonNull
  public final FrameLayout fl9;

  @NonNull
  public final LinearLayout gameMenu;

  @NonNull
  public final ImageView imageVideoYT;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final GridView lv;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout screen;

  /**
   * Takes the root first and then each child in the same order as the fields. Many parameters
   * share a type, so swapping two of them would still compile but attach a view to the wrong
   * field; the call in bind must keep this order exactly.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull RelativeLayout animLayout,
      @NonNull ImageView btn1, @NonNull ImageView btn1bg, @NonNull ImageView btn2,
      @NonNull ImageView btn2bg, @NonNull ImageView btn3, @NonNull ImageView btn3bg,
      @NonNull ImageView btn4, @NonNull ImageView btn4bg, @NonNull ImageView btn5,
      @NonNull ImageView btn5bg, @NonNull ImageView btn6, @NonNull ImageView btn6bg,
      @NonNull ImageView btn7, @NonNull ImageView btn7bg, @NonNull ImageView btn8,
      @NonNull ImageView btn8bg, @NonNull ImageView btn9, @NonNull ImageView btn9bg,
      @NonNull ImageView btnBattery, @NonNull ImageView btnCall, @NonNull ImageView btnCat1,
      @NonNull ImageView btnCat2, @NonNull ImageView btnCat3, @NonNull ImageView btnContactList,
      @NonNull LottieAnimationView btnLottieAnim, @NonNull ImageView btnNetwork,
      @NonNull TextView btnNumberScreen, @NonNull TextView btnNumberScreen2,
      @NonNull ImageView btnRemoveAds, @NonNull ImageView btnScreen, @NonNull ImageView btnSetting,
      @NonNull LinearLayout buttonLayout, @NonNull ConstraintLayout buyLay,
      @NonNull TextView buyTxt, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull FrameLayout fl3, @NonNull FrameLayout fl4, @NonNull FrameLayout fl5,
      @NonNull FrameLayout fl6, @NonNull FrameLayout fl7, @NonNull FrameLayout fl8,
      @NonNull FrameLayout fl9, @NonNull LinearLayout gameMenu,
      @NonNull ImageView imageVideoYT, @NonNull LinearLayout lladView,
      @NonNull FrameLayout loading, @NonNull GridView lv, @NonNull ImageView messageBtn,
      @NonNull ImageView newGameAdd, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout screen) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested every argument first.
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.animLayout = animLayout;
    this.btn1 = btn1;
    this.btn1bg = btn1bg;
    this.btn2 = btn2;
    this.btn2bg = btn2bg;
    this.btn3 = btn3;
    this.btn3bg = btn3bg;
    this.btn4 = btn4;
    this.btn4bg = btn4bg;
    this.btn5 = btn5;
    this.btn5bg = btn5bg;
    this.btn6 = btn6;
    this.btn6bg = btn6bg;
    this.btn7 = btn7;
    this.btn7bg = btn7bg;
    this.btn8 = btn8;
    this.btn8bg = btn8bg;
    this.btn9 = btn9;
    this.btn9bg = btn9bg;
    this.btnBattery = btnBattery;
    this.btnCall = btnCall;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnContactList = btnContactList;
    this.btnLottieAnim = btnLottieAnim;
    this.btnNetwork = btnNetwork;
    this.btnNumberScreen = btnNumberScreen;
    this.btnNumberScreen2 = btnNumberScreen2;
    this.btnRemoveAds = btnRemoveAds;
    this.btnScreen = btnScreen;
    this.btnSetting = btnSetting;
    this.buttonLayout = buttonLayout;
    this.buyLay = buyLay;
    this.buyTxt = buyTxt;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.fl7 = fl7;
    this.fl8 = fl8;
    this.fl9 = fl9;
    this.gameMenu = gameMenu;
    this.imageVideoYT = imageVideoYT;
    this.lladView = lladView;
    this.loading = loading;
    this.lv = lv;
    this.messageBtn = messageBtn;
    this.newGameAdd = newGameAdd;
    this.recyclerView = recyclerView;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, so every field refers to a view inside this
    // root's hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root rather
    // than the parent. The parent is still passed so that LayoutInflater can create layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. parent must be non-null whenever attachToParent is true,
      // since it is used here without a check.
      parent.addView(root);
    }
    // bind runs after any attaching, so when it throws for a missing view, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself. It succeeds only when the given tree holds every id looked up below,
   * each with a matching view class, and the root is a RelativeLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, with id still
    // holding the id that failed. The block can only be left normally through its return
    // statement.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If a tree lacks both btn3 and
      // fl2, only btn3 is reported; once btn3 is added, the next run reports fl2.
      id = R.id.animGame;
      // findChildViewById's result type is inferred from the variable it is assigned to, so a view
      // with this id but a different class throws ClassCastException on this line rather than
      // giving null.
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      id = R.id.animLayout;
      RelativeLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn1bg;
      ImageView btn1bg = ViewBindings.findChildViewById(rootView, id);
      if (btn1bg == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn2bg;
      ImageView btn2bg = ViewBindings.findChildViewById(rootView, id);
      if (btn2bg == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn3bg;
      ImageView btn3bg = ViewBindings.findChildViewById(rootView, id);
      if (btn3bg == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn4bg;
      ImageView btn4bg = ViewBindings.findChildViewById(rootView, id);
      if (btn4bg == null) {
        break missingId;
      }

      id = R.id.btn5;
      ImageView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn5bg;
      ImageView btn5bg = ViewBindings.findChildViewById(rootView, id);
      if (btn5bg == null) {
        break missingId;
      }

      id = R.id.btn6;
      ImageView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn6bg;
      ImageView btn6bg = ViewBindings.findChildViewById(rootView, id);
      if (btn6bg == null) {
        break missingId;
      }

      id = R.id.btn7;
      ImageView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn7bg;
      ImageView btn7bg = ViewBindings.findChildViewById(rootView, id);
      if (btn7bg == null) {
        break missingId;
      }

      id = R.id.btn8;
      ImageView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn8bg;
      ImageView btn8bg = ViewBindings.findChildViewById(rootView, id);
      if (btn8bg == null) {
        break missingId;
      }

      id = R.id.btn9;
      ImageView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn9bg;
      ImageView btn9bg = ViewBindings.findChildViewById(rootView, id);
      if (btn9bg == null) {
        break missingId;
      }

      id = R.id.btnBattery;
      ImageView btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCat1;
      ImageView btnCat1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCat1 == null) {
        break missingId;
      }

      id = R.id.btnCat2;
      ImageView btnCat2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCat2 == null) {
        break missingId;
      }

      id = R.id.btnCat3;
      ImageView btnCat3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCat3 == null) {
        break missingId;
      }

      id = R.id.btnContactList;
      ImageView btnContactList = ViewBindings.findChildViewById(rootView, id);
      if (btnContactList == null) {
        break missingId;
      }

      id = R.id.btnLottieAnim;
      LottieAnimationView btnLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnLottieAnim == null) {
        break missingId;
      }

      id = R.id.btnNetwork;
      ImageView btnNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.btnNumberScreen;
      TextView btnNumberScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberScreen == null) {
        break missingId;
      }

      id = R.id.btnNumberScreen2;
      TextView btnNumberScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberScreen2 == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      ImageView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnScreen;
      ImageView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The R.id names, such as buy_lay, are what the layout declares; the local variable and
      // field names are separate Java identifiers.
      id = R.id.buy_lay;
      ConstraintLayout buyLay = ViewBindings.findChildViewById(rootView, id);
      if (buyLay == null) {
        break missingId;
      }

      id = R.id.buy_txt;
      TextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl6;
      FrameLayout fl6 = ViewBindings.findChildViewById(rootView, id);
      if (fl6 == null) {
        break missingId;
      }

      id = R.id.fl7;
      FrameLayout fl7 = ViewBindings.findChildViewById(rootView, id);
      if (fl7 == null) {
        break missingId;
      }

      id = R.id.fl8;
      FrameLayout fl8 = ViewBindings.findChildViewById(rootView, id);
      if (fl8 == null) {
        break missingId;
      }

      id = R.id.fl9;
      FrameLayout fl9 = ViewBindings.findChildViewById(rootView, id);
      if (fl9 == null) {
        break missingId;
      }

      id = R.id.gameMenu;
      LinearLayout gameMenu = ViewBindings.findChildViewById(rootView, id);
      if (gameMenu == null) {
        break missingId;
      }

      id = R.id.imageVideoYT;
      ImageView imageVideoYT = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoYT == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lv;
      GridView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last required lookup. Adding another required view takes a lookup here, a field, a
      // constructor parameter and an argument in the return call, all kept in the same relative
      // order.
      id = R.id.screen;
      FrameLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, never with the missing-view
      // message below.
      return new ActivityMainBinding((RelativeLayout) rootView, animGame, animGameTwo, animLayout,
          btn1, btn1bg, btn2, btn2bg, btn3, btn3bg, btn4, btn4bg, btn5, btn5bg, btn6, btn6bg, btn7,
          btn7bg, btn8, btn8bg, btn9, btn9bg, btnBattery, btnCall, btnCat1, btnCat2, btnCat3,
          btnContactList, btnLottieAnim, btnNetwork, btnNumberScreen, btnNumberScreen2, btnRemoveAds,
          btnScreen, btnSetting, buttonLayout, buyLay, buyTxt, fl1, fl2, fl3, fl4, fl5, fl6, fl7,
          fl8, fl9, gameMenu, imageVideoYT, lladView, loading, lv, messageBtn, newGameAdd,
          recyclerView, screen);
    }
    // Reached only through a break. getResourceName turns the stored int back into a full resource
    // name of package, type and entry, so the message names the view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked example: a tree without btn3 passes the lookups from animGame through btn2bg, sets id
    // to R.id.btn3 and breaks, so the message ends with the resource name whose entry is btn3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
