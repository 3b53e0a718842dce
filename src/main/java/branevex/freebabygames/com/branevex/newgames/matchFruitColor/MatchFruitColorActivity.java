/*
 * Runs a two-stage toddler game in which a fruit pops out of a gift box, the child picks its
 * matching color from five swatches, and then finds that fruit five times in a tap-to-find view.
 * Each round starts in setUpGame and moves forward through animation end listeners and delayed
 * handler posts: the box slides in and shakes, a tap opens it, the fruit grows and turns grey, and
 * the swatches appear one by one. A correct swatch starts the find stage. Each find flies a copy
 * of the fruit into one of five tally slots, and the fifth find plays confetti and starts a new
 * round. The fields index, objectFound, stopShakeAnim, defaultX and defaultY carry state between
 * these callbacks, and isPaused mutes most sound effects while the activity is in the background.
 */
package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.MyMediaPlayerBackground;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Handles clicks for every button and game view itself, so all taps go through onClick and share
 * its pop animation and click sound.
 */
public class MatchFruitColorActivity extends AppCompatActivity implements View.OnClickListener {
    private LottieAnimationView iv_giftBox;
    /**
     * iv_col_obj1..5 serve as the color swatches in the match stage and are reused as the tally of
     * found fruits in the find stage.
     */
    private ImageView iv_giftObject, iv_hint, iv_rays, iv_col_obj1,
            iv_col_obj2, iv_col_obj3, iv_col_obj4, iv_col_obj5, iv_collected_item;
    ImageView btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2,
            btnNewGame, btnSetting;
    private ImageView btnBattery, btnNetwork;
    private ConstraintLayout collected_lay, giftContainer, gameLay;
    /**
     * Screen position of the gift fruit, captured after the first box opening; 0 means not
     * captured yet, so setUpGame can put the fruit back after ShowGiftObject has moved it.
     */
    float defaultX, defaultY;
    /**
     * Shuffled in place by getRandomFruit, so its order changes every round.
     */
    ArrayList<Item> fruitList = new ArrayList<>();
    /**
     * Shuffled in place by setUpColorOptions to choose the wrong-color swatches; its 11 tags are
     * all different.
     */
    ArrayList<color> colList = new ArrayList<>();
    MyMediaPlayerBackground backsound;
    MyMediaPlayer myMediaPlayer;
    /**
     * Main-thread handler for the delayed steps between animations; all posted work runs on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fruit for the current round, used for the box contents, the correct swatch tag, the
     * find-stage search tag and the tally images.
     */
    Item giftItem;
    /**
     * Created anew for each find stage; onPause pauses it only when one exists.
     */
    private FruitView fruitView;
    /**
     * Position of the next swatch that showColors will reveal; setUpGame resets it to 0.
     */
    int index;
    /**
     * isFirstTime limits the tap hint to the first box of this activity instance; isPaused mutes
     * effect sounds and is set in onPause and onBackPressed.
     */
    private boolean isFirstTime, isPaused;
    /**
     * Number of fruits found in the current find stage, from 0 to 5; it picks the flight target in
     * collectItem and ends the stage at 5.
     */
    private int objectFound;
    /**
     * Always the five swatch views in left-to-right slot order, matching the x offsets used in
     * collectItem.
     */
    ImageView[] options;
    /**
     * Stops the self-restarting shake loop in shakeBox once the box is tapped; setUpGame clears it
     * for the next round.
     */
    boolean stopShakeAnim = false;
    private Typeface typeface;
    private FrameLayout fruitViewContainer;
    LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters: views must be bound before they are styled or animated, and
        // fruitList must be filled before setUpGame draws from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_fruit_color);

        myMediaPlayer = new MyMediaPlayer(this);
        backsound = new MyMediaPlayerBackground(this);
        isFirstTime = true;

