/*
 * Runs a bubble-popping screen: onCreate wires the buttons, then setUpGame inflates one of seven
 * bubble designs into container. After layout, each bubble's bounds are stored in a RectF array,
 * and a parallel Boolean array records which bubbles are popped. A touch listener on popParent
 * tests down and move coordinates against those rectangles, swaps each hit bubble's glow image for
 * its popped image and plays a pop sound. When every flag is set, checkPopStats removes the
 * listener, plays confetti and applause, and restartGame folds the board shut and unfolds a new
 * random design. A sliding panel of design thumbnails lets the user pick a design, a shared
 * clickable flag blocks repeat taps for one second, and the other buttons leave for MainActivity
 * with a category extra.
 */
package branevex.freebabygames.com.branevex.newgames.popGame;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * The activity is its own click listener, so every toolbar button goes through the single onClick
 * switch on view id.
 */
public class PopGameActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame, btnBattery, btnNetwork, iv_arrow;
    LinearLayout des_container, design;
    LottieAnimationView lottieAnimationView;
    FrameLayout container;
    /**
     * Parent of the current design's bubble ImageViews; child index a here is the same index a in
     * the rectangle and flag arrays built by setUpGame.
     */
    ViewGroup popParent;
    Random random = new Random();
    MyMediaPlayer myMediaPlayer;
    private Typeface typeface;
    private LinearLayout lladView;
    private MyAdView myAdView;
    /**
     * Gate shared by the arrow button and the design thumbnails. disableClick clears it and sets
     * it back after one second, so a double tap cannot start two slide animations or rebuild the
     * board twice.
     */
    boolean clickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this module's code and resources available to the activity before its layout is
        // inflated from the module's R.
        SplitCompat.install(this);

        setContentView(R.layout.activity_pop_game);

        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnLoad() {

            }

            @Override
            public void OnClose() {

            }

            @Override
            public void OnFailed() {

            }
        });

        myMediaPlayer = new MyMediaPlayer(this);
        // initIds must run first, because the toggle, animation and game calls after it use the
        // views it looks up. Passing -1 to setUpGame picks a random design.
        initIds();
        setCategoryToggleValues();
        startAnimation();
        buttonanimation();
        setUpGame(-1);
        // myAdView must exist before settingBannerAd, which hands it the banner container.
        myAdView= new MyAdView(this);
        settingBannerAd();
    }

    /**
     * The banner is shown only when the stored buy choice is 0. Any other value sets the strip to
     * GONE, so it takes no layout space.
     */
    private void settingBannerAd() {
        lladView=(LinearLayout) findViewById(R.id.lladView);
        int bChoice= SharedPreference.getBuyChoice(getApplicationContext());
        if(bChoice==0)
            myAdView.SetAD(lladView);
        else
            lladView.setVisibility(View.GONE);
    }

    private void initIds() {
        AssetManager am = this.getAssets();
        typeface = Typeface.createFromAsset(am, "fonts/ARLRDBD.TTF");
        container = findViewById(R.id.container);
        lottieAnimationView = findViewById(R.id.lottieView);
        btnSetting = findViewById(R.id.btnSetting);
        btnCat1 = findViewById(R.id.btnCat1);
        btnCat2 = findViewById(R.id.btnCat2);
        btnCat3 = findViewById(R.id.btnCat3);
        btnAnimGame = findViewById(R.id.animGame);
        btnAnimGame2 = findViewById(R.id.animGameTwo);
        btnNewGame = findViewById(R.id.newGameAdd);
        btnBattery = findViewById(R.id.btnBattery);
        btnNetwork = findViewById(R.id.btnNetwork);
        iv_arrow = findViewById(R.id.arrow);
        design = findViewById(R.id.design);
        des_container = findViewById(R.id.des_container);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        iv_arrow.setOnClickListener(this);

        // Each child of des_container is a design thumbnail, and its index becomes the whichGame
        // passed to setUpGame. Thumbnail order must therefore follow the switch cases there: index
        // 0 is teddy, index 6 is strawberry. finalI exists because the anonymous listener can
        // capture only effectively final locals.
        for (int i = 0; i < des_container.getChildCount(); i++) {
            int finalI = i;
            des_container.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable){
                        disableClick();
                        setUpGame(finalI);
                        hideDesign();
                    }
                }
            });
        }

        // A long press on settings opens LangSettingActivity and closes this screen, while a short
        // press only shows the toast in onClick. Returning true consumes the long press.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent y = new Intent(getApplicationContext(),
                        LangSettingActivity.class);
                y.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(y);
                overridePendingTransition(0, 0);
                System.gc();
                PopGameActivity.this.finish();
                return true;
            }
        });
    }

    private void setCategoryToggleValues() {
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);

        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);

        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);

        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }

    /**
     * getDrawable returns the AnimationDrawables inflated from these two resources, and start()
     * begins cycling their frames.
     */
    private void startAnimation() {
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Bounces one randomly chosen button at a time, forever. When the animation ends, it is
     * cleared from that button, the list is reshuffled, and the same Animation object starts on
     * whichever button is now first.
     */
    private void buttonanimation() {
        final ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation upperAnimation = AnimationUtils.loadAnimation(getApplicationContext(),branevex.freebabygames.com.branevex.R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperAnimation);
        upperAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperAnimation);
            }
            @Override
            public void onAnimationStart(Animation animation) { }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * whichGame -1 means random. Values 0 to 5 pick a named layout, and any other value, including
     * 6, falls through to strawberry.
     */
    private void setUpGame(int whichGame) {
        popParent = null;

        // Removes the previous design so the container holds only the new board.
        container.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = null;

        // nextInt(7) yields 0 to 6, so each of the seven designs can be drawn; 6 lands in the
        // default case.
        if (whichGame == -1)
            whichGame = random.nextInt(7);

        switch (whichGame){
            case 0:
                view = layoutInflater.inflate(R.layout.pop_teddy, null);
                break;
            case 1:
                view = layoutInflater.inflate(R.layout.pop_cactus, null);
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.pop_cat, null);
                break;
            case 3:
                view = layoutInflater.inflate(R.layout.pop_heart, null);
                break;
            case 4:
                view = layoutInflater.inflate(R.layout.pop_ice_cream, null);
                break;
            case 5:
                view = layoutInflater.inflate(R.layout.pop_pinaple, null);
                break;
            default:
                view = layoutInflater.inflate(R.layout.pop_strawberry, null);
        }

        // The bubbles are the children of the inflated root's first child, not of the root itself.
        if (view != null)
            popParent = (ViewGroup) ((ViewGroup)view).getChildAt(0);
        container.addView(view);

        Log.d("SETUP_GAME", "setUpGame: "+container.getChildCount()+" view: "+view);

        // Both arrays are sized to the bubble count, and all flags start false (unpopped). arrRect
        // slots stay null until the layout callback below fills them.
        final RectF[] arrRect = new RectF[popParent.getChildCount()];
        final Boolean[] arrCheck = new Boolean[popParent.getChildCount()];
        Arrays.fill(arrCheck, false);

        if (view != null && popParent.getChildCount() > 0) {
            final View finalView = view;
            // Child positions and sizes are zero until layout has run, so the rectangles are
            // captured in a global-layout callback that removes itself after its first run.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    for (int a = 0; a < popParent.getChildCount(); a ++) {
                        View child = popParent.getChildAt(a);
                        float x = child.getX();
                        float y = child.getY();
                        float h = child.getHeight();
                        float l = child.getWidth();

                        arrRect[a] = new RectF();
                        // getX and getY are relative to popParent, which is the same coordinate
                        // space as touch events delivered to popParent, so contains can test touch
                        // points directly. Example: a child at x=40, y=100 sized 80x80 gives
                        // RectF(40, 100, 120, 180).
                        arrRect[a].set(x, y, (x + l), (y + h));
                    }


                    finalView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // Dragging a finger across the board pops every bubble it passes over, not only the one
        // first touched.
        popParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();

                switch (event.getAction()){
                    // A single move event can pop several bubbles. Completion is checked after
                    // every move, so the round ends as soon as the last bubble is dragged over.
                    case MotionEvent.ACTION_MOVE:
                        RectF rect;
                        for (int a = 0; a < arrRect.length; a ++) {
                            rect = arrRect[a];

                            // The flag ensures each bubble pops, and plays its sound, only once
                            // per round.
                            if (!arrCheck[a] && rect.contains(x, y)){
                                randomPop();
                                arrCheck[a] = true;
                                ImageView imageView = (ImageView) popParent.getChildAt(a);
                                // If getBgDrawable finds no mapping it returns null, and the image
                                // is left unchanged. The bubble still counts as popped because its
                                // flag is already set.
                                Drawable drawable = getBgDrawable(imageView.getDrawable());
                                Log.d("TOUCH_CHECK", x+" : "+y);

                                if (drawable != null)
                                    imageView.setImageDrawable(drawable);
                            }
                        }
                        checkPopStats(arrCheck);
                        break;
                    // A down event pops at most the first matching bubble and returns at once.
                    // Completion is not checked here, so a round finished by a single tap ends on
                    // ACTION_UP.
                    case MotionEvent.ACTION_DOWN:
                        for (int a = 0; a < arrRect.length; a ++) {
                            rect = arrRect[a];

                            if (!arrCheck[a] && rect.contains(x, y)){
                                randomPop();
                                arrCheck[a] = true;
                                ImageView imageView = (ImageView) popParent.getChildAt(a);
                                Drawable drawable = getBgDrawable(imageView.getDrawable());
                                Log.d("TOUCH_CHECK", x+" : "+y);

                                if (drawable != null)
                                    imageView.setImageDrawable(drawable);

                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        checkPopStats(arrCheck);
                        break;
                }

                // Returning true for every action keeps the rest of the gesture's move and up
                // events coming to this listener.
                return true;
            }
        });
    }

    /**
     * nextInt(2) is 0 or 1: 0 plays pop1 and 1 plays pop2, giving roughly even odds.
     */
    private void randomPop() {
        int i = random.nextInt(2);

        if (i != 0){
            myMediaPlayer.playSound(R.raw.pop2);
        } else {
            myMediaPlayer.playSound(R.raw.pop1);
        }
    }

    /**
     * The round is complete only when every flag is true. With a zero-length array, the loop never
     * runs and the round counts as complete.
     */
    private void checkPopStats(Boolean[] arrCheck) {
        boolean complete = true;

        for (boolean b : arrCheck) {
            if (!b) {
                complete = false;
                break;
            }
        }

        if (complete) {
            // The listener is removed first so further move or up events on the finished board
            // cannot call checkPopStats again and start a second restart before setUpGame installs
            // a new board.
            popParent.setOnTouchListener(null);
            startConfetti();
            restartGame();
        }
    }

    private void restartGame() {
        // Scales X from 1 to 0 around the horizontal centre while Y stays at 1, so the board folds
        // shut over 1000 ms.
        Animation animation = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);

        container.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs the reverse scale, 0 to 1, while setUpGame swaps in a new random design, so
                // the new board is what unfolds.
                Animation animation1 = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(1000);

                container.startAnimation(animation1);
                setUpGame(-1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays a boing and a random applause clip, then plays the confetti.json Lottie asset in
     * lottieView.
     */
    private void startConfetti() {
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
        playApplause();
        lottieAnimationView.setAnimation("confetti.json");
        lottieAnimationView.playAnimation();
    }

    private void playApplause() {
        // nextInt(3) gives 0, 1 or 2, one value per case, so exactly one applause sound plays.
        int i = random.nextInt(3);
        switch (i){
            case 0:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.girl_yay);
                break;
            case 1:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.clap);
                break;
            case 2:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.girl_wow);
                break;
        }
    }

    // Maps a glowing bubble drawable to its popped counterpart, or null if it is not a glowing one
    private Drawable getBgDrawable(Drawable drawable) {
        // Drawables loaded from the same resource share one ConstantState, so the == check tells
        // which glow image the ImageView holds. Each branch inflates the glow drawable again only
        // to read its state. The first match wins; if none matches, null is returned.
        Drawable result = null;

        SplitCompat.install(this);
        if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_blue_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_blue, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_green_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_green, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_lightblue_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_light_blue, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_orange_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_orange, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_pink_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_pink, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_purple_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_purple, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_red_glow, null).getConstantState()) {
            result= ResourcesCompat.getDrawable(getResources(), R.drawable.pop_red, null);
        } else if (drawable.getConstantState() == ResourcesCompat.getDrawable(getResources(), R.drawable.pop_yellow_glow, null).getConstantState()) {
            result = ResourcesCompat.getDrawable(getResources(), R.drawable.pop_yellow, null);
        }

        return result;
    }

    /**
     * Plays pop_in_low on the tapped view as visual feedback.
     */
    private void animateClicked(View view) {
        Animation animation = AnimationUtils.loadAnimation(PopGameActivity.this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        view.startAnimation(animation);
    }

    private void showDesigns() {
        // Slides the panel in from 2000 px to the left of its place over one second, and hides the
        // arrow while the panel is open.
        Animation animation = new TranslateAnimation(-2000, 0, 0, 0);
        animation.setDuration(1000);

        iv_arrow.setVisibility(View.GONE);
        design.setVisibility(View.VISIBLE);
        design.startAnimation(animation);
        myMediaPlayer.playSound(R.raw.random_whiparound);
    }

    private void hideDesign() {
        // Slides the panel out to the left. It is set to GONE only in onAnimationEnd, so it stays
        // visible for the whole slide, and the arrow reappears at the same moment.
        Animation animation = new TranslateAnimation(0, -2000, 0, 0);
        animation.setDuration(1000);
        design.startAnimation(animation);
        myMediaPlayer.playSound(R.raw.random_whiparound);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                design.setVisibility(View.GONE);
                iv_arrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The reset is posted on the main looper, so it runs on the UI thread that also reads
     * clickable in the click listeners.
     */
    private void disableClick(){
        clickable = false;

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        // Runs in onResume rather than onCreate, so the bar is hidden every time the screen
        // becomes active, not just once.
        super.onResume();
        RemoveBackButton.hideBackButtonBar(PopGameActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Every button animates and plays a click before dispatch, including arrow taps that the
        // clickable gate then ignores.
        animateClicked(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);

        switch (v.getId()) {
            // A short press on settings only shows a red toast near the top asking for a long
            // press; the actual navigation is in the long-click listener.
            case R.id.btnSetting:
                TextView tv = new TextView(getApplicationContext());
                tv.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null)
                    tv.setTypeface(typeface);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension's pixel result,
                // so the size is not scaled a second time.
                tv.setTextSize(0, getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                tv.setBackgroundColor(Color.RED);
                tv.setTextColor(Color.YELLOW);
                tv.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(tv);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;
            // The six navigation buttons each start MainActivity with their own category extra,
            // category1 to category6. CLEAR_TOP reuses a MainActivity already in the task instead
            // of stacking a new one, the transition has no animation, and this screen then
            // finishes.
            case R.id.btnCat1:
                Intent y = new Intent(this, MainActivity.class);
                y.putExtra("category", "category1");
                y.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(y);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCat2:
                Intent z = new Intent(this, MainActivity.class);
                z.putExtra("category", "category2");
                z.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(z);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCat3:
                Intent a = new Intent(this, MainActivity.class);
                a.putExtra("category", "category3");
                a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(a);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.animGame:
                Intent b = new Intent(this, MainActivity.class);
                b.putExtra("category", "category4");
                b.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(b);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.animGameTwo:
                Intent c = new Intent(this, MainActivity.class);
                c.putExtra("category", "category5");
                c.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(c);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.newGameAdd:
                Intent d = new Intent(this, MainActivity.class);
                d.putExtra("category", "category6");
                d.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(d);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                // Only this button and Back also request an interstitial, after this screen has
                // been finished.
                MyAdmob.showInterstitial(this);
                break;
            case R.id.arrow:
                if (clickable) {
                    disableClick();
                    showDesigns();
                }
                break;
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent c = new Intent(this, MainActivity.class);
        c.putExtra("category", "category6");
        c.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(c);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }
}
