/*
 * Runs a gumball-machine egg game: a tap on the machine plays a shake animation, drops an egg with
 * a random color and pattern, enlarges it, and four taps crack it to show a random Lottie
 * animation with its sound, which then flies into one of five collection slots. Control passes
 * through animation-end callbacks in a chain: startShakeAnim, showEgg, scaleEgg, crackEgg
 * (repeated), showObjectInSideEgg, collectItem, then setUpGame again or, after the fifth slot,
 * confetti and emptyCollections. The enabled flags of machineBtn and egg_crack decide which step a
 * tap can start. Fields tabCount, objCount, isFirst, isPaused and played carry state between these
 * callbacks. The other buttons stop animations, open MainActivity with a "category" extra, finish
 * this screen and request an interstitial.
 */
package branevex.freebabygames.com.branevex.surpriseeggs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import branevex.freebabygames.com.branevex.MyBounceInterpolator;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.MyMediaPlayerBackground;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

/**
 * One onClick serves every button registered in initIds, dispatching on the view id.
 */
public class GumBallGameActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame,btnAnimGame2;

    private Typeface typeface;
    private MyAdView myAdView;
    private LinearLayout lladView;
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground myMediaPlayerBackground;
    /**
     * tabCount counts crack taps on the current egg and is reset to 0 by setUpGame; height and
     * width are read once in calculateSize and size the drop, lift and fly-to-slot distances.
     */
    int height, width,tabCount;
    /**
     * True until the first egg finishes enlarging; while true, setUpGame shows the machine hint
     * and starts the idle loop, and scaleEgg shows the crack hint once.
     */
    boolean isFirst;
    Random random = new Random();
    ConstraintLayout machineContainer;
    LottieAnimationView eggObject;
    ImageView egg_white,egg_pattern,egg_shade, egg_crack;
    ImageView rays, iv_hint, iv_hint2;
    LottieAnimationView machine;
    ImageView btnNewGame, machineBtn;
    FrameLayout egg;
    LottieAnimationView lottie_confetti;
    SharedPreference sharedPreference;
    LinearLayout collection;
    /**
     * Index of the next empty slot in collection, from 0 to 4; collectItem wraps it back to 0
     * after the fifth item.
     */
    int objCount;
    /**
     * Bound to the main looper so the delayed runnables in showEgg and collectItem touch views on
     * the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    ConstraintLayout bg_rays;
    /**
     * Set in onPause and onBackPressed, cleared in onResume; most effect sounds check it so
     * callbacks that finish while paused stay silent.
     */
    boolean isPaused = false;
    /**
     * Egg position saved by startIdleAnim and restored by setUpGame; a value of zero on either
     * axis counts as not yet saved.
     */
    float defaultX, defaultY;
    /**
     * Makes the revealed object's sounds play once per reveal; cleared when that object's
     * animation ends.
     */
    boolean played = false;
    private ImageView btnNetwork;
    private ImageView btnBattery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gum_ball_game);
        sharedPreference = new SharedPreference("pref_key","pref_key");
        myMediaPlayer = new MyMediaPlayer(this.getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(this.getApplicationContext());
        isFirst = true;
        myAdView = new MyAdView(this);
        // Must run before setCategoryToggleValues and setUpGame, which use the views it looks up;
        // calculateSize must run before any animation reads height or width.
        initIds();
        setCategoryToggleValues();
        calculateSize();
        setUpGame();
        settingBannerAd();
        MyAdmob.createAd(this, null);
    }

    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        // Choice 0 shows the banner; any other value hides lladView, which also changes the drop
        // target that collectItem computes.
        if (SharedPreference.getBuyChoice(getApplicationContext())==0){
            myAdView.SetAD(lladView);
        }else {
            lladView.setVisibility(View.GONE);
        }
    }

    private void calculateSize() {
        height = DisplayManager.getScreenHeight(this);
        width = DisplayManager.getScreenWidth(this);
    }

    private void initIds() {

        // Used only for the text of the settings toast in onClick.
        typeface= Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");

        btnSetting = (ImageView) findViewById(R.id.btnSetting);
        btnCat1 = (ImageView) findViewById(R.id.btnCat1);
        btnCat2 = (ImageView) findViewById(R.id.btnCat2);
        btnCat3 = (ImageView) findViewById(R.id.btnCat3);
        btnAnimGame = (ImageView) findViewById(R.id.animGame);
        btnAnimGame2 = (ImageView) findViewById(R.id.animGameTwo);
        btnNewGame = (ImageView) findViewById(R.id.newGameAdd);


        btnBattery = (ImageView) findViewById(R.id.btnBattery);
        btnNetwork = (ImageView) findViewById(R.id.btnNetwork);

        lottie_confetti = (LottieAnimationView) findViewById(R.id.confetti_lottie);
        machineContainer = (ConstraintLayout) findViewById(R.id.machine_container);
        machine = (LottieAnimationView) findViewById(R.id.machine);
        machineBtn = (ImageView) findViewById(R.id.machineBtn);
        eggObject = (LottieAnimationView) findViewById(R.id.egg_object);
        iv_hint = (ImageView) findViewById(R.id.hint);
        iv_hint2 = (ImageView) findViewById(R.id.hint2);

        egg = (FrameLayout) findViewById(R.id.egg);
        egg_white = (ImageView) findViewById(R.id.white_egg);
        egg_pattern = (ImageView) findViewById(R.id.pattern);
        egg_crack = (ImageView) findViewById(R.id.egg_crack);
        egg_shade = (ImageView) findViewById(R.id.egg_shade);
        collection = (LinearLayout) findViewById(R.id.collections);
        rays = (ImageView) findViewById(R.id.rays);
        bg_rays = (ConstraintLayout) findViewById(R.id.bg_rays);
        machineBtn.setOnClickListener(this);
        egg_crack.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        // A long press is the only way this screen opens LangSettingActivity; a short tap only
        // shows a toast.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LangSettingActivity.class);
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
     * Only four buttons get images here; btnAnimGame2 and btnNewGame keep whatever the layout
     * gives them.
     */
    private void setCategoryToggleValues() {
        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);
    }

    /**
     * Resets everything for the next egg: crack count, scales, position, crack image, dim overlay
     * and a new random color and pattern. The egg stays hidden until the shake ends, and egg_crack
     * is disabled so cracking cannot begin before scaleEgg finishes.
     */
    private void setUpGame() {
        tabCount = 0;
        // Machine first, then the overlay, so the still hidden overlay will draw above the
        // machine.
        machineContainer.bringToFront();
        bg_rays.bringToFront();
        egg.setScaleX(1);
        egg.setScaleY(1);
        eggObject.setScaleX(1);
        eggObject.setScaleY(1);
        // Skipped on the first setup, before startIdleAnim has saved a position.
        if (defaultX != 0 && defaultY != 0){
            egg.setX(defaultX);
            egg.setY(defaultY);
        }
        egg_crack.setImageResource(R.drawable.egg_game_crack_0);
        egg_white.setImageResource(R.drawable.egg_game_egg);
        // Needed because showObjectInSideEgg clears this background at the end of each reveal.
        bg_rays.setBackgroundColor(this.getResources().getColor(R.color.transparent_black));
        egg_white.setVisibility(View.VISIBLE);
        egg_crack.setVisibility(View.VISIBLE);
        egg_pattern.setVisibility(View.VISIBLE);
        egg_shade.setVisibility(View.VISIBLE);
        egg_white.setColorFilter(getRandomColor());
        egg_pattern.setImageResource(getRandomPattern());
        egg.setVisibility(View.INVISIBLE);
        bg_rays.setVisibility(View.INVISIBLE);
        machineBtn.setEnabled(true);
        egg_crack.setEnabled(false);
        // On later rounds the idle loop is already running, restarted by the delayed runnable in
        // showEgg.
        if (isFirst){
            showHint(iv_hint);
            startIdleAnim();
        }
    }

    /**
     * The pulse repeats forever in reverse until onClick clears it on the first tap of the
     * matching control.
     */
    private void showHint(View v) {
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        animation1.setRepeatMode(Animation.REVERSE);
        animation1.setRepeatCount(Animation.INFINITE);
        v.startAnimation(animation1);
    }

    /**
     * Also saves the egg position; it runs at first setup and again after every drop, just before
     * scaleEgg moves the egg.
     */
    private void startIdleAnim() {
        machine.setImageResource(R.drawable.gumball_machine);
        machine.setAnimation("gumball_machine/gumball_idle.json");
        machine.setRepeatCount(LottieDrawable.INFINITE);
        machine.setSpeed(0.7f);
        machine.playAnimation();
        defaultX = egg.getX();
        defaultY = egg.getY();
    }

    /**
     * Disabling machineBtn keeps further taps from starting another shake; only setUpGame enables
     * it again.
     */
    private void startShakeAnim(){
        machineBtn.setEnabled(false);
        machine.setImageResource(R.drawable.gumball_machine);
        machine.setAnimation("gumball_machine/gumball_shake.json");
        machine.setRepeatCount(0);
        machine.playAnimation();
        if (!isPaused) myMediaPlayer.playSound(R.raw.box_shake);
        machine.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropped so that the next turn's shake does not run this handler again.
                machine.removeAllAnimatorListeners();
                // Swaps in the static happy image while the egg appears.
                machine.setImageResource(R.drawable.gumball_machine_happy);
                showEgg();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void showEgg() {
        // The egg slides in from height/5 above its place to its place; with height 1920 it starts
        // 384 px higher and bounces as it lands.
        TranslateAnimation translate = new TranslateAnimation( 0, 0, -height/5f, 0);
        translate.setDuration(1000);
        translate.setInterpolator(new MyBounceInterpolator(0.1, 5));
        if (!isPaused){
            // Stops the shake sound so the cheer plays alone.
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(R.raw.girl_yay);
        }
        egg.setVisibility(View.VISIBLE);
        egg.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After landing, the egg is raised to draw over the machine before it grows.
                egg.bringToFront();
                // A 700 ms pause lets the landing settle before the idle loop restarts and the egg
                // grows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startIdleAnim();
                        scaleEgg();
                    }
                },700);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Grows the egg from scale 1 to 6 and lifts it to translationY of -height/8 (with height 1920
     * that is -240 px), all three over 700 ms in parallel.
     */
    private void scaleEgg(){

        float scale = 6f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(egg,"scaleX", 1,scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(egg,"scaleY", 1,scale);
        ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(egg,"translationY", -height/8f);
        scaleX.setDuration(700);
        scaleY.setDuration(700);
        translationYObjectAnimator.setDuration(700);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(translationYObjectAnimator);
        // Invalidating the parent on each frame redraws the area the growing egg covers beyond its
        // own bounds.
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ((View)egg.getParent()).invalidate();
            }
        });
        animatorSet.start();
        if (!isPaused) myMediaPlayer.playSound(R.raw.random_anim_boing);
        // The listener sits on scaleX alone; since all three animators share one 700 ms duration,
        // its end marks the end of the set.
        scaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is raised first and the egg second, so the egg stays above the dim
                // layer and the rays.
                bg_rays.bringToFront();
                egg.bringToFront();
                rays.setVisibility(View.VISIBLE);
                bg_rays.setVisibility(View.VISIBLE);
                Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                rays.startAnimation(rotation);
                // Cracking is allowed only now, once the egg is at full size.
                egg_crack.setEnabled(true);
                if (isFirst){
                    isFirst = false;
                    showHint(iv_hint2);
                }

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
     * Each tap raises tabCount and disables further taps until shake_zoom2 ends. Taps one to three
     * swap in crack images 1 to 3 and enable egg_crack again; the fourth shows image 4 and then
     * reveals the object.
     */
    private void crackEgg(){
        tabCount++;
        if (!isPaused) myMediaPlayer.playSound(R.raw.egg_crack);
        egg_crack.setEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake_zoom2);
        egg.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Sparks burst from the machine button on every crack tap.
                startOneShotParticle(machineBtn);
                if(tabCount==0){
                    egg_crack.setImageResource(R.drawable.egg_game_crack_0);
                }else if(tabCount==1){
                    egg_crack.setImageResource(R.drawable.egg_game_crack_1);
                }else if(tabCount==2){
                    egg_crack.setImageResource(R.drawable.egg_game_crack_2);
                }else if(tabCount==3){
                    egg_crack.setImageResource(R.drawable.egg_game_crack_3);
                }else if(tabCount==4){
                    egg_crack.setImageResource(R.drawable.egg_game_crack_4);
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reaching 4 ends this egg; egg_crack stays disabled until setUpGame runs again.
                if(tabCount>=4){
                    showObjectInSideEgg();
                }else{
                    egg_crack.setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the crack, pattern and shade layers, shows the broken shell image, picks a random
     * object and plays its Lottie animation once.
     */
    private void showObjectInSideEgg() {
        egg_crack.clearAnimation();
        egg_crack.setVisibility(View.INVISIBLE);
        egg_pattern.setVisibility(View.INVISIBLE);
        egg_shade.setVisibility(View.INVISIBLE);
        egg_white.setImageResource(R.drawable.egg_crack_shell);
        RandomObj ranObject = getRandomObject();
        eggObject.setVisibility(View.VISIBLE);
        eggObject.setAnimation(ranObject.getAnim());
        eggObject.setRepeatCount(0);
        eggObject.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isPaused && !played){
                    played = true;
                    myMediaPlayer.playSound(ranObject.getSound());
                    myMediaPlayer.playSound(R.raw.random_effect_sparkle);
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the rays and the dim background and hides the shell before the object
                // flies to its slot.
                rays.clearAnimation();
                rays.setVisibility(View.INVISIBLE);
                bg_rays.setBackgroundResource(0);
                egg_white.setVisibility(View.INVISIBLE);
                collectItem(ranObject);
                // Listeners are cleared so the listener added at the next reveal is the only one
                // left on eggObject.
                eggObject.removeAllAnimatorListeners();
                eggObject.cancelAnimation();
                played = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        eggObject.playAnimation();
    }

    /**
     * Shrinks the object to 0.43 and flies it to slot objCount; horizontal offsets for slots 0 to
     * 4 are -width/2.5, -width/5, 0, width/5 and width/2.5, so width 1080 gives -432, -216, 0, 216
     * and 432 px.
     */
    private void collectItem(final RandomObj obj) {
        eggObject.setScaleX(0.43f);
        eggObject.setScaleY(0.43f);
        // With height 1920 the drop is about 738 px, or about 686 px when the banner has a height.
        float y = height / 2.6f;
        if (lladView.getHeight()>0){
            y = height / 2.8f;
        }
        // Stays a zero move if objCount is ever outside 0 to 4.
        TranslateAnimation translate = new TranslateAnimation( 0, 0, 0, 0);
        if (objCount==0){
            translate = new TranslateAnimation( 0, -width/2.5f, 0, y);
        }else if (objCount==1){
            translate = new TranslateAnimation( 0, -width/5f, 0, y);
        }else if (objCount==2){
            translate = new TranslateAnimation( 0, 0, 0, y);
        }else if (objCount==3){
            translate = new TranslateAnimation( 0, width/5f, 0, y);
        }else if (objCount==4){
            translate = new TranslateAnimation( 0, width/2.5f, 0, y);
        }

        translate.setDuration(1000);

        eggObject.setVisibility(View.VISIBLE);
        eggObject.startAnimation(translate);

        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Unlike most effects here, this sound does not check isPaused.
                myMediaPlayer.playSound(R.raw.appear);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                eggObject.setVisibility(View.INVISIBLE);
                // Assumes each child of collection is a LottieAnimationView; the slot gets the
                // same animation asset as the revealed object.
                LottieAnimationView slot = (LottieAnimationView)collection.getChildAt(objCount);
                slot.setVisibility(View.VISIBLE);
                slot.setAnimation(obj.getAnim());
                startOneShotParticle(slot);
                if (!isPaused) myMediaPlayer.playSound(R.raw.drag_right);
                objCount++;
                // Fewer than five items starts the next egg at once; the fifth resets objCount,
                // claps, plays confetti and clears the slots after 1000 ms.
                if (objCount<5){
                    setUpGame();
                }else{
                    objCount = 0;
                    if (!isPaused) myMediaPlayer.playSound(R.raw.clap);
                    startConfetti();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emptyCollections();

                        }
                    },1000);



                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Plays the confetti animation a single time.
     */
    private void startConfetti(){
        lottie_confetti.setAnimation("confetti.json");
        lottie_confetti.setRepeatCount(0);
        lottie_confetti.playAnimation();
    }

    /**
     * One shared animation drops every slot 2000 px over 1 s; when it ends all slots are hidden
     * and a new egg is set up.
     */
    private void emptyCollections() {
        TranslateAnimation translate = new TranslateAnimation( 0, 0, 0, 2000);
        translate.setDuration(1000);
        for (int i=0; i<collection.getChildCount(); i++){
            collection.getChildAt(i).startAnimation(translate);
        }
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused)myMediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                for (int i=0; i<collection.getChildCount(); i++){
                    collection.getChildAt(i).setVisibility(View.INVISIBLE);
                }
                setUpGame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Pairs a raw sound resource id with the asset path of the Lottie animation shown from the
     * egg.
     */
    private class RandomObj{
        private int sound;
        private String anim;

        public RandomObj(int sound, String anim) {
            this.sound = sound;
            this.anim = anim;
        }

        public int getSound() {
            return sound;
        }

        public String getAnim() {
            return anim;
        }
    }

    /**
     * nextInt(20) gives 0 to 19. Cases 13 and 16 share the clown face, 15 and 17 the beaming face,
     * and 18 and 19 fall to the cold face, so those three come 2 times in 20 and every other entry
     * once in 20.
     */
    private RandomObj getRandomObject(){
        int i = random.nextInt(20);
        switch (i){
            case 0:
                return new RandomObj(R.raw.m1, "sea_animal/sc1.json");
            case 1:
                return new RandomObj(R.raw.m2, "sea_animal/sc3.json");
            case 2:
                return new RandomObj(R.raw.m3, "sea_animal/sc4.json");
            case 3:
                return new RandomObj(R.raw.m4, "sea_animal/sc5.json");
            case 4:
                return new RandomObj(R.raw.m5, "sea_animal/sc6.json");
            case 5:
                return new RandomObj(R.raw.m6, "sea_animal/sc7.json");
            case 6:
                return new RandomObj(R.raw.m7, "sea_animal/sc8.json");
            case 7:
                return new RandomObj(R.raw.m8, "sea_animal/sc9.json");
            case 8:
                return new RandomObj(R.raw.m9, "sea_animal/sc10.json");
            case 9:
                return new RandomObj(R.raw.m1, "sea_animal/sc11.json");
            case 10:
                return new RandomObj(R.raw.m2, "sea_animal/sc12.json");
            case 11:
                return new RandomObj(R.raw.m3, "sea_animal/sc13.json");
            case 12:
                return new RandomObj(R.raw.m4, "sea_animal/sc14.json");
            case 13:
            case 16:
                return new RandomObj(R.raw.m5, "emoji/clown-face.json");
            case 14:
                return new RandomObj(R.raw.smile8, "emoji/angry-face-with-horns.json");
            case 15:
            case 17:
                return new RandomObj(R.raw.smile1, "emoji/beaming-face-with-smiling-eyes.json");
            default:
                return new RandomObj(R.raw.smile4, "emoji/cold-face.json");
        }
    }


    /**
     * nextInt(7) gives 0 to 6; value 6 reaches the default, so each of the seven colors has a one
     * in seven chance.
     */
    private int getRandomColor(){
        int num = random.nextInt(7);
        switch (num){
            case 0:
                return this.getResources().getColor(R.color.colorGreen);
            case 1:
                return this.getResources().getColor(R.color.colYellow);
            case 2:
                return this.getResources().getColor(R.color.colRed);
            case 3:
                return this.getResources().getColor(R.color.colPink);
            case 4:
                return this.getResources().getColor(R.color.colPurple);
            case 5:
                return this.getResources().getColor(R.color.blue);
            default:
                return this.getResources().getColor(R.color.orange);
        }
    }

    /**
     * nextInt(4) gives 0 to 3, one pattern per value, each with a one in four chance.
     */
    private int getRandomPattern() {
        int num = random.nextInt(4);
        switch (num) {
            case 0:
                return R.drawable.egg_game_pattern_1;
            case 1:
                return R.drawable.egg_game_pattern_2;
            case 2:
                return R.drawable.egg_game_pattern_3;
            default:
                return R.drawable.egg_game_pattern_4;
        }
    }


    /**
     * Up to 100 spark particles that live 600 ms each; oneShot emits 20 at once from the center of
     * the target view.
     */
    private void startOneShotParticle(View mTarget) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(mTarget, 20);
    }

    /**
     * A short pop played on every button that calls this from onClick.
     */
    private void animateClicked(View view) {
        Animation animZoomIn = AnimationUtils.loadAnimation(this,R.anim.pop_in_low);
        view.startAnimation(animZoomIn);
    }

    /**
     * Called before leaving the screen; it cancels the rays, machine, revealed object, confetti
     * and each slot, and assumes every slot is a LottieAnimationView.
     */
    private void StopAnimations(){
        rays.clearAnimation();
        machine.cancelAnimation();
        eggObject.cancelAnimation();
        lottie_confetti.cancelAnimation();
        for (int i=0; i<collection.getChildCount(); i++){
            LottieAnimationView obj = (LottieAnimationView)collection.getChildAt(i);
            obj.cancelAnimation();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Hides the system navigation bar each time the screen returns to the foreground.
        RemoveBackButton.hideBackButtonBar(this);
        isPaused = false;
        // The background loop restarts on every resume and is stopped in onPause.
        myMediaPlayerBackground.playSoundloop(R.raw.toy_piano);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        myMediaPlayerBackground.StopMp();
    }

    @Override
    public void onClick(View v) {
        // The click sound plays for every tap, even one that then leaves the screen.
        myMediaPlayer.playSound(R.raw.click);
        Intent intent;
        switch (v.getId()){
            // A short tap only pops the button and shows a red and yellow toast near the top;
            // opening settings needs the long press set up in initIds.
            case R.id.btnSetting:
                animateClicked(v);
                TextView msg = new TextView(getApplicationContext());
                msg.setText(getString(R.string.long_press));
                if (typeface!=null){
                    msg.setTypeface(typeface);
                }
                msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
                msg.setBackgroundColor(Color.RED);
                msg.setTextColor(Color.YELLOW);
                msg.setPadding(10,10,10,10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(msg);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();

                break;
            // The navigation cases differ only in the extra: btnCat1 to btnCat3 send category1 to
            // category3, animGame category4, animGameTwo category5 and newGameAdd category6. Each
            // stops animations, starts MainActivity with clear top and no transition, finishes,
            // then asks for the interstitial.
            case R.id.animGame:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category4");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;
            case R.id.animGameTwo:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category5");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;

            case R.id.newGameAdd:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category6");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;
            case R.id.btnCat1:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;
            case R.id.btnCat2:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category2");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;
            case R.id.btnCat3:
                StopAnimations();
                animateClicked(v);
                intent = new Intent(this,MainActivity.class);
                intent.putExtra("category", "category3");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(GumBallGameActivity.this);
                break;
            // machineBtn is disabled by startShakeAnim, so further taps are ignored until
            // setUpGame enables it; the first hint is removed for good with GONE.
            case R.id.machineBtn:
                animateClicked(v);
                startShakeAnim();
                iv_hint.clearAnimation();
                iv_hint.setVisibility(View.GONE);
                break;
            // Taps arrive here only while egg_crack is enabled, between the end of scaleEgg and
            // the start of each crack animation.
            case R.id.egg_crack:
                crackEgg();
                iv_hint2.clearAnimation();
                iv_hint2.setVisibility(View.INVISIBLE);
                break;
            // Stopping the current effect first keeps the battery or network sound from
            // overlapping it.
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
                break;
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
                break;
        }
    }

    /**
     * Back goes to MainActivity with category6, the same target as newGameAdd; setting isPaused
     * first silences the guarded sounds of callbacks that still finish.
     */
    @Override
    public void onBackPressed() {
        StopAnimations();
        isPaused = true;
        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "category6");
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(GumBallGameActivity.this);
    }

}
