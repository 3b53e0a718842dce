/*
 * Runs a timed shooting game in which monster sprites cross the screen in two lanes and the player
 * taps a fixed gun to hit those passing a central aim window. onCreate binds views and measures
 * the template ducks and the aim stand once layout has run. StartGame then shows a 3-2-1 countdown
 * while generateDucks starts a self-restarting ValueAnimator that spawns one monster per lane each
 * cycle. After the countdown a one-minute CountDownTimer drives rounds: at 20 seconds left it
 * shortens the spawn interval and the reload lock and sets new MyConstant speeds, and at zero it
 * restores the defaults and starts again. checkShot compares each visible monster's X with the aim
 * window, pops hits, counts them toward confetti and shows bullet holes on a miss.
 */
package branevex.freebabygames.com.branevex.newgames.shootingGame;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.android.play.core.splitcompat.SplitCompat;
import com.plattysoft.leonids.ParticleSystem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Handles clicks for the menu buttons and the gun. onCreate runs on the main thread, and the
 * handlers, animators and timers created there post back to that thread, so every callback here
 * may touch views.
 */
public class ShootingGameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner container; hidden when the stored buy choice is anything other than 0.
     */
    private LinearLayout lladView;

    private MyAdView myAdView;
    private Typeface typeface;

    /**
     * Template views laid out in XML and kept invisible; only their measured size and position are
     * read, to size and place each spawned monster.
     */
    ImageView iv_duck1, iv_duck2;
    /**
     * The shell is visible only while animateGunShell runs; the stand's width sets the aim window.
     */
    ImageView iv_bullet_shell, iv_aim_stand;
    ImageView iv_hint;
    ImageView iv_gun;
    ImageView iv_aim;

    /**
     * Holds bullet-hole children shown briefly on a miss; setUpTools copies them into shotList.
     */
    ConstraintLayout shots;


    // check balloon hit, collision detection
    float aim1_E, aim1_S;

    // get screen width
    int screenWidth;

    // Ducks' height, width
    int height_d_rl, height_d_lr, width_d_rl, width_d_lr;

    // ducks initial X, Y positions
    int x_d_rl, y_d_rl, x_d_lr, y_d_lr;

    // aim stand of height, width, X Y position, left, right, top, bottom
    int stand_height, stand_width, stand_left, stand_right, stand_top, stand_bottom;


    /**
     * Plays the confetti.json Lottie animation once for every 21 hits.
     */
    LottieAnimationView confettiView;


    /**
     * test shows the round's remaining seconds; tv_start shows the intro countdown digits.
     */
    TextView test, tv_start;

    /**
     * time is the length in ms of the next CountDownTimer; onTick overwrites it with the remaining
     * ms, so timerCheck after a pause resumes where the round stopped. countDown is the tick
     * interval, and ttime holds the whole seconds shown.
     */
    long ttime, time, countDown;

    ImageView btnSetting,btnCat1,btnCat2,btnCat3,btnAnimGame,btnAnimGame2,btnNewGame;
    private ImageView btnBattery, btnNetwork;

    /**
     * Current round timer; onPause cancels it but keeps the reference, so onResume knows a round
     * had begun.
     */
    CountDownTimer ct;

    /**
     * handler1 re-enables the gun after a shot, handler2 delays the faster spawn loop, and
     * handler3 hides popped monsters; onDestroy clears all three.
     */
    Handler handler1, handler2, handler3;

    /**
     * Lanes that receive spawned monsters: layout_left_right takes those sized from iv_duck2 and
     * layout_right_left those sized from iv_duck1. checkShot scans both.
     */
    ConstraintLayout layout_left_right, layout_right_left;

    /**
     * Popped monster containers waiting for handler3 to hide them.
     */
    ArrayList<ConstraintLayout> list_shoot;

    /**
     * animator_start drives the 3-2-1 intro. va_duck_gen serves only as a timer: its end event
     * spawns monsters and restarts it.
     */
    ValueAnimator animator_start,va_duck_gen;

    /**
     * Plays the game sounds (bell, reload, monster voices, clap) and is stopped in onPause;
     * myMediaPlayer handles the click, gun and status-button sounds.
     */
    MyMediaPlayer mediaPlayer;
    /**
     * Hits since the last confetti; reset to 0 once it passes 20.
     */
    int killCount = 0;
    /**
     * Milliseconds the gun stays unclickable after each shot: 700 at first, 600 from the 20-second
     * mark, and 1500 after each round ends.
     */
    int delay_ball = 700;

    // counts duck spawn rounds
    int c = 0;


    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground backsound;

    /**
     * Mirrors the remaining ms from the last tick.
     */
    private long timeRemaining = 0;

    ArrayList<Integer> list_awesome;
    /**
     * isPaused is set in onPause and cleared in onResume; while set, it stops the intro digits
     * from updating and silences the 20-second bell.
     */
    boolean is_timeRunning = false, isPaused = false, isSoundOn = true;

    /**
     * Set to true in onCreate.
     */
    boolean isFirstTime;


    /**
     * Shows the banner only when the stored buy choice is 0; any other value hides the container,
     * so no space is left for the ad.
     */
    private void settingBannerAd() {
        myAdView = new MyAdView(this);
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(this.getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initIds must bind the views before setUpTools attaches layout listeners
        // to them and before StartGame disables the gun.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shooting_game);
        myMediaPlayer = new MyMediaPlayer(ShootingGameActivity.this);
        backsound = new MyMediaPlayerBackground(ShootingGameActivity.this);

        isFirstTime = true;

        initIds();
        setCategoryToggleValues();
        setUpTools();
        // Created before StartGame, whose timer callbacks later play sounds through it.
        mediaPlayer = new MyMediaPlayer(ShootingGameActivity.this);

        StartGame();
        settingBannerAd();

        // Preloads an interstitial; the callbacks do nothing, and showInterstitial is called when
        // leaving via back or the new-game button.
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

    private void initIds() {
        test = (TextView) findViewById(R.id.test);
        // Loaded once and reused for the intro text and the settings toast.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
        btnSetting=(ImageView)findViewById(R.id.btnSetting);
        btnCat1=(ImageView)findViewById(R.id.btnCat1);
        btnCat2=(ImageView)findViewById(R.id.btnCat2);
        btnCat3=(ImageView)findViewById(R.id.btnCat3);
        btnAnimGame=(ImageView)findViewById(R.id.animGame);
        btnAnimGame2=(ImageView)findViewById(R.id.animGameTwo);
        btnNewGame=(ImageView)findViewById(R.id.newGameAdd);
        btnBattery=(ImageView)findViewById(R.id.btnBattery);
        btnNetwork=(ImageView)findViewById(R.id.btnNetwork);
        confettiView = (LottieAnimationView) findViewById(R.id.confetti_lottie);


        iv_duck1 = (ImageView) findViewById(R.id.duck1);
        iv_duck1.setVisibility(View.INVISIBLE);
        iv_duck2 = (ImageView) findViewById(R.id.duck2);
        iv_duck2.setVisibility(View.INVISIBLE);

        iv_hint = (ImageView) findViewById(R.id.hint);
        iv_bullet_shell = (ImageView) findViewById(R.id.bullet_shell);
        iv_gun = (ImageView) findViewById(R.id.gun);
        iv_aim = (ImageView) findViewById(R.id.iv_ball);
        iv_aim_stand = (ImageView) findViewById(R.id.aim_stand);

        layout_left_right = (ConstraintLayout) findViewById(R.id.layout_duck2);

        layout_right_left = (ConstraintLayout) findViewById(R.id.layout_duck1);
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_start.setTypeface(typeface);
        shots = (ConstraintLayout) findViewById(R.id.shots);

        // Every one of these clicks goes to onClick, which switches on the view id.
        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        iv_gun.setOnClickListener(this);
        // A long press on settings is the only path to LangSettingActivity; a short press just
        // shows a toast asking for a long press.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final Intent intent = new Intent(getApplicationContext(), LangSettingActivity.class);
                // CLEAR_TOP closes any activities above an existing LangSettingActivity in the
                // task; finish then ends this game, which triggers the cleanup in onDestroy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

    }

    /**
     * These drawables come from the base module's R, while the game's own sounds and images come
     * from this module's R.
     */
    private void setCategoryToggleValues() {
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }

    /**
     * Bullet-hole views taken from the shots container; each miss reorders this list.
     */
    ArrayList<View> shotList = new ArrayList<>();

    private void setUpTools() {
        // onCreate runs on the main thread, so all three handlers post to the UI looper and their
        // runnables may touch views.
        handler1 = new Handler(Looper.myLooper());
        handler2 = new Handler(Looper.myLooper());
        handler3 = new Handler(Looper.myLooper());

        list_shoot = new ArrayList<>();


        // Holds two cheer sound ids.
        list_awesome = new ArrayList<>();

        list_awesome.add(branevex.freebabygames.com.branevex.R.raw.girl_yay);
        list_awesome.add(branevex.freebabygames.com.branevex.R.raw.girl_wow);

        screenWidth = DisplayManager.getScreenWidth(this);

        // Sizes and positions are known only after layout. Each listener reads them once and
        // removes itself, so later layouts don't overwrite them; until it fires, these fields stay
        // 0.
        iv_duck1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                height_d_rl = iv_duck1.getHeight();
                width_d_rl = iv_duck1.getWidth();
                x_d_rl = iv_duck1.getLeft();
                y_d_rl = iv_duck1.getTop();

                iv_duck1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        iv_duck2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                height_d_lr = iv_duck2.getHeight();
                width_d_lr = iv_duck2.getWidth();
                x_d_lr = iv_duck2.getLeft();
                y_d_lr = iv_duck2.getTop();

                iv_duck2.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });


        iv_aim_stand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                stand_height = iv_aim_stand.getHeight();
                stand_width = iv_aim_stand.getWidth();
                stand_left = iv_aim_stand.getLeft();
                stand_top = iv_aim_stand.getTop();
                stand_bottom = iv_aim_stand.getBottom();
                stand_right = iv_aim_stand.getRight();


                Log.e("aim", "height " + stand_height);
                Log.e("aim", "width " + stand_width);
                Log.e("aim", "l " + stand_left);
                Log.e("aim", "r " + stand_right);
                Log.e("aim", "t " + stand_top);
                Log.e("aim", "b " + stand_bottom);

                Log.e("aim", "x " + iv_aim_stand.getX());
                Log.e("aim", "y " + iv_aim_stand.getY());

                Log.e("aim", "pivot_x " + iv_aim_stand.getPivotX());
                Log.e("aim", "pivot_y " + iv_aim_stand.getPivotY());


                // The window's left edge sits half a stand width left of centre and its right edge
                // a seventh of a stand width right of centre. For example, screenWidth 1080 and
                // stand_width 210 give aim1_S 435 and aim1_E 570, and a monster whose left X lies
                // between these counts as hit.
                aim1_S = (screenWidth / 2f) - stand_width / 2f;
                aim1_E = (screenWidth / 2f) + stand_width / 7f;

                Log.e("aim", "aim1_S  " + aim1_S);
                Log.e("aim", "aim1_E  " + aim1_E);

                Log.e("aim", "(screenWidth/4f)  " + screenWidth / 4f);
                Log.e("aim", "(stand_width/2f)  " + stand_width / 2f);
                Log.e("aim", "(stand_width/3f)  " + stand_width / 6f);

                iv_aim_stand.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        // Snapshot of the hole views; misses reorder only this list, never the container's own
        // children.
        for (int j = 0; j < shots.getChildCount(); j++) shotList.add(shots.getChildAt(j));
    }


    /**
     * Pulses the hint without end until the first gun tap clears its animation and hides it.
     */
    private void showHint() {
        iv_hint.setVisibility(View.VISIBLE);
        Animation zoomAnim = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.zoom_in_out);
        zoomAnim.setRepeatCount(Animation.INFINITE);
        iv_hint.startAnimation(zoomAnim);
    }

    /**
     * Monsters start spawning at once, but the gun stays disabled until the countdown ends.
     */
    private void StartGame() {

        iv_gun.setEnabled(false);
        tv_start.setVisibility(View.VISIBLE);

        // Spawning begins during the intro, so the lanes already hold monsters when shooting is
        // enabled.
        generateDucks(2000);


        // Counts 3 down to 0 over 4 seconds, so each digit shows for about a second.
        animator_start = ValueAnimator.ofInt(3, 0);
        animator_start.setDuration(1000 * 4);
        animator_start.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!isPaused) {
                    tv_start.setText(animation.getAnimatedValue().toString());
                }
            }
        });
        // isPaused is still false right after onCreate, so the countdown starts here.
        if (!isPaused) {
            animator_start.start();
        }

        // Attached after start(); the end callback still arrives because the animation runs on
        // later frames.
        animator_start.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tv_start.setVisibility(View.GONE);
                iv_gun.setEnabled(true);
                showHint();
                // Each round lasts 60000 ms and ticks once a second.
                time = 1000 * 60 * 1;
                countDown = 1000;
                timerCheck();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Cancels any earlier timer first, so only one counts down. The new timer runs for time ms:
     * 60000 on a new round, or the remaining ms when resumed.
     */
    private void timerCheck() {

        is_timeRunning = true;
        if (ct != null) {
            ct.cancel();
            ct = null;
        }
        ct = new CountDownTimer(time, countDown) {
            @Override
            public void onTick(long l) {

                DecimalFormat toTwoChar = new DecimalFormat("00");

                long secondCount = l / 1000;

                long secondInMinute = secondCount % 60;

                // Storing the remaining ms in time lets onResume restart from it: pausing at 35400
                // ms left makes the next timer run 35400 ms.
                timeRemaining = l;

                time = l;

                ttime = secondCount;

                test.setText("" + ttime);

                // Fires on a tick that shows 20 seconds left; from here spawning and reloading run
                // faster until onFinish.
                if (ttime == 20) {

                    SplitCompat.install(ShootingGameActivity.this);

                    if (!isPaused) {
                        mediaPlayer.playSound(R.raw.schoolbell);
                    }

                    // Removing the listener ends the current spawn chain after its cycle. Without
                    // this, the old end listener would also spawn monsters and call start on the
                    // animator that va_duck_gen holds after it is reassigned.
                    va_duck_gen.removeAllListeners();
                    // The 2100 ms gap leaves the lanes without new spawns until the 1000 ms cycle
                    // begins.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generateDucks(1000);
                        }
                    }, 2100);

                    // MyConstant speeds are static and shared; onFinish, onBackPressed and
                    // onDestroy restore the DuckAnimations defaults.
                    MyConstant.SPEED1 = 6000;
                    MyConstant.SPEED2 = 7000;
                    MyConstant.SPEED3 = 6500;
                    delay_ball = 600;
                }


            }

            @Override
            public void onFinish() {
                is_timeRunning = false;
                ct.cancel();
                time = 1000 * 60 * 1;
                delay_ball = 1500;
                MyConstant.SPEED1 = DuckAnimations.SPEED1;
                MyConstant.SPEED2 = DuckAnimations.SPEED2;
                MyConstant.SPEED3 = DuckAnimations.SPEED3;
                timerCheck();
                // The old listener is removed before the new chain starts, for the same reason as
                // at the 20-second mark.
                va_duck_gen.removeAllListeners();
                generateDucks(2000);
            }
        };
        ct.start();
    }

    /**
     * Each cycle of delay ms spawns one monster in each lane and then restarts the animator, so
     * spawning continues until its listeners are removed; delay 2000, for example, gives a pair
     * every 2 seconds. The animated values 1 to 5 are never read.
     */
    public void generateDucks(int delay) {


        va_duck_gen = ValueAnimator.ofInt(1, 5);
        va_duck_gen.setDuration(delay);
        va_duck_gen.start();

        va_duck_gen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                duck_Left_Right();

                duck_Right_Left();

                c++;

                // Calls start on the field, not on the animator that just ended, so the chain
                // follows va_duck_gen if it is reassigned.
                va_duck_gen.start();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    /**
     * Builds one monster from shoot_game_item, sized and placed like iv_duck2, adds it to the
     * left-to-right lane and hands it to DuckAnimations with 0 as the last argument. If anything
     * throws, the exception is printed and this spawn is skipped.
     */
    private void duck_Left_Right() {

        try {

            LayoutInflater li = LayoutInflater.from(this);
            // Inflated without a parent, so the layout params set below are the only ones it gets.
            View view = li.inflate(R.layout.shoot_game_item, null);


            ConstraintLayout.LayoutParams cl = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

            cl.height = height_d_lr;
            cl.width = width_d_lr;

            view.setLayoutParams(cl);

            ImageView imageView = (ImageView) view.findViewById(R.id.monster);

            int randomIndex = getRandomMonster();

            imageView.setBackgroundResource(randomIndex);

            view.setX(x_d_lr);
            view.setY(y_d_lr);

            layout_left_right.addView(view);

            // The DuckAnimations instance isn't stored; it is built with the view, its lane and
            // the screen width.
            DuckAnimations duckAnimations = new DuckAnimations(ShootingGameActivity.this, screenWidth, view, layout_left_right, 0);

            // Tapping a monster directly only bounces it and plays a voice; it does not count as a
            // hit.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    animateClick(imageView);
                    playRandomMonsterSound();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Mirrors duck_Left_Right, using iv_duck1's measured size and position, layout_right_left, and
     * 'c' as the last DuckAnimations argument.
     */
    private void duck_Right_Left() {

        try {

            LayoutInflater li = LayoutInflater.from(this);

            View view1 = li.inflate(R.layout.shoot_game_item, null);


            ConstraintLayout.LayoutParams cl = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

            cl.height = height_d_rl;
            cl.width = width_d_rl;

            view1.setLayoutParams(cl);

            ImageView imageView = (ImageView) view1.findViewById(R.id.monster);
            int randomIndex = getRandomMonster();

            imageView.setBackgroundResource(randomIndex);
            view1.setX(x_d_rl);
            view1.setY(y_d_rl);

            layout_right_left.addView(view1);

            DuckAnimations duckAnimations = new DuckAnimations(ShootingGameActivity.this, screenWidth, view1, layout_right_left, 'c');

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(imageView);
                    playRandomMonsterSound();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns a monster drawable for a random r from 0 to 6. Cases 0, 1, 3, 4 and 5 each pick one
     * image, while r of 2 or 6 keeps the default monster_6, which therefore comes up with odds of
     * 2 in 7.
     */
    private int getRandomMonster() {

        SplitCompat.install(this);

        int resId = R.drawable.monster_6;

        int r = getRandomNum(7);

        switch (r) {
            case 0:
                resId = R.drawable.monster_1;
                break;
            case 1:
                resId = R.drawable.monster_2;
                break;
            case 3:
                resId = R.drawable.monster_3;
                break;
            case 4:
                resId = R.drawable.monster_4;
                break;
            case 5:
                resId = R.drawable.monster_5;
                break;


        }
        return resId;

    }

    /**
     * Picks one of twelve voice clips with equal odds, since getRandomNum(12) yields 0 to 11 and
     * every value has a case.
     */
    private void playRandomMonsterSound() {

        int r = getRandomNum(12);

        switch (r) {

            case 0:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile1);
                break;
            case 1:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile2);
                break;
            case 2:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile3);
                break;
            case 3:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile4);
                break;
            case 4:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile5);
                break;
            case 5:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile6);
                break;
            case 6:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile7);
                break;
            case 7:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile8);
                break;
            case 8:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile9);
                break;
            case 9:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile10);
                break;
            case 10:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile11);
                break;
            case 11:
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.smile12);
                break;


        }

    }

    /**
     * Returns a value from 0 up to maxLimit minus 1 using a fresh Random. maxLimit must be
     * positive or nextInt throws IllegalArgumentException, which showShotsOnWall would trigger if
     * shots had no children.
     */
    private int getRandomNum(int maxLimit) {
        Random rand = new Random();

        return rand.nextInt(maxLimit);
    }

    /**
     * Plays bounce_low at 100 ms on the given view; used for buttons, the gun and monsters alike.
     */
    private void animateClick(View view) {

        Animation bounceAniS = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.bounce_low);
        bounceAniS.setDuration(100);
        view.startAnimation(bounceAniS);

    }


    /**
     * Stops the game before leaving: the gun becomes unclickable, the timer is cancelled, the
     * shared speeds are reset and both animators lose their listeners, so no callback restarts
     * spawning. It then returns to the menu's category6 and shows an interstitial.
     */
    @Override
    public void onBackPressed() {

        stopGame();


        if (ct != null) ct.cancel();
        MyConstant.SPEED1 = DuckAnimations.SPEED1;
        MyConstant.SPEED2 = DuckAnimations.SPEED2;
        MyConstant.SPEED3 = DuckAnimations.SPEED3;
        animator_start.removeAllListeners();
        va_duck_gen.removeAllListeners();

        final Intent myIntent = new Intent(this, MainActivity.class);
        myIntent.putExtra("category", "category6");
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();


        // Runs after finish(); finish only schedules the teardown, so the activity passed here is
        // still alive.
        MyAdmob.showInterstitial(this);

    }


    /**
     * Installs SplitCompat on the new base context so this activity can reach code and resources
     * delivered in its split module.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        SplitCompat.install(this);
        SplitCompat.installActivity(this);

    }


    /**
     * Cancels both animators and drops every pending handler runnable, so no spawn, reload or hide
     * runs on a destroyed activity. Also restores the static speeds for other screens.
     */
    protected void onDestroy() {
        super.onDestroy();
        animator_start.removeAllListeners();
        animator_start.cancel();
        va_duck_gen.removeAllListeners();
        va_duck_gen.cancel();
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        MyConstant.SPEED1 = DuckAnimations.SPEED1;
        MyConstant.SPEED2 = DuckAnimations.SPEED2;
        MyConstant.SPEED3 = DuckAnimations.SPEED3;

    }

    /**
     * Cancels the timer but keeps ct set, so onResume can tell that a round had begun; va_duck_gen
     * is left running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isSoundOn = false;
        isPaused = true;
        mediaPlayer.StopMp();
        backsound.StopMp();
        if (ct != null) {
            ct.cancel();
        }
    }

    /**
     * Restarts the background music on each resume and, once a round exists, rebuilds the timer
     * from the remaining ms kept in time. Before the intro ends ct is null, so no timer starts
     * early.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isSoundOn = true;
        isPaused = false;
        RemoveBackButton.hideBackButtonBar(this);
        SplitCompat.install(this);
        backsound.playSoundloop(R.raw.bgmusic);
        if (ct != null) {
            timerCheck();
        }

    }

    /**
     * Run by handler3 200 ms after a hit, so the pop image shows before queued containers in
     * list_shoot are hidden.
     */
    private void Shooted_Ducks() {

        if (list_shoot != null) {
            for (int j = 0; j < list_shoot.size(); j++) {

                list_shoot.get(j).setVisibility(View.INVISIBLE);
                list_shoot.remove(j);

            }
        }

    }

    /**
     * Only makes the gun unclickable; called when leaving via back.
     */
    private void stopGame() {
        iv_gun.setClickable(false);
    }


    /**
     * Shot feedback: plays the blast sound on myMediaPlayer, runs the gun_fire animation, then
     * ejects the shell.
     */
    private void animateGun() {

        SplitCompat.install(this);

        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.baloon_blast);
        Animation gun_ani = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.gun_fire);
        iv_gun.startAnimation(gun_ani);
        animateGunShell();

    }

    private void animateGunShell() {


        // Deltas are in pixels: the shell flies 1500 right and 1000 down over one second, and the
        // end callback hides it again.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 1500, 0, 1000);
        translateAnimation.setDuration(1000);

        iv_bullet_shell.setVisibility(View.VISIBLE);
        iv_bullet_shell.startAnimation(translateAnimation);

        startOneShotParticle(iv_bullet_shell);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_bullet_shell.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Emits 10 yellow sparks at once from the view, each living 600 ms at a speed of 0.45 to 0.5,
     * from a pool of up to 100 particles.
     */
    private void startOneShotParticle(View view) {
        int duration = 600;
        float speed = 0.45f;

        ParticleSystem ps = new ParticleSystem(this, 100, branevex.freebabygames.com.branevex.R.drawable.spark_yellowdot, duration);
        ps.setSpeedRange(speed, 0.5f);
        ps.oneShot(view, 10);

    }

    /**
     * Miss feedback: shows a random, non-empty set of holes, then fades the container out over one
     * second.
     */
    private void showShotsOnWall() {
        shots.setVisibility(View.VISIBLE);

        Collections.shuffle(shotList);

        // With r from 0 to size minus 1 and the test i <= r, r + 1 holes show, so at least one and
        // at most all; for example, 6 holes with r of 2 show the first 3 of the shuffled list.
        int r = getRandomNum(shotList.size());

        for (int i = 0; i < shotList.size(); i++) {


            if (i <= r) {
                shotList.get(i).setVisibility(View.VISIBLE);
            } else {
                shotList.get(i).setVisibility(View.INVISIBLE);
            }
        }

        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1000);
        shots.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end because the alpha returns to full once the fade finishes,
                // which would bring the holes back.
                shots.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Resolves one shot against both lanes. The gun is locked for delay_ball ms and then
     * re-enabled with a reload sound. Every visible monster whose X lies strictly inside the aim
     * window is hit, so one shot can hit several; hits count toward confetti, and a shot with no
     * hit shows holes on the wall.
     */
    private void checkShot() {

        SplitCompat.install(this);
        // Locked before scanning, so taps during the reload delay are ignored.
        iv_gun.setClickable(false);

        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplitCompat.install(ShootingGameActivity.this);
                mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.gun_reload_2_);
                iv_gun.setClickable(true);
            }
        }, delay_ball);


        // Counts hits in this shot only; killCount carries across shots.
        int f = 0;

        for (int i = 0; i < layout_left_right.getChildCount(); i++) {

            // Hidden children are skipped, and the test uses only the container's left X, not its
            // width.
            if (layout_left_right.getChildAt(i).getVisibility() == View.VISIBLE &&
                    layout_left_right.getChildAt(i).getX() > aim1_S &&
                    layout_left_right.getChildAt(i).getX() < aim1_E) {


                // The casts assume each lane child is the inflated item with a ConstraintLayout
                // root; its child 0 loses its background and child 1 gets the pop drawable.
                ConstraintLayout cl_duck = (ConstraintLayout) layout_left_right.getChildAt(i);

                ImageView iv_shoot = (ImageView) cl_duck.getChildAt(1);
                iv_shoot.setBackgroundResource(branevex.freebabygames.com.branevex.R.drawable.pa_balloon_pop);

                ImageView img = (ImageView) cl_duck.getChildAt(0);
                img.setBackgroundResource(0);


                startOneShotParticle(cl_duck);

                list_shoot.add((ConstraintLayout) layout_left_right.getChildAt(i));

                // Each hit posts its own hide, and every one of them runs Shooted_Ducks over the
                // shared list.
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Shooted_Ducks();
                    }
                }, 200);
                killCount++;
                f++;
            }

        }

        // Applies the same test to the right-to-left lane.
        for (int i = 0; i < layout_right_left.getChildCount(); i++) {

            if (layout_right_left.getChildAt(i).getVisibility() == View.VISIBLE &&
                    layout_right_left.getChildAt(i).getX() > aim1_S &&
                    layout_right_left.getChildAt(i).getX() < aim1_E) {


                ConstraintLayout cl_duck = (ConstraintLayout) layout_right_left.getChildAt(i);

                ImageView iv_shoot = (ImageView) cl_duck.getChildAt(1);
                iv_shoot.setBackgroundResource(branevex.freebabygames.com.branevex.R.drawable.pa_balloon_pop);

                ImageView img = (ImageView) cl_duck.getChildAt(0);
                img.setBackgroundResource(0);


                startOneShotParticle(cl_duck);

                list_shoot.add((ConstraintLayout) layout_right_left.getChildAt(i));
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Shooted_Ducks();
                    }
                }, 200);
                killCount++;
                f++;
            }

        }

        // Confetti plays on the 21st hit since the last reset; for example, killCount at 19 plus a
        // double hit makes 21, which plays the confetti and resets the count to 0.
        if (killCount > 20) {
            killCount = 0;
            startConfetti();
        }

        // f stays 0 only when nothing was hit.
        if (f < 1) {
            showShotsOnWall();
        }

    }

    /**
     * Plays the clap, then plays confetti.json from assets once, with no repeats.
     */
    private void startConfetti() {

        mediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.clap);
        confettiView.setAnimation("confetti.json");
        confettiView.setRepeatCount(0);
        confettiView.playAnimation();

    }

    /**
     * Every click, the gun included, first bounces the view and plays the click sound, then acts
     * by id.
     */
    @Override
    public void onClick(View v) {

        animateClick(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);

        switch (v.getId()){
            case R.id.btnSetting:
                // Built on the application context with the custom font, red background and yellow
                // text, and shown near the top to point users to the long press.
                final TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null) textView.setTypeface(typeface);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);

                Toast toastA = new Toast(getApplicationContext());
                toastA.setView(textView);
                toastA.setDuration(Toast.LENGTH_SHORT);
                toastA.setGravity(Gravity.TOP, 0, 80);
                toastA.show();

                break;
            case R.id.btnCat1:
                // Each category button returns to MainActivity with its own extra, category1 to
                // category6, clearing the activities above it and ending this game.
                final Intent myIntent = new Intent(this, MainActivity.class);
                myIntent.putExtra("category", "category1");
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            case R.id.btnCat2:
                final Intent myIntent1 = new Intent(this, MainActivity.class);
                myIntent1.putExtra("category", "category2");
                myIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent1);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            case R.id.btnCat3:
                final Intent myIntent2 = new Intent(this, MainActivity.class);
                myIntent2.putExtra("category", "category3");
                myIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            case R.id.animGame:
                final Intent myIntent3 = new Intent(this, MainActivity.class);
                myIntent3.putExtra("category", "category4");
                myIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            case R.id.animGameTwo:
                final Intent myIntent4 = new Intent(this, MainActivity.class);
                myIntent4.putExtra("category", "category5");
                myIntent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent4);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            case R.id.newGameAdd:
                final Intent myIntent5 = new Intent(this, MainActivity.class);
                myIntent5.putExtra("category", "category6");
                myIntent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                // Only this button and back show an interstitial after leaving.
                MyAdmob.showInterstitial(this);

                break;
            case R.id.btnBattery:
                // Stopping first cuts any sound still playing on this player before the status
                // clip starts.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);

                break;
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);

                break;

            case R.id.gun:
                // Clears any running fire animation so the new one starts from the beginning, and
                // removes the hint for good before the shot is animated and resolved.
                iv_gun.clearAnimation();
                iv_hint.clearAnimation();
                iv_hint.setVisibility(View.INVISIBLE);
                animateGun();
                checkShot();
                break;

        }

    }
}