        initIds();
        setCategoryToggleValues();
        startAnimation();
        buttonanimation();
        loadListItems();
        setUpGame();
        // Sets lladView, whose height collectItem reads later to adjust how far collected fruits
        // fly.
        settingBannerAd();
        // The ad callbacks are empty, so the result of the ad load has no effect on the game flow.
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
    }

    private MyAdView myAdView;
    private LinearLayout lladView;
    /**
     * Shows the banner only when the stored buy choice is 0; otherwise it hides the container,
     * which leaves it with zero height for the check in collectItem.
     */
    private void settingBannerAd() {
        myAdView = new MyAdView(this);
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    private void initIds() {
        // Loaded once here; the settings toast applies it only when it is not null.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
        btnSetting = (ImageView) findViewById(R.id.btnSetting);
        btnCat1 = (ImageView) findViewById(R.id.btnCat1);
        btnCat2 = (ImageView) findViewById(R.id.btnCat2);
        btnCat3 = (ImageView) findViewById(R.id.btnCat3);
        btnAnimGame = (ImageView) findViewById(R.id.animGame);
        btnAnimGame2 = (ImageView) findViewById(R.id.animGameTwo);
        btnNewGame = (ImageView) findViewById(R.id.newGameAdd);
        btnBattery = (ImageView) findViewById(R.id.btnBattery);
        btnNetwork = (ImageView) findViewById(R.id.btnNetwork);
        fruitViewContainer=(FrameLayout)findViewById(R.id.FruitViewContainer);


        iv_hint = findViewById(R.id.hint);
        iv_giftBox = findViewById(R.id.giftBox);
        iv_giftObject = findViewById(R.id.object);
        iv_col_obj1 = findViewById(R.id.col_obj1);
        iv_col_obj2 = findViewById(R.id.col_obj2);
        iv_col_obj3 = findViewById(R.id.col_obj3);
        iv_col_obj4 = findViewById(R.id.col_obj4);
        iv_col_obj5 = findViewById(R.id.col_obj5);

        collected_lay = findViewById(R.id.collected_lay);
        iv_collected_item = findViewById(R.id.collected_item);
        iv_rays = findViewById(R.id.rays);

        gameLay = findViewById(R.id.gameLay);
        giftContainer = findViewById(R.id.giftContainer);

        lottieAnimationView = findViewById(R.id.lottieView);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        iv_giftBox.setOnClickListener(this);
        iv_col_obj1.setOnClickListener(this);
        iv_col_obj2.setOnClickListener(this);
        iv_col_obj3.setOnClickListener(this);
        iv_col_obj4.setOnClickListener(this);
        iv_col_obj5.setOnClickListener(this);

        // A short press only shows a toast asking for a long press, and only the long press opens
        // the language settings. The activity then finishes, leaving the game for good.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(getApplicationContext(), LangSettingActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        // Built after the views are bound so the array never holds nulls; the order of its entries
        // decides both swatch slots and tally slots.
        options = new ImageView[] {iv_col_obj1, iv_col_obj2, iv_col_obj3, iv_col_obj4, iv_col_obj5};
    }

    /**
     * Shows the host app's drawables on the category buttons, which is why the resources are named
     * with the base package R.
     */
    private void setCategoryToggleValues() {
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }

    /**
     * The casts require both drawables to be frame animations; any other drawable type would throw
     * ClassCastException here.
     */
    private void startAnimation() {
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Animates one randomly chosen button at a time, endlessly. When the shared Animation ends,
     * the listener shuffles the list and replays the same Animation on the new first button, so
     * the loop restarts itself without any timer.
     */
    private void buttonanimation() {
        final ArrayList btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        // Shuffling twice still gives one random order; what matters is that element 0 is random.
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        final Animation upperBtnAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                branevex.freebabygames.com.branevex.R.anim.upperbtnanim);
        ((View) btnlist.get(0)).startAnimation(upperBtnAnimation);

        upperBtnAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((View) btnlist.get(0)).clearAnimation();
                // The same button can be picked again right away, since the list is shuffled fully
                // each time.
                Collections.shuffle(btnlist);

                ((View) btnlist.get(0)).startAnimation(upperBtnAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Each Item pairs a fruit image and tag with the swatch drawable and color tag of the correct
     * answer; the color tag must match a tag in colList for the swatch check to work.
     */
    private void loadListItems() {
        // Installs split support before reading this module's own R.drawable images below.
        SplitCompat.install((this));
        fruitList.clear();
        fruitList.add(new Item(R.drawable.fruit1, "coconut1", branevex.freebabygames.com.branevex.R.drawable.s_1_green_big, "green", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit2, "orange", branevex.freebabygames.com.branevex.R.drawable.s_8_orange_big, "orange", getResources().getColor(branevex.freebabygames.com.branevex.R.color.orange)));
        fruitList.add(new Item(R.drawable.fruit3, "peach", branevex.freebabygames.com.branevex.R.drawable.s_8_orange_big, "orange", getResources().getColor(branevex.freebabygames.com.branevex.R.color.orange)));
        fruitList.add(new Item(R.drawable.fruit4, "banana", branevex.freebabygames.com.branevex.R.drawable.s_2_yellow_big, "yellow", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit5, "kiwi", branevex.freebabygames.com.branevex.R.drawable.s_10_gray_big, "gray", getResources().getColor(branevex.freebabygames.com.branevex.R.color.fruit_green)));
        fruitList.add(new Item(R.drawable.fruit6, "pear", branevex.freebabygames.com.branevex.R.drawable.s_1_green_big, "green", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit7, "avocado", branevex.freebabygames.com.branevex.R.drawable.s_1_green_big, "green", getResources().getColor(branevex.freebabygames.com.branevex.R.color.fruit_green)));
        fruitList.add(new Item(R.drawable.fruit8, "lemon", branevex.freebabygames.com.branevex.R.drawable.s_2_yellow_big, "yellow", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit9, "apple", branevex.freebabygames.com.branevex.R.drawable.s_4_red_big, "red", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit10, "coconut2", R.drawable.s_11_bown_big, "brown", getResources().getColor(branevex.freebabygames.com.branevex.R.color.gray_light)));
        fruitList.add(new Item(R.drawable.fruit11, "water_melon", branevex.freebabygames.com.branevex.R.drawable.s_1_green_big, "green", getResources().getColor(branevex.freebabygames.com.branevex.R.color.red)));
        fruitList.add(new Item(R.drawable.fruit12, "pineapple", branevex.freebabygames.com.branevex.R.drawable.s_8_orange_big, "orange", getResources().getColor(branevex.freebabygames.com.branevex.R.color.orange)));

        // colList is the pool of wrong answers; setUpColorOptions skips any entry whose tag equals
        // the fruit's color tag, so the correct color is never shown twice.
        colList.clear();
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_1_green_big, "green"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_2_yellow_big, "yellow"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_3_pink_big, "pink"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_4_red_big, "red"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_5_purple_big, "purple"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_6_blue_big, "blue"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_7_white_big, "white"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_8_orange_big, "orange"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_9_black_big, "black"));
        colList.add(new color(branevex.freebabygames.com.branevex.R.drawable.s_10_gray_big, "gray"));
        colList.add(new color(R.drawable.s_11_bown_big, "brown"));
    }

    /**
     * Shuffles the whole list and takes its head, so each fruit has an equal chance and the same
     * fruit can come up in two rounds in a row.
     */
    public Item getRandomFruit() {
        Collections.shuffle(fruitList);
        return fruitList.get(0);
    }

    /**
     * Resets the state of every round and starts it. It runs once from onCreate and again each
     * time the confetti ends in updateList.
     */
    private void setUpGame() {
        SplitCompat.install((this));
        index = 0;
        objectFound = 0;
        // Lets the new box shake again after the previous round's tap stopped the loop.
        stopShakeAnim = false;

        fruitViewContainer.setVisibility(View.INVISIBLE);
        gameLay.setVisibility(View.VISIBLE);

        iv_giftBox.setVisibility(View.VISIBLE);
        // Replaces the frame left by the previous box.json playback with the closed box image.
        iv_giftBox.setImageResource(R.drawable.box);
        collected_lay.setVisibility(View.INVISIBLE);
        // The box stays untappable until its slide-in ends, so a tap cannot open it mid-flight.
        iv_giftBox.setEnabled(false);

        iv_giftObject.setVisibility(View.INVISIBLE);
        iv_giftObject.setScaleX(0.3f);
        iv_giftObject.setScaleY(0.3f);

        iv_collected_item.setScaleX(1f);
        iv_collected_item.setScaleY(1f);

        // Undoes the translation applied by ShowGiftObject in the previous round, so the fruit
        // starts again inside the box; in the first round the capture has not yet happened and
        // this is skipped.
        if (defaultX != 0 && defaultY != 0) {
            iv_giftObject.setX(defaultX);
            iv_giftObject.setY(defaultY);
        }

        giftItem = getRandomFruit();
        iv_giftObject.setImageResource(giftItem.getPicture());
        iv_giftObject.setVisibility(View.INVISIBLE);

        // Swatches stay disabled until showColors has revealed all five.
        setEnableOptions(false);

        giftBoxMoveUp();
        setUpColorOptions();
    }
    /**
     * Builds five swatches: the correct one from giftItem plus the first four entries of the
     * shuffled colList whose tag differs. For example, for "orange" with colList shuffled to
     * orange, red, blue, pink, gray, ..., orange is skipped and red, blue, pink and gray are
     * added. The five are shuffled so the answer lands in a random slot, and the result is written
     * into the views' images and tags.
     */
    private void setUpColorOptions() {
        ArrayList<color> col = new ArrayList<>();
        col.clear();
        Collections.shuffle(colList);
        col.add(new color(giftItem.getColor_img(), giftItem.getCol_tag()));
        int c = 0;
        int i = 0;
        // Ends because colList holds 10 tags other than the fruit's, more than the 4 needed, so c
        // never runs past the list.
        while (col.size() < 5) {
            if (!colList.get(c).getTag().equals(giftItem.getCol_tag())) {
                col.add(new color(colList.get(c).getPicture(), colList.get(c).getTag()));
            }
            c++;
        }

        Collections.shuffle(col);

        while (i < options.length) {
            options[i].setImageResource(col.get(i).getPicture());
            // The tag holds the color name that checkColClick compares with giftItem's color tag.
            options[i].setTag(col.get(i).getTag());
            // Hidden here and shown one at a time by showColors after the box opens.
            options[i].setVisibility(View.INVISIBLE);
            i++;
        }
    }
    /**
     * Slides the box in over 2 seconds from 2000 px away, in one of four directions: from above
     * for r=0, from the left for 1, from the right for 2, and from below for 3, the default case.
     */
    private void giftBoxMoveUp() {
        giftContainer.setVisibility(View.VISIBLE);
        Animation trans = new TranslateAnimation(0, 0, 2000, 0);

        TranslateAnimation boxMove = null;
        int r = getRandomNum(4);
        switch (r) {
            case 0:
                boxMove = new TranslateAnimation(0, 0, -2000, 0);
                break;
            case 1:
                boxMove = new TranslateAnimation(-2000, 0, 0, 0);
                break;
            case 2:
                boxMove = new TranslateAnimation(2000, 0, 0, 0);
                break;
            default:
                boxMove = new TranslateAnimation(0, 0, 2000, 0);

        }
        boxMove.setDuration(2000);
        giftContainer.startAnimation(boxMove);

        boxMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_giftBox.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The box becomes tappable only once it has arrived, and then starts its shake
                // loop.
                iv_giftBox.setEnabled(true);
                shakeBox();

                // The pulsing hint is shown only on the first box of this activity instance and is
                // cleared when the box is tapped.
                if (isFirstTime) {
                    isFirstTime = false;
                    showHint();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Replays the shake animation each time it ends until stopShakeAnim is set by a box tap. Each
     * pass plays the shake sound unless the activity is paused.
     */
    private void shakeBox() {
        Animation anim = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.shake_zoom_low);
        giftContainer.startAnimation(anim);
        iv_giftBox.setEnabled(true);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) {
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.eraser);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!stopShakeAnim) {
                    shakeBox();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Plays the Lottie opening of the box. When that ends, the fruit becomes visible and rises by
     * one eighth of the screen height over 1 second, and then ShowGiftObject grows it.
     */
    private void OpenBox() {
        iv_giftBox.setAnimation("box.json");
        iv_giftBox.playAnimation();
        float height = DisplayManager.getScreenHeight(this) / 8f;

        final TranslateAnimation objectMove = new TranslateAnimation(0, 0, height, 0);
        objectMove.setDuration(1000);

        // Clears the listeners from earlier rounds; without this, every opening would also run all
        // previous listeners and start the fruit animation several times.
        iv_giftBox.removeAllAnimatorListeners();
        iv_giftBox.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_giftObject.setVisibility(View.VISIBLE);

                // Captures the fruit's resting position only while no position is stored. A view
                // that actually sits at 0 will be captured again on each opening.
                if (defaultX == 0 || defaultY == 0) {
                    defaultX = iv_giftObject.getX();
                    defaultY = iv_giftObject.getY();
                }

                iv_giftObject.startAnimation(objectMove);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        objectMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ShowGiftObject();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Grows the fruit from 0.3 to full size while moving it down by one twelfth of the screen
     * height. At the same time the box fades out over 1 second. Half a second after the fade, the
     * fruit turns grey and the swatches start to appear.
     */
    private void ShowGiftObject() {
        int h = DisplayManager.getScreenHeight(this);

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(iv_giftObject, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(iv_giftObject, "scaleY", 0.3f, 1f);
        // Animates translationY, which is why setUpGame has to restore the position with setY
        // afterwards.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(iv_giftObject, "translationY", h / 12f);

        scaleDownX.setDuration(1000);
        scaleDownY.setDuration(1000);
        moveY.setDuration(1000);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY).with(moveY);

        if (!isPaused) {
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.appear);
        }

        scaleDownX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ((View) iv_giftObject.getParent()).invalidate();
            }
        });

        scaleDown.start();

        AlphaAnimation fadeout = new AlphaAnimation(1f, 0f);
        fadeout.setDuration(1000);

        iv_giftBox.startAnimation(fadeout);

        fadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_giftBox.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Greys the fruit so the child has to choose its color; checkColClick
                        // removes the filter on a correct pick.
                        iv_giftObject.setColorFilter(getResources().getColor(branevex.freebabygames.com.branevex.R.color.grey));
                        setEnableOptions(false);
                        showColors();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    /**
     * Reveals one swatch every 300 ms by posting itself again until index reaches the end of
     * options, and then enables all five. For five swatches the first appears after 300 ms and the
     * last after 1500 ms.
     */
    private void showColors() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPaused) {
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.wordpop);
                }

                // Needs index to be 0 at the start of a round, as set by setUpGame; otherwise it
                // would index past the array.
                options[index].setVisibility(View.VISIBLE);
                index++;
                if (index < options.length) {
                    showColors();
                } else {
                    setEnableOptions(true);
                }
            }
        }, 300);
    }

    /**
     * The tag is trimmed before the compare, and a wrong pick only plays a sound and leaves the
     * swatches enabled for another try.
     */
    private void checkColClick(View v) {
        if (v.getTag().toString().trim().equals(giftItem.getCol_tag())) {
            // Disabling the swatches first stops a second tap from scheduling switchToFindGame
            // twice.
            setEnableOptions(false);
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.drag_right);
            startOneShotParticle(iv_giftObject);

            // Shows the fruit's real colors as a reward, 1 second before the find stage takes over
            // the screen.
            iv_giftObject.setColorFilter(null);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchToFindGame();
                }
            }, 1000);
        } else {
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.mm_mm);
        }
    }
    /**
     * Hides the box stage and puts a fresh FruitView, searching for this round's fruit tag, in the
     * container, removing the previous round's view. The five swatch views become the tally: each
     * shows the fruit greyed out, and updateList clears one filter for each find.
     */
    private void switchToFindGame() {
        gameLay.setVisibility(View.GONE);

        fruitView = new FruitView(this, null);
        fruitView.setSearchItem(giftItem.getTag());
        fruitViewContainer.removeAllViews();
        fruitViewContainer.addView(fruitView);
        fruitViewContainer.setVisibility(View.VISIBLE);

        fruitView.addOnTapListener(new FruitView.OnTapListener() {
            @Override
            public void onRight() {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.drag_right);
                // Moves collectItem onto the UI thread, whichever thread calls onRight, because it
                // changes views and starts animations.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collectItem();
                    }
                });
            }
            @Override
            public void onWrong() {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.splat3);
            }
        });

        // Keeps the tally views disabled so taps on them cannot reach checkColClick during this
        // stage.
        setEnableOptions(false);
        for (int i = 0; i < options.length; i++) {
            options[i].setImageResource(giftItem.getPicture());
            options[i].setColorFilter(getResources().getColor(branevex.freebabygames.com.branevex.R.color.grey));
        }
    }
    /**
     * Shows the found fruit with rotating rays for 2 seconds and then flies it into the tally slot
     * for objectFound. For a 1080×1920 screen the x offsets for finds 0 to 4 are -432, -216, 0,
     * 216 and 432, and the drop is 1920/2.6 ≈ 738 px, or 1920/2.8 ≈ 686 px when a banner is
     * showing.
     */
    private void collectItem() {
        int height = DisplayManager.getScreenHeight(this);
        int width = DisplayManager.getScreenWidth(this);

        float travelY = height / 2.6f;
        if(lladView.getHeight()>0){
            travelY = height / 2.8f;
        }
        // Default used when objectFound is above 4: the fruit stays in place.
        Animation trans = new TranslateAnimation(0, 0, 0, 0);

        if (objectFound == 0) {
            trans = new TranslateAnimation(0, -width / 2.5f, 0, travelY);
        } else if (objectFound == 1) {
            trans = new TranslateAnimation(0, -width / 5f, 0, travelY);
        } else if (objectFound == 2) {
            trans = new TranslateAnimation(0, 0, 0, travelY);
        } else if (objectFound == 3) {
            trans = new TranslateAnimation(0, width / 5f, 0, travelY);
        } else if (objectFound == 4) {
            trans = new TranslateAnimation(0, width / 2.5f, 0, travelY);
        }
        trans.setDuration(1000);

        collected_lay.setVisibility(View.VISIBLE);
        try {
            iv_collected_item.setImageResource(giftItem.getPicture());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Animation rotate = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.rotate);
        iv_rays.startAnimation(rotate);

        final Animation finalTrans = trans;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPaused) {
                    playRandomApplause();
                }
                iv_collected_item.startAnimation(finalTrans);
            }
        }, 2000);

        // The listener is attached before the delayed start posted above runs, so its start
        // callback still fires.
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Shrinks the fruit to tally size as it flies; it is reset to full size when it
                // lands.
                iv_collected_item.setScaleX(0.3f);
                iv_collected_item.setScaleY(0.3f);
                if (!isPaused) {
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
                }

                iv_rays.clearAnimation();
                iv_rays.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                collected_lay.setVisibility(View.INVISIBLE);

                iv_collected_item.setScaleX(1f);
                iv_collected_item.setScaleY(1f);

                // The count rises only when the flight lands, so the next find targets the next
                // slot.
                objectFound++;
                updateList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Removes the grey filter from the first objectFound tally views. On the fifth find it stops
     * and removes the FruitView, plays clap and confetti, and starts a new round when the confetti
     * ends.
     */
    private void updateList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bound keeps a value above 5 from indexing past the five options.
                if (objectFound <= 5) {
                    for (int a = 0; a < objectFound; a++) {
                        options[a].setColorFilter(null);
                    }
                }

                if (objectFound == 5) {
                    fruitView.pause();
                    fruitViewContainer.setVisibility(View.INVISIBLE);
                    fruitViewContainer.removeAllViews();
                    if (!isPaused) {
                        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.clap);
                    }
                    lottieAnimationView.setAnimation("confetti.json");
                    lottieAnimationView.playAnimation();
                    // Drops the listener from the previous round so setUpGame is called only once
                    // per confetti playback.
                    lottieAnimationView.removeAllAnimatorListeners();
                    lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setUpGame();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }
        });
    }

    /**
     * The infinite repeat keeps the hint pulsing until the box tap clears its animation.
     */
    private void showHint() {
        iv_hint.setVisibility(View.VISIBLE);
        final Animation an = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.zoom_in_out);
        an.setRepeatCount(Animation.INFINITE);
        iv_hint.startAnimation(an);
    }
    private void setEnableOptions(boolean b) {
        for (int i = 0; i < options.length; i++) {
            options[i].setEnabled(b);
        }
    }
    /**
     * Returns a value from 0 to limit-1; limit must be positive or nextInt throws.
     */
    private int getRandomNum(int limit) {
        return new Random().nextInt(limit);
    }
    /**
     * Fires a single burst of up to 100 yellow sparks from the view, each living 600 ms.
     */
    private void startOneShotParticle(View v) {
        new ParticleSystem(this, 100, branevex.freebabygames.com.branevex.R.drawable.spark_yellowdot, 600)
                .setSpeedRange(0.45f, 0.5f)
                .oneShot(v, 10);
    }
    /**
     * Chooses between two cheers with even odds.
     */
    private void playRandomApplause() {
        int r = getRandomNum(2);
        if (r == 0) {
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.girl_yay);
        } else {
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.girl_wow);
        }
    }

    private void animateClicked(View clickedView) {
        Animation anim = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        clickedView.startAnimation(anim);
    }

    /**
     * Installs split support as the context is attached, so this activity can use the code and
     * resources of its feature module from onCreate on.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        SplitCompat.install((this));
        SplitCompat.installActivity(this);
    }

    /**
     * Also clears isPaused, which onBackPressed or onPause may have set, and restarts the looping
     * background music that onPause stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        isPaused = false;
        backsound.playSoundloop(branevex.freebabygames.com.branevex.R.raw.toy_piano);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null until the first find stage starts.
        if (fruitView != null) {
            fruitView.pause();
        }
        isPaused = true;
        backsound.StopMp();
    }

    /**
     * Every tap, game views included, gets the pop animation and click sound before its own
     * action.
     */
    @Override
    public void onClick(View view) {
        animateClicked(view);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);
        //common
        switch (view.getId()) {
            case R.id.btnSetting:
                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);

                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;
            // Each category button opens MainActivity with its category extra, clears activities
            // above it and finishes this game.
            case R.id.btnCat1:
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("category", "category1");
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCat2:
                Intent i2 = new Intent(this, MainActivity.class);
                i2.putExtra("category", "category2");
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCat3:
                Intent i3 = new Intent(this, MainActivity.class);
                i3.putExtra("category", "category3");
                i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.animGame:
                Intent i4 = new Intent(this, MainActivity.class);
                i4.putExtra("category", "category4");
                i4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i4);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.animGameTwo:
                Intent i5 = new Intent(this, MainActivity.class);
                i5.putExtra("category", "category5");
                i5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.newGameAdd:
                Intent i6 = new Intent(this, MainActivity.class);
                i6.putExtra("category", "category6");
                i6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i6);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                // Asks for the interstitial after finish, as onBackPressed also does.
                MyAdmob.showInterstitial(this);
                break;
            case R.id.btnBattery:
                // Stops the sound that is playing so the battery or network clip is heard on its
                // own.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;
            //custom
            case R.id.giftBox:
                // Ends the shake loop and the hint, and disables the box so a second tap cannot
                // open it twice.
                stopShakeAnim = true;

                giftContainer.clearAnimation();
                iv_giftBox.clearAnimation();
                iv_giftObject.clearAnimation();
                view.setEnabled(false);
                iv_hint.clearAnimation();
                iv_hint.setVisibility(View.INVISIBLE);

                OpenBox();
                break;
            // All five swatches share one handler; the view's tag tells which color was picked.
            case R.id.col_obj1:
            case R.id.col_obj2:
            case R.id.col_obj3:
            case R.id.col_obj4:
            case R.id.col_obj5:
                checkColClick(view);
                break;
        }
    }
    /**
     * Back leads to MainActivity with category6, like the new-game button. isPaused is set first
     * to mute sounds started during the exit.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        isPaused = true;
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("category", "category6");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }
}
