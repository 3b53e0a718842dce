/*
 * Runs a drag-and-drop feeding game: a Lottie monster rises from the bottom, three food plates
 * slide in from the left, and the child drags foods onto the monster, which eats and grows by 0.1
 * scale per food. Each stage starts from the previous stage's animation end callback rather than
 * from timers, so newGame, monsterComes, makeMonsterLaugh and letTheFoodsCome always run in that
 * order. The shared index field walks the three plates both when they slide in and when they are
 * cleared out. After every third food the empty plates leave, and while fewer than five foods have
 * been eaten fresh plates follow. After the sixth food the monster bursts and the round restarts.
 * Buttons around the play area open MainActivity with a category extra, and isPaused, set by the
 * lifecycle, silences most sound effects.
 */
package branevex.freebabygames.com.branevex.newgames.monsterEating;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.MyMediaPlayerBackground;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MonsterEatingActivity extends AppCompatActivity implements View.OnClickListener {
    private MyAdView myAdView;

    private Typeface typeface;
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground backsound;
    private SharedPreference sharedPreference;
    /**
     * True until the first batch of plates has slid in; letTheFoodsCome clears it when it shows
     * the hint, so the hint appears once per activity instance, and newGame never sets it back.
     */
    private boolean isFirstTime;
    private LinearLayout lladView;
    ImageView btnSetting;
    private ImageView btnNetwork, btnBattery;
    ImageView btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame;
    LottieAnimationView iv_monster;
    ImageView iv_item1;
    ImageView iv_item2;
    ImageView iv_item3;
    ImageView iv_splat;
    ImageView iv_hint;
    /**
     * Foods eaten in the current round, raised on each drop. Multiples of 3 send the plates out,
     * values below 5 allow a refill, and values above 5 trigger the burst, after which
     * splatAnimation and newGame reset it to 0.
     */
    int eatCount;
    ConstraintLayout food1, food2, food3;
    /**
     * Plate containers in the order food3, food2, food1, addressed through index; child 1 of each
     * container is the draggable food ImageView.
     */
    ConstraintLayout[] arrFood;
    /**
     * Pool of twelve foods; setUpGame shuffles it and shows its first three, so it must hold at
     * least arrFood.length entries.
     */
    List<Item> itemList = new ArrayList<>();
    /**
     * Cursor shared by letTheFoodsCome and collectEmptyPlates, which each advance it from 0 to 3
     * and then reset it to 0; both read and advance it, so the two sequences must not run at the
     * same time.
     */
    int index = 0;
    /**
     * Monster scale the next growth starts from; it begins at 0.7 and gains 0.1 at the end of each
     * monsterGrows, so six foods bring it to 1.3.
     */
    float scaleVal = 0.7f;
    /**
     * Set in onPause and onBackPressed and cleared in onResume; animation callbacks check it
     * before playing sound effects.
     */
    private boolean isPaused = false;


    /**
     * Builds the screen in a fixed order: initIds must run first because buttonanimation,
     * startAnimation and newGame all use the views it fills, and loadList must run before newGame
     * because setUpGame reads itemList.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monster_eating);

        myMediaPlayer = new MyMediaPlayer(this);
        backsound = new MyMediaPlayerBackground(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        isFirstTime = true;

        initIds();

        setCategoryToggleValues();

        buttonanimation();

        startAnimation();

        loadList();

        newGame();

        settingBannerAd();

        // Preloads an interstitial; the empty callbacks mean nothing here waits on it, and it is
        // shown later from newGameAdd and onBackPressed.
        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnLoad() {

            }

            @Override
            public void OnFailed() {

            }

            @Override
            public void OnClose() {

            }
        });
    }




    private void settingBannerAd() {

        myAdView = new MyAdView(this);

        lladView = (LinearLayout) findViewById(R.id.lladView);
        // A buy choice of 0 marks the free version, which gets a banner in lladView; any other
        // value sets the container to GONE so it takes no layout space.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) { //freeVersion
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(LinearLayout.GONE);
        }
    }


    private void initIds() {
        // Font used only by the settings toast built in onClick.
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

        iv_monster = findViewById(R.id.monster);

        iv_item1 = (ImageView) findViewById(R.id.item1);
        iv_item2 = (ImageView) findViewById(R.id.item2);
        iv_item3 = (ImageView) findViewById(R.id.item3);

        food1 = findViewById(R.id.food1);
        food2 = findViewById(R.id.food2);
        food3 = findViewById(R.id.food3);
        iv_splat = findViewById(R.id.splat);
        iv_hint = findViewById(R.id.hint);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        iv_monster.setOnClickListener(this);

        // Each food view gets its own touch listener, which starts a drag that carries the view
        // itself as local state.
        iv_item1.setOnTouchListener(new MyTouchListener());
        iv_item2.setOnTouchListener(new MyTouchListener());
        iv_item3.setOnTouchListener(new MyTouchListener());

        // Only the monster listens for drags, so a food dropped anywhere else ends its drag
        // without an accepted result and is shown again.
        iv_monster.setOnDragListener(new MyDragListener());

        // Long press on the setting button opens the language settings
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(getApplicationContext(), LangSettingActivity.class);
                // CLEAR_TOP together with finish keeps this game off the back stack; every
                // navigation path below follows the same pattern.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        // The reversed order makes food3 the first plate to slide in and the first to be
        // collected.
        arrFood = new ConstraintLayout[]{food3, food2, food1};
    }

    private void setCategoryToggleValues() {
        // These toggle images come from the base module's R, while the fruit and monster resources
        // use this feature module's R.
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);

    }

    private void startAnimation() {
        // Lights animation
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        // The casts need blink and network_blink to be frame-animation drawables; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable boxAnimation1 = (AnimationDrawable) btnBattery.getDrawable();
        AnimationDrawable boxAnimation2 = (AnimationDrawable) btnNetwork.getDrawable();

        boxAnimation1.start();
        boxAnimation2.start();

    }

    private void buttonanimation() {
        // Button animation
        final ArrayList<View> btnlist = new ArrayList<View>();
        // The six header buttons take turns playing the upperbtnanim effect, one button at a time.
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        final Animation upperBtnAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                branevex.freebabygames.com.branevex.R.anim.upperbtnanim);

        // Only the button at position 0 animates. Its end listener reshuffles the list and
        // animates the new first button, which gives an endless random loop that may repeat the
        // same button.
        btnlist.get(0).startAnimation(upperBtnAnim);

        upperBtnAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before shuffling because get(0) names a different
                // button afterwards.
                btnlist.get(0).clearAnimation(); // clearing animation of imageview
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperBtnAnim); // setting animation for imageview

            }
        });
    }

    private void loadList() {
        // Makes this feature split's resources reachable before the fruit drawable ids are used.
        SplitCompat.install(MonsterEatingActivity.this);

        // Clearing first keeps the list at exactly twelve entries if it is ever loaded again.
        itemList.clear();

        // Each tag is copied onto a food view by setUpGame and becomes the drag clip text and the
        // log label.
        itemList.add(new Item(R.drawable.fruit1, "fruit1"));
        itemList.add(new Item(R.drawable.fruit2, "fruit2"));
        itemList.add(new Item(R.drawable.fruit3, "fruit3"));
        itemList.add(new Item(R.drawable.fruit4, "fruit4"));
        itemList.add(new Item(R.drawable.fruit5, "fruit5"));
        itemList.add(new Item(R.drawable.fruit6, "fruit6"));
        itemList.add(new Item(R.drawable.fruit7, "fruit7"));
        itemList.add(new Item(R.drawable.fruit8, "fruit8"));
        itemList.add(new Item(R.drawable.fruit9, "fruit9"));
        itemList.add(new Item(R.drawable.fruit10, "fruit10"));
        itemList.add(new Item(R.drawable.fruit11, "fruit11"));
        itemList.add(new Item(R.drawable.fruit12, "fruit12"));

    }

    private void newGame() {
        // Resets the round state; scaleVal must match the 0.7 view scale set below, because
        // monsterGrows animates starting from scaleVal.
        eatCount = 0;
        scaleVal = 0.7f;
        // Undoes the INVISIBLE that splatAnimation set at the end of the previous round.
        iv_monster.setVisibility(View.VISIBLE);
        iv_monster.setScaleX(0.7f);
        iv_monster.setScaleY(0.7f);

        // Plates stay hidden until letTheFoodsCome makes each one visible as it slides in.
        food1.setVisibility(View.INVISIBLE);
        food2.setVisibility(View.INVISIBLE);
        food3.setVisibility(View.INVISIBLE);

        // start animation of monster
        monsterIdle();

        // set foods
        setUpGame();

        // Let's start!
        monsterComes();
    }

    private void setUpGame() {
        iv_monster.setColorFilter(null);

        // setup foods
        Collections.shuffle(itemList);
        // Each shuffle picks a fresh random three of the twelve foods for the slots food3, food2,
        // food1; the ImageView is taken as the container's second child.
        for (int i = 0; i < arrFood.length; i++) {
            ImageView foodItem = (ImageView) arrFood[i].getChildAt(1);
            foodItem.setImageResource(itemList.get(i).getPicture());
            foodItem.setTag(itemList.get(i).getTag());
            foodItem.setVisibility(View.VISIBLE);
            // Foods start disabled so they cannot be dragged while the plates slide in;
            // letTheFoodsCome enables them after the last plate arrives.
            foodItem.setEnabled(false);
        }
        setEnableFoods(false);
    }

    private void monsterComes() {
        /*
         * Here:
         * The monster jumps from the bottom.
         */


        iv_monster.setEnabled(false);
        // The monster starts 2000 px below its place and rises over two seconds. It stays
        // disabled, so taps are ignored until makeMonsterLaugh finishes.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 2000, 0);
        animation.setDuration(2000);
        iv_monster.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.appear);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The monster has reached its place, so the chain moves on to the laugh.
                makeMonsterLaugh();
            }
        });
    }

    private void makeMonsterLaugh() {
        // Picks one of three one-second reactions: 0 scales to 1.3 around the centre, 1 spins a
        // full turn, and any other value plays the shake2 resource with its duration overridden to
        // 1000 ms.
        final int rand_num = getRandomNum(3);
        Animation animation = null;
        switch (rand_num) {
            case 0:
                animation = new ScaleAnimation(
                        1f, 1.3f,
                        1f, 1.3f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 1:
                animation = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            default:
                animation = AnimationUtils.loadAnimation(MonsterEatingActivity.this,
                        branevex.freebabygames.com.branevex.R.anim.shake2);

                break;
        }
        animation.setDuration(1000);
        iv_monster.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // A random giggle plays unless the activity is paused.
                if (!isPaused) playMonsterSound();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Taps on the monster are re-enabled first, and only then do the foods come in.
                iv_monster.setEnabled(true);
                letTheFoodsCome();
            }
        });

    }

    private void letTheFoodsCome() {
        /*
         * Here:
         * Foods should come from the left, one by one
         */


        TranslateAnimation animation = new TranslateAnimation(-2000, 0, 0, 0);
        // Each call slides in one plate, starting 2000 px to the left and taking one second.
        animation.setDuration(1000);
        // Visibility is set before the animation starts so the plate is drawn while it moves.
        arrFood[index].setVisibility(View.VISIBLE);
        arrFood[index].startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.boing);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Recursion through the end callback brings the plates in one after another: index
                // 0, 1 and 2 each slide, and at 3 the else branch runs.
                index++;
                if (index < arrFood.length) letTheFoodsCome();
                else {

                    // The drag hint appears only after the first batch in this activity's life.
                    if (isFirstTime) {
                        isFirstTime = false;
                        showHint();
                    }

                    // Resetting index lets collectEmptyPlates start again from food3. Foods are
                    // enabled only now, so nothing can be dragged while a plate is sliding.
                    index = 0;
                    setEnableFoods(true);
                }
            }
        });

    }

    private void collectEmptyPlates() {

        /*
         * Here:
         * Empty trays go out
         */


        TranslateAnimation animation = new TranslateAnimation(0, 2000, 0, 0);
        // Slides the plate at index 2000 px to the right over one second, the reverse of
        // letTheFoodsCome.
        animation.setDuration(1000);
        arrFood[index].startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.boing);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The plate is hidden at the end because a finished view animation returns it to
                // its laid-out place.
                arrFood[index].setVisibility(View.INVISIBLE);
                index++;
                if (index < arrFood.length) collectEmptyPlates();
                else {
                    index = 0;
                    // A refill follows only while eatCount is below 5. After the third food (3) a
                    // new batch of three comes in; after the sixth (6) none does, and the burst
                    // and newGame take over.
                    if (eatCount < 5) {
                        setUpGame();
                        letTheFoodsCome();
                    }
                }
            }
        });

    }

    private void monsterGrows() {
        /*
         * Here:
         * We want to make the monster grow a little bit for each food it eats.
         */


        ValueAnimator anim = ValueAnimator.ofFloat(scaleVal, scaleVal + 0.1f);
        // Grows the monster by 0.1 over 1.5 s starting from scaleVal, for example 0.7 to 0.8 for
        // the first food; each frame writes the value to both axes.
        anim.setDuration(1500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = Float.parseFloat(animation.getAnimatedValue().toString());
                iv_monster.setScaleX(value);
                iv_monster.setScaleY(value);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The start of the growth also calls monsterEat, so the eating animation runs
                // while the monster grows.
                monsterEat();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The base value is raised only here, when the growth ends, so a growth that
                // starts earlier begins from the previous value.
                scaleVal += 0.1f;

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        anim.start();
    }


    // Some animation functions!

    private void monsterIdle() {
        // Loops the idle Lottie file forever at 0.7 speed. newGame, a drag that ends without a
        // drop, and the end of an eat below six foods all return here.
        SplitCompat.install(MonsterEatingActivity.this);
        iv_monster.setImageResource(R.drawable.monster_idle);
        iv_monster.setAnimation("monsters/monster_idle.json");
        iv_monster.setSpeed(0.7f);
        iv_monster.setRepeatCount(LottieDrawable.INFINITE);
        iv_monster.playAnimation();
    }

    private void monsterDrools() {
        // Runs when a drag starts: loops the drool file at normal speed and plays a sound that,
        // unlike most effects here, does not check isPaused.
        SplitCompat.install(MonsterEatingActivity.this);
        iv_monster.setImageResource(R.drawable.monster_idle);
        iv_monster.setAnimation("monsters/monster_drool.json");
        iv_monster.setSpeed(1.0f);
        iv_monster.setRepeatCount(LottieDrawable.INFINITE);
        iv_monster.playAnimation();

        myMediaPlayer.playSound(R.raw.monster_aa_aa);
    }

    private void monsterEat() {

        SplitCompat.install(MonsterEatingActivity.this);


        iv_monster.setImageResource(R.drawable.monster_idle);

        // Foods and the monster are disabled while the monster chews, so no drag or tap can start
        // until the end callback enables them again.
        setEnableFoods(false);
        iv_monster.setEnabled(false);

        iv_monster.setAnimation("monsters/monster_eating.json");
        iv_monster.setSpeed(1.0f);
        // A repeat count of 0 means a single play, so the end callback fires once when chewing
        // finishes.
        iv_monster.setRepeatCount(0);
        iv_monster.playAnimation();

        if (!isPaused) {
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.monster_eat);
        }

        // Drops the previous Lottie listeners so only this end handler reacts; otherwise handlers
        // from earlier eats or from the burst would pile up.
        iv_monster.removeAllAnimatorListeners();

        iv_monster.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The drop has already raised eatCount, so the sixth food (6 > 5) leads to the
                // burst, and the fifth or any earlier food returns the monster to idling.
                if (eatCount > 5) {
                    monsterBurst();
                } else {
                    monsterIdle();
                }

                iv_monster.setEnabled(true);
                setEnableFoods(true);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void monsterBurst() {

        // Plays the pop file once; the end of that play, through the listener set below, starts
        // the splat.
        iv_monster.setAnimation("monsters/monster_pop.json");
        iv_monster.setRepeatCount(0);
        iv_monster.setSpeed(1.0f);
        iv_monster.playAnimation();

        iv_monster.setEnabled(false);


        // Pulses the view from 0.2 below to 0.1 above the current scaleVal; with scaleVal at 1.3
        // it runs from 1.1 to 1.4 over 1.2 s.
        ScaleAnimation fade_in = new ScaleAnimation(scaleVal - 0.2f, scaleVal + 0.1f,
                scaleVal - 0.2f, scaleVal + 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        fade_in.setRepeatCount(0);
        fade_in.setDuration(1200);

        iv_monster.startAnimation(fade_in);


        // Replaces the eating listener, so the end of this pop play runs the splat instead of
        // another burst check.
        iv_monster.removeAllAnimatorListeners();

        iv_monster.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                SplitCompat.install(MonsterEatingActivity.this);

                if (!isPaused) {
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.baloon_blast);
                }

                iv_monster.setImageResource(branevex.freebabygames.com.branevex.R.drawable.splash);

                splatAnimation();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void splatAnimation() {
        // Clears the round's count here; newGame clears it again when the splat ends.
        eatCount = 0;

        iv_splat.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(MonsterEatingActivity.this,
                branevex.freebabygames.com.branevex.R.anim.alpha_scale);

        iv_splat.startAnimation(animation);

        Handler handler = new Handler(Looper.getMainLooper());

        // The monster is hidden 500 ms into the splat, and newGame makes it visible again when the
        // splat ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_monster.setVisibility(View.INVISIBLE);
            }
        }, 500);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_splat.setVisibility(View.INVISIBLE);
                newGame();
            }
        });

    }

    private void monsterTouch() {
        // Tap reaction using the same three random one-second animations as makeMonsterLaugh; the
        // monster stays disabled until the animation ends, so taps cannot pile up.
        iv_monster.setEnabled(false);

        final int rand_num = getRandomNum(3);
        Animation animation = null;
        switch (rand_num) {
            case 0:
                animation = new ScaleAnimation(
                        1f, 1.3f,
                        1f, 1.3f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 1:
                animation = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            default:
                animation = AnimationUtils.loadAnimation(MonsterEatingActivity.this,
                        branevex.freebabygames.com.branevex.R.anim.shake2);

                break;
        }
        animation.setDuration(1000);
        iv_monster.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) playMonsterSound();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_monster.setEnabled(true);
            }
        });

    }

    private void showHint() {
        int height = DisplayManager.getScreenHeight(MonsterEatingActivity.this);

        // Moves the hint up by 27% of the screen height, for example 540 px on a 2000 px screen,
        // restarting every second until a drag start clears it.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -height * 0.27f);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);

        iv_hint.setVisibility(View.VISIBLE);
        iv_hint.startAnimation(animation);
    }


    class MyDragListener implements View.OnDragListener {

        /**
         * dragged holds the last view carried as local state and survives between events;
         * startedView is the view hidden at drag start, which is shown again if no drop is
         * accepted.
         */
        private View startedView;
        private View dragged;

        @Override
        public boolean onDrag(View mview, DragEvent event) {

            if (event.getLocalState() != null) {
                dragged = (View) event.getLocalState();
            }

            if (dragged != null)
                Log.d("DRAG_TEST", dragged.getTag() + " : " + mview.getTag());

            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // The first drag hides the hint for good, because nothing starts it again.
                    iv_hint.clearAnimation();
                    iv_hint.setVisibility(View.INVISIBLE);

                    if (dragged != null) {
                        // The food view itself is hidden, so only the drag shadow appears to move.
                        dragged.clearAnimation();
                        dragged.setVisibility(View.INVISIBLE);
                        startedView = dragged;
                        Log.d("ACTION_DRAG_STARTED", dragged.getTag() + " : " + mview.getTag());
                    }

                    monsterDrools();

                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    if (dragged != null)
                        Log.d("ACTION_DRAG_ENTERED", dragged.getTag() + " : " + mview.getTag());
                    break;

                case DragEvent.ACTION_DRAG_EXITED:

                    break;

                case DragEvent.ACTION_DROP:

                    if (dragged != null) {
                        Log.d("DRAG_TEST1111", dragged.getTag() + " : " + mview.getTag());

                        // On a drop onto the monster the food stays hidden, and the count rises
                        // before monsterEat reads it.
                        dragged.setVisibility(View.INVISIBLE);
                        eatCount++;
                        monsterEat();
                        monsterGrows();

                        // For example, eatCount 3 and 6 send the plates out, while 1, 2, 4 and 5
                        // leave them in place.
                        if (eatCount % 3 == 0)
                            collectEmptyPlates();

                        break;
                    }
                    // no dragged view: handled like the end of the drag

                case DragEvent.ACTION_DRAG_ENDED:
                    // Runs after every drag. When no drop was accepted, the drool loop started at
                    // ACTION_DRAG_STARTED is replaced by the idle loop; after an accepted drop the
                    // end of the eating animation moves on instead.
                    if (dropEventNotHandled(event)) {
                        monsterIdle();
                    }

                    if (startedView != null) {
                        Log.d("ACTION_DRAG_ENDED", dragged.getTag() + " : " + mview.getTag());

                        // Posting defers the restore until this event has been processed; the food
                        // is shown again only if no target accepted the drop.
                        startedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (dropEventNotHandled(event)) {
                                    startedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                default:
                    break;
            }
            // Returning true for every event keeps the monster receiving the whole drag and marks
            // any drop on it as accepted, which getResult reports at ACTION_DRAG_ENDED.
            return true;
        }
    }

    // True when no target accepted the drop
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    System.out.println("ACTION_DOWN");
                    // setUpGame tags every food view, so the tag is present here; it becomes both
                    // the plain-text clip item and the clip label.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

                    // The view passed as local state is what MyDragListener reads back as dragged;
                    // DRAG_FLAG_OPAQUE keeps the shadow fully opaque.
                    view.startDrag(data, shadowBuilder, view, View.DRAG_FLAG_OPAQUE);
                    return false;

                }

                case MotionEvent.ACTION_UP: {
                    // Shows the view again if an up event reaches this listener.
                    view.setVisibility(View.VISIBLE);
                    return false;
                }
                default:
                    break;
            }
            return false;
        }
    }

    private void setEnableFoods(boolean enabled) {
        for (int i = 0; i < arrFood.length; i++) {
            // Child 1 of each container is the food view. A disabled view does not pass touches to
            // its OnTouchListener, which is what blocks new drags.
            ImageView foodItem = (ImageView) arrFood[i].getChildAt(1);
            foodItem.setEnabled(enabled);
        }
    }

    private int getRandomNum(int bound) {
        // Creates a new Random on each call and returns a value from 0 to bound - 1, for example
        // 0, 1 or 2 for bound 3.
        Random r = new Random();
        return r.nextInt(bound);
    }

    private void playMonsterSound() {
        // Values 0 to 10 pick smile1 to smile11, and 11 falls to the default, smile12, so each of
        // the twelve sounds is equally likely.
        switch (getRandomNum(12)) {
            case 0:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile1);
                break;
            case 1:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile2);
                break;
            case 2:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile3);
                break;
            case 3:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile4);
                break;
            case 4:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile5);
                break;
            case 5:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile6);
                break;
            case 6:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile7);
                break;
            case 7:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile8);
                break;
            case 8:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile9);
                break;
            case 9:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile10);
                break;
            case 10:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile11);
                break;
            default:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile12);
                break;
        }
    }

    private void animateClicked(View v) {
        final Animation animation = AnimationUtils.loadAnimation(this,
                branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        v.startAnimation(animation);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // SplitCompat is installed while the base context attaches, before the layout inflates
        // resources from this feature split.
        SplitCompat.install(MonsterEatingActivity.this);
        SplitCompat.installActivity(MonsterEatingActivity.this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Background music stops here and restarts in onResume, while isPaused silences the
        // animation sound effects.
        isPaused = true;
        backsound.StopMp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplitCompat.install(MonsterEatingActivity.this);
        RemoveBackButton.hideBackButtonBar(MonsterEatingActivity.this);
        isPaused = false;
        // Starts the looping background music each time the screen returns.
        backsound.playSoundloop(R.raw.bgmusic);
    }


    @Override
    public void onClick(View v) {

        // Every click, including a tap on the monster, gets the pop effect and the click sound
        // before the switch below.
        animateClicked(v);

        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);

        switch (v.getId()) {
            case R.id.btnCat1:
                // Each category button opens MainActivity with its category extra, clears the
                // activities above it and finishes this one without a transition.
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("category", "category1");
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.btnCat2:
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra("category", "category2");
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.btnCat3:
                Intent intent3 = new Intent(this, MainActivity.class);
                intent3.putExtra("category", "category3");
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.newGameAdd:
                Intent intent4 = new Intent(this, MainActivity.class);
                intent4.putExtra("category", "category6");
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                // The interstitial loaded in onCreate is requested after finish.
                MyAdmob.showInterstitial(MonsterEatingActivity.this);
                break;

            case R.id.animGame:
                Intent intent5 = new Intent(this, MainActivity.class);
                intent5.putExtra("category", "category4");
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.animGameTwo:
                Intent intent6 = new Intent(this, MainActivity.class);
                intent6.putExtra("category", "category5");
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;

            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;

            case R.id.monster:
                // Taps on the monster arrive only while it is enabled, which the animation chain
                // switches on and off.
                monsterTouch();
                break;

            case R.id.btnSetting:
                // Create the text view
                TextView textView = new TextView(getApplicationContext());
                // A short tap only shows the long_press message; the long-press listener set in
                // initIds opens the language settings.
                textView.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null)
                    textView.setTypeface(typeface);

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);

                // Create the toast
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                // The toast sits at the top of the screen, 80 px down.
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        myMediaPlayer.StopMp();
        // Marks the activity paused so animation callbacks that are still pending stay silent
        // while it leaves.
        isPaused = true;

        // Show new apps activity when press back button on this screen
        MyConstant.showNewApp = true;

        // Returns to MainActivity on category6, the same target as newGameAdd, then requests the
        // interstitial.
        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.putExtra("category", "category6");
        startActivity(intent1);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(MonsterEatingActivity.this);

    }

}
