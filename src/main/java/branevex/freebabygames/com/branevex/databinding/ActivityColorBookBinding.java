/*
 * Binds the activity_color_book layout to typed fields, so the coloring screen reaches its views
 * without separate lookups. inflate turns the layout into a view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and, only when all are found, passes them
 * with the root to the private constructor. The first missing id ends the search with a
 * NullPointerException naming that id, so a partially filled binding is never produced.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.coloringbook.DrawingPicture;

/**
 * Holds the root plus one final reference per required child view. Instances come only from bind.
 */
public final class ActivityColorBookBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGame;

  @NonNull
  public final ImageView animGameTwo;

  @NonNull
  public final ImageView btnBattery;

  @NonNull
  public final ImageView btnCat1;

  @NonNull
  public final ImageView btnCat2;

  @NonNull
  public final ImageView btnCat3;

  @NonNull
  public final ImageView btnNetwork;

  @NonNull
  public final ImageView btnSetting;

  /**
   * Typed as the app's DrawingPicture view. The assignment in bind fails with a ClassCastException
   * if the view under the canvas id is of another class.
   */
  @NonNull
  public final DrawingPicture canvas;

  /**
   * The colour swatches and the eraser are FrameLayouts, bound and required like every other
   * field.
   */
  @NonNull
  public final FrameLayout colorBlack;

  @NonNull
  public final FrameLayout colorBlue;

  @NonNull
  public final FrameLayout colorGreen;

  @NonNull
  public final FrameLayout colorOrange;

  @NonNull
  public final FrameLayout colorPink;

  @NonNull
  public final FrameLayout colorPurple;

  @NonNull
  public final FrameLayout colorRed;

  @NonNull
  public final FrameLayout colorWhite;

  @NonNull
  public final FrameLayout colorYellow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout eraser;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout lladView;

  @NonNull
  public final ImageView newGameAdd;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView spark;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, with bind as the only caller. bind has already checked that every argument is
   * non-null, so nothing is checked here.
   */
  private ActivityColorBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGame,
      @NonNull ImageView animGameTwo, @NonNull ImageView btnBattery, @NonNull ImageView btnCat1,
      @NonNull ImageView btnCat2, @NonNull ImageView btnCat3, @NonNull ImageView btnNetwork,
      @NonNull ImageView btnSetting, @NonNull DrawingPicture canvas,
      @NonNull FrameLayout colorBlack, @NonNull FrameLayout colorBlue,
      @NonNull FrameLayout colorGreen, @NonNull FrameLayout colorOrange,
      @NonNull FrameLayout colorPink, @NonNull FrameLayout colorPurple,
      @NonNull FrameLayout colorRed, @NonNull FrameLayout colorWhite,
      @NonNull FrameLayout colorYellow, @NonNull LinearLayout container, @NonNull FrameLayout eraser,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout lladView, @NonNull ImageView newGameAdd,
      @NonNull ImageView next, @NonNull ImageView prev, @NonNull ImageView spark,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.animGame = animGame;
    this.animGameTwo = animGameTwo;
    this.btnBattery = btnBattery;
    this.btnCat1 = btnCat1;
    this.btnCat2 = btnCat2;
    this.btnCat3 = btnCat3;
    this.btnNetwork = btnNetwork;
    this.btnSetting = btnSetting;
    this.canvas = canvas;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPink = colorPink;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.container = container;
    this.eraser = eraser;
    this.layBottom = layBottom;
    this.lladView = lladView;
    this.newGameAdd = newGameAdd;
    this.next = next;
    this.prev = prev;
    this.spark = spark;
    this.topPanel = topPanel;
  }

  /**
   * Satisfies ViewBinding by returning the same root on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityColorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityColorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root from
    // that parent. Attachment is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_color_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorBookBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names exactly the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.animGame;
      // A null result means no view with this id exists beneath rootView.
      ImageView animGame = ViewBindings.findChildViewById(rootView, id);
      if (animGame == null) {
        break missingId;
      }

      id = R.id.animGameTwo;
      ImageView animGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (animGameTwo == null) {
        break missingId;
      }

      id = R.id.btnBattery;
      ImageView btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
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

      id = R.id.btnNetwork;
      ImageView btnNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.canvas;
      DrawingPicture canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.colorBlack;
      FrameLayout colorBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.colorBlue;
      FrameLayout colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.colorGreen;
      FrameLayout colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorOrange;
      FrameLayout colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.colorPink;
      FrameLayout colorPink = ViewBindings.findChildViewById(rootView, id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      FrameLayout colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      FrameLayout colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorWhite;
      FrameLayout colorWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.colorYellow;
      FrameLayout colorYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorYellow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eraser;
      FrameLayout eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      // The resource id lay_bottom feeds the camelCase field layBottom. The lookup itself uses the
      // resource name.
      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lladView;
      LinearLayout lladView = ViewBindings.findChildViewById(rootView, id);
      if (lladView == null) {
        break missingId;
      }

      id = R.id.newGameAdd;
      ImageView newGameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newGameAdd == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.spark;
      ImageView spark = ViewBindings.findChildViewById(rootView, id);
      if (spark == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null here.
      return new ActivityColorBookBinding((LinearLayout) rootView, animGame, animGameTwo,
          btnBattery, btnCat1, btnCat2, btnCat3, btnNetwork, btnSetting, canvas, colorBlack,
          colorBlue, colorGreen, colorOrange, colorPink, colorPurple, colorRed, colorWhite,
          colorYellow, container, eraser, layBottom, lladView, newGameAdd, next, prev, spark,
          topPanel);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of the fields. No binding is returned
    // for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
