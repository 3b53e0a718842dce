/*
 * Runs a tap-driven peekaboo scene of two alternating sky loops plus an animal hidden behind
 * clouds. Clearing the two flying objects sends the sun or moon away, and a coin flip either fades
 * the sky into the opposite day/night state or brings in a bird whose three notes must be tapped
 * before the fade. Clearing all four clouds plays the hidden animal's animation and a peekaboo
 * sound, then the clouds return with a newly shuffled animal. Each step is chained through
 * animation-end listeners. Visibility and enabled flags on shared views are the only state passed
 * between steps. The category buttons and the back press leave for MainActivity with a category
 * extra.
 */
package branevex.freebabygames.com.branevex.newgames.peekaboo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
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
import java.util.Collections;
import java.util.Random;

/**
 * One instance is the click listener for every tappable view, and onClick dispatches by view id.
 * Resources come from two R classes: this module's R and the base package's R, both used fully
 * qualified.
 */
public class PeekabooActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView btnCat1,btnCat2,btnCat3;
    ImageView btnAnimGame,btnAnimGame2,btnNewGame;
    ImageView btnNetwork,btnBattery,btnSetting;

    MyMediaPlayer myMediaPlayer;

    ImageView nightSky,daySky;
    ImageView iv_flyObj1,iv_flyObj2;
    ImageView iv_cloud1,iv_cloud2,iv_cloud3,iv_cloud4;
    ImageView iv_music1,iv_music2,iv_music3;
    ImageView iv_hint;

    LottieAnimationView lo_sun_moon,lo_animal,lo_bird;

    /**
     * These strings serve both as view tags and as the case labels of playAnimalSound. BIRD and
     * STAR tag the two flying objects and decide whether a tap slides them away or shrinks them.
     */
    private final String CAT="cat", CHICKEN="chicken", COW="cow", DOG="dog", ELEPHANT="elephant",
            FROG="frog", HORSE="horse", PIG="pig", TIGER="tiger",BIRD="bird",STAR="star";
    /**
     * Filled by loadAnimals and reshuffled on every cloud round. The element at index 0 after a
     * shuffle is the animal placed behind the clouds.
     */
    ArrayList<Animal> animalList=new ArrayList<>();
    Random random=new Random();
    /**
     * Set to false on the first arrival of the clouds, so the hint pulses only once per activity
     * instance.
     */
    boolean isFirstTime=true;

    private MyAdView myAdView;
    private LinearLayout lladView;
    private Typeface typeface;

    /**
     * The order matters: initIds must bind the views before any of the later setup calls touch
     * them. loadAnimals starts the cloud round, and loadDaySky starts the day loop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peekaboo);
        // The ad is created with a listener whose callbacks do nothing, so load, failure and close
        // have no effect on the scene.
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

        myMediaPlayer=new MyMediaPlayer(this);

        initIds();
        setCategoryToggleValues();
        startAnimation();
        buttonanimation();
        // loadAnimals hides the animal view right after setUpAnimal starts the clouds. The clouds'
        // end listener shows it again about 1000 ms later, once they cover it.
        loadAnimals();
        loadDaySky();//default day

        myAdView=new MyAdView(this);
        settingBannerAd();
    }

    /**
     * A stored buy choice of 0 shows the banner in lladView. Any other value removes the container
     * from the layout with GONE.
     */
    private void settingBannerAd() {
        lladView=findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext())==0){
            myAdView.SetAD(lladView);
        }else {
            lladView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view and registers this activity as the click listener for all of them. The font
     * loaded here is used only by the settings toast in onClick.
     */
    private void initIds(){
        typeface=Typeface.createFromAsset(getAssets(),"fonts/ARLRDBD.TTF");
        btnSetting=findViewById(R.id.btnSetting);

        btnCat1=findViewById(R.id.btnCat1);
        btnCat2=findViewById(R.id.btnCat2);
        btnCat3=findViewById(R.id.btnCat3);

        btnAnimGame=findViewById(R.id.animGame);
        btnAnimGame2=findViewById(R.id.animGameTwo);
        btnNewGame=findViewById(R.id.newGameAdd);

        btnBattery=findViewById(R.id.btnBattery);
        btnNetwork=findViewById(R.id.btnNetwork);

        iv_hint=findViewById(R.id.hint);

        nightSky=findViewById(R.id.nightSky);
        daySky=findViewById(R.id.daySky);

        iv_flyObj1=findViewById(R.id.flyingObj1);
        iv_flyObj2=findViewById(R.id.flyingObj2);

        iv_cloud1=findViewById(R.id.cloud1);
        iv_cloud2=findViewById(R.id.cloud2);
        iv_cloud3=findViewById(R.id.cloud3);
        iv_cloud4=findViewById(R.id.cloud4);

        iv_music1=findViewById(R.id.music1);
        iv_music2=findViewById(R.id.music2);
        iv_music3=findViewById(R.id.music3);

        lo_sun_moon=findViewById(R.id.sun_moon);
        lo_animal=findViewById(R.id.animal);
        lo_bird=findViewById(R.id.bird);

        lo_sun_moon.setOnClickListener(this);
        lo_animal.setOnClickListener(this);
        lo_bird.setOnClickListener(this);

        iv_flyObj1.setOnClickListener(this);
        iv_flyObj2.setOnClickListener(this);

        iv_cloud1.setOnClickListener(this);
        iv_cloud2.setOnClickListener(this);
        iv_cloud3.setOnClickListener(this);
        iv_cloud4.setOnClickListener(this);

        iv_music1.setOnClickListener(this);
        iv_music2.setOnClickListener(this);
        iv_music3.setOnClickListener(this);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A plain tap on settings only shows a toast asking for a long press. The long press
        // replaces this screen with LangSettingActivity, with no transition animation.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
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
     * Sets the three category toggles and the first game button to drawables from the base module.
     */
    private void setCategoryToggleValues(){
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }

    /**
     * Each cast requires the blink resources to inflate as AnimationDrawable. Any other drawable
     * type would throw ClassCastException here during onCreate.
     */
    private void startAnimation(){
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Animates one randomly chosen button of the six at a time. When the animation ends, the list
     * is shuffled again and the new first button animates, so the effect moves between buttons
     * indefinitely.
     */
    private void buttonanimation(){
        ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        final Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.upperbtnanim);

        btnlist.get(0).startAnimation(animation2);

        // The listener is attached after startAnimation. It is still called, because a view
        // animation only begins on a later frame.
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The finished button is cleared before the reshuffle. This keeps a button that is
                // not picked from keeping the animation.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rebuilds the nine-animal list from scratch. The clear keeps entries from doubling if this
     * runs again, and SplitCompat.install makes the module's assets reachable before the Lottie
     * files are named.
     */
    private void loadAnimals(){
        SplitCompat.install(this);

        animalList.clear();
        animalList.add(new Animal("cat_peekaboo.json",CAT));
        animalList.add(new Animal("chicken_peekaboo.json",CHICKEN));
        animalList.add(new Animal("cow_peekaboo.json",COW));
        animalList.add(new Animal("dog_peekaboo.json",DOG));
        animalList.add(new Animal("elephant_peekaboo.json",ELEPHANT));
        animalList.add(new Animal("frog_peekaboo.json",FROG));
        animalList.add(new Animal("horse_peekaboo.json",HORSE));
        animalList.add(new Animal("pig_peekaboo.json",PIG));
        animalList.add(new Animal("tiger_peekaboo.json",TIGER));

        setUpAnimal();
        lo_animal.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a round: all four clouds slide in from opposite sides and stay disabled until they
     * arrive. Then a random animal is loaded behind them at frame 0. moveCloud calls this again
     * after each reveal.
     */
    private void setUpAnimal(){
        try {
            SplitCompat.install(this);

            // The TranslateAnimation deltas are in pixels, so a 2000 px starting offset puts the
            // clouds off screen to the left or right.
            final Animation leftInAnim = new TranslateAnimation(-2000, 0,0,0);
            leftInAnim.setDuration(1000);

            final Animation rightInAnim = new TranslateAnimation(2000, 0,0,0);
            rightInAnim.setDuration(1000);

            iv_cloud1.setVisibility(View.VISIBLE);
            iv_cloud2.setVisibility(View.VISIBLE);
            iv_cloud3.setVisibility(View.VISIBLE);
            iv_cloud4.setVisibility(View.VISIBLE);

            // Disabling the clouds during the slide-in means early taps are ignored. Without it, a
            // tap could start moveCloud on a cloud still in flight.
            iv_cloud1.setEnabled(false);
            iv_cloud2.setEnabled(false);
            iv_cloud3.setEnabled(false);
            iv_cloud4.setEnabled(false);

            // Clouds 1 and 3 share leftInAnim, and clouds 2 and 4 share rightInAnim.
            iv_cloud1.startAnimation(leftInAnim);
            iv_cloud2.startAnimation(rightInAnim);
            iv_cloud3.startAnimation(leftInAnim);
            iv_cloud4.startAnimation(rightInAnim);

            // Only rightInAnim has a listener. Both animations last 1000 ms, so its end stands for
            // the arrival of all four clouds.
            rightInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    iv_cloud1.setEnabled(true);
                    iv_cloud2.setEnabled(true);
                    iv_cloud3.setEnabled(true);
                    iv_cloud4.setEnabled(true);

                    lo_animal.setVisibility(View.VISIBLE);
                    // The shuffle followed by index 0 picks one of the nine animals at random each
                    // round. The same animal can come back in consecutive rounds.
                    Collections.shuffle(animalList);
                    lo_animal.setAnimation(animalList.get(0).getAnimFile());
                    // The tag holds the animal constant, which onClick passes to playAnimalSound
                    // when the animal is tapped.
                    lo_animal.setTag(animalList.get(0).getTag());
                    lo_animal.setFrame(0);


                    // Only on the first round, the hint is made visible with a looping zoom. A
                    // cloud tap in onClick clears it.
                    if (isFirstTime){
                        isFirstTime=false;
                        //applying zoom in out animation on hint
                        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.zoom_in_out);
                        iv_hint.setVisibility(View.VISIBLE);
                        iv_hint.setAnimation(animation1);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }catch (Exception e){
            // A failure anywhere in the setup is only printed, which leaves the clouds in whatever
            // state they reached.
            e.printStackTrace();
        }
    }

    /**
     * Shows the day sky, loops the sun animation, and drops the sun in from 2000 px above over
     * 1500 ms. When it lands, the two flying objects become birds tagged BIRD.
     */
    private void loadDaySky(){
        daySky.setVisibility(View.VISIBLE);
        lo_sun_moon.clearAnimation();

        // Errors from loading or playing the Lottie file are swallowed here. The slide-in below
        // runs either way.
        try {
            lo_sun_moon.setAnimation("sun_peekaboo.json");
            lo_sun_moon.setVisibility(View.VISIBLE);
            lo_sun_moon.playAnimation();
            lo_sun_moon.setRepeatCount(ValueAnimator.INFINITE);
        }catch (Exception error){

        }

        // The sun stays untappable until the drop ends, so wobbleAnimation cannot interrupt the
        // slide-in.
        lo_sun_moon.setEnabled(false);
        TranslateAnimation animation = new TranslateAnimation(0, 0, -2000,0);
        animation.setDuration(1500);
        lo_sun_moon.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_flyObj1.setVisibility(View.VISIBLE);
                iv_flyObj2.setVisibility(View.VISIBLE);
                iv_flyObj1.setImageResource(R.drawable.gr_bird_anim);
                iv_flyObj2.setImageResource(R.drawable.r_bird_anim);
                iv_flyObj1.setTag(BIRD);
                iv_flyObj2.setTag(BIRD);

                lo_sun_moon.setEnabled(true);
                iv_flyObj1.setEnabled(true);
                iv_flyObj2.setEnabled(true);
                // Clearing leftover view animations, such as the star zoom from the night loop,
                // lets the birds show their frame animation without scaling.
                iv_flyObj1.clearAnimation();
                iv_flyObj2.clearAnimation();

                // Both casts require the bird drawables to be AnimationDrawable frame animations.
                // The frames start only after the drawables are set above.
                AnimationDrawable flyingAnim1 = (AnimationDrawable) iv_flyObj1.getDrawable();
                AnimationDrawable flyingAnim2 = (AnimationDrawable) iv_flyObj2.getDrawable();
                flyingAnim1.start();
                flyingAnim2.start();

                lo_sun_moon.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The night counterpart of loadDaySky. It hides the day sky, drops in a looping moon, and then
     * turns both flying objects into STAR-tagged stars that pulse with the zoom animation. Unlike
     * loadDaySky, it has no try block around the Lottie calls.
     */
    private void loadNightSky(){
        daySky.setVisibility(View.GONE);
        lo_sun_moon.clearAnimation();

        lo_sun_moon.setAnimation("moon_peekaboo.json");
        lo_sun_moon.setVisibility(View.VISIBLE);
        lo_sun_moon.playAnimation();
        lo_sun_moon.setRepeatCount(ValueAnimator.INFINITE);

        TranslateAnimation animation = new TranslateAnimation(0, 0, -2000,0);
        animation.setDuration(1500);
        lo_sun_moon.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_flyObj1.setVisibility(View.VISIBLE);
                iv_flyObj2.setVisibility(View.VISIBLE);
                iv_flyObj1.setImageResource(R.drawable.star);
                iv_flyObj2.setImageResource(R.drawable.star);
                iv_flyObj1.setTag(STAR);
                iv_flyObj2.setTag(STAR);

                lo_sun_moon.setEnabled(true);
                iv_flyObj1.setEnabled(true);
                iv_flyObj2.setEnabled(true);

                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.zoom_in_out);
                // One Animation instance is shared by both stars, so they pulse in step.
                iv_flyObj1.startAnimation(animation1);
                iv_flyObj2.startAnimation(animation1);

                lo_sun_moon.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Brings the Lottie bird up from 2000 px below while it plays in a loop. When it arrives, the
     * three note views appear, enabled, and swing together.
     */
    private void loadMusicBird(){
        lo_bird.setAnimation("bird_peekaboo.json");
        lo_bird.setVisibility(View.VISIBLE);
        lo_bird.setRepeatCount(ValueAnimator.INFINITE);
        lo_bird.playAnimation();
        lo_bird.setEnabled(true);

        TranslateAnimation animation = new TranslateAnimation(0, 0, 2000,0);
        animation.setDuration(1500);
        lo_bird.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(R.raw.bird_1);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_music1.setVisibility(View.VISIBLE);
                iv_music2.setVisibility(View.VISIBLE);
                iv_music3.setVisibility(View.VISIBLE);

                iv_music1.setEnabled(true);
                iv_music2.setEnabled(true);
                iv_music3.setEnabled(true);

                // The notes rock between -10 and 10 degrees around a pivot at half their width and
                // 30% of their height. Each swing takes 1200 ms, and reverse mode makes it swing
                // back forever.
                Animation animation1 = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.3f);
                animation1.setDuration(1200);
                animation1.setRepeatCount(ValueAnimator.INFINITE);
                animation1.setRepeatMode(ValueAnimator.REVERSE);

                iv_music1.startAnimation(animation1);
                iv_music2.startAnimation(animation1);
                iv_music3.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves the scene to the opposite sky. With fadeDaySky false, as when both flying objects are
     * cleared, the sun or moon slides 2000 px down. Its end then either fades the sky or detours
     * through loadMusicBird. With true, as after moveBird, the fade starts at once. When the fade
     * ends, dayMode picks loadNightSky or loadDaySky.
     */
    private void changeScene(final boolean fadeDaySky){
        iv_flyObj1.setEnabled(false);
        iv_flyObj2.setEnabled(false);
        lo_sun_moon.setEnabled(false);

        boolean dayMode = false;

        //applying animation
        Animation fadeAnim = null;
        // The current mode is read from the day sky's visibility. A visible day sky fades out from
        // 1 to 0, and a hidden one fades in from 0 to 1.
        if (daySky.getVisibility()==View.VISIBLE){
            dayMode=true;
            fadeAnim = new AlphaAnimation(1.0f, 0.0f);
        }else {
            fadeAnim = new AlphaAnimation(0.0f, 1.0f);
            dayMode=false;
        }
        fadeAnim.setDuration(1500);

        Animation outAnim = new TranslateAnimation(0, 0,0,2000);
        outAnim.setDuration(1500);

        // Only one of the two animations is started here. The other can start later from outAnim's
        // end listener, or never, when the bird branch is taken.
        if (fadeDaySky){
            daySky.startAnimation(fadeAnim);
        }else {
            lo_sun_moon.startAnimation(outAnim);
        }

        final Animation finalFadeAnim = fadeAnim;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The sun or moon is hidden after its exit. The later loadDaySky or loadNightSky
                // shows it again.
                lo_sun_moon.setVisibility(View.INVISIBLE);

                // A fair coin flip. For example, true fades the sky, while false shows the bird,
                // and the fade then waits for all three notes to be tapped.
                if (random.nextBoolean()){
                    // show sky
                    daySky.startAnimation(finalFadeAnim);
                }else {
                    // play music bird
                    loadMusicBird();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // dayMode is captured before any fade runs. A scene that started in day therefore always
        // ends in loadNightSky, even though loadNightSky itself hides the day sky.
        final boolean finalDayMode = dayMode;
        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalDayMode)loadNightSky();else loadDaySky();
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A tap on the sun plays one sound and a tap on the moon another, chosen by the day sky's
     * visibility. Either body then shrinks to 70% about its centre and grows back.
     */
    private void wobbleAnimation(){
        if (daySky.getVisibility()==View.VISIBLE){
            myMediaPlayer.playSound(R.raw.mmmm);
        }else {
            myMediaPlayer.playSound(R.raw.sleepsnoring);
        }

        final Animation anim = new ScaleAnimation(1f, 0.7f, 1f, 0.7f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(2000);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // One reverse repeat gives 2000 ms down plus 2000 ms back, 4000 ms in total.
        anim.setRepeatCount(1);
        lo_sun_moon.startAnimation(anim);
    }

    /**
     * Slides a tapped bird 2000 px to the right over 1500 ms. The view stays disabled until it
     * ends, so a second tap cannot restart the move mid-flight.
     */
    private void moveRight(final View view){
        view.setEnabled(false);

        Animation moveRightAnim = new TranslateAnimation(0,2000,0,0);
        moveRightAnim.setDuration(1500);
        view.startAnimation(moveRightAnim);

        moveRightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.chick_sound);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                // The view is re-enabled while hidden, so it can be tapped again once a sky loader
                // shows it.
                view.setEnabled(true);

                // The scene changes only when both flying objects are hidden. For example, after
                // flyObj1 leaves while flyObj2 is still visible, nothing happens until flyObj2
                // also finishes.
                if (iv_flyObj1.getVisibility()!=View.VISIBLE && iv_flyObj2.getVisibility()!=View.VISIBLE)changeScene(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The mirror of moveRight for the second bird. It slides 2000 px left with the same sound and
     * the same both-hidden check.
     */
    private void moveLeft(final View view){
        view.setEnabled(false);

        Animation moveLeftAnim = new TranslateAnimation(0,-2000,0,0);
        moveLeftAnim.setDuration(1500);
        view.startAnimation(moveLeftAnim);

        moveLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.chick_sound);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(true);

                if (iv_flyObj1.getVisibility()!=View.VISIBLE && iv_flyObj2.getVisibility()!=View.VISIBLE)changeScene(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stars shrink to nothing about their centre over 1500 ms, with a random sound. The same
     * both-hidden check then triggers changeScene(false).
     */
    private void scaleDown(final View view){
        view.setEnabled(false);

        Animation scaleDownAnim = new ScaleAnimation(1,0,1,0,Animation.RELATIVE_TO_SELF,0.5f,
                                                                Animation.RELATIVE_TO_SELF,0.5f);
        scaleDownAnim.setDuration(1500);
        view.startAnimation(scaleDownAnim);

        scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playRandomSound();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(true);

                if (iv_flyObj1.getVisibility()!=View.VISIBLE && iv_flyObj2.getVisibility()!=View.VISIBLE)changeScene(false);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Blows a tapped cloud 2000 px left or right, chosen by a coin flip, over 1000 ms. It ends as
     * GONE, and only when all four clouds are gone is the animal revealed.
     */
    private void moveCloud(final View view){
        view.setEnabled(false);

        Animation moveCloudAnim;
        if (random.nextBoolean()){
            moveCloudAnim = new TranslateAnimation(0,-2000,0,0);
        }else {
            moveCloudAnim = new TranslateAnimation(0,2000,0,0);
        }
        moveCloudAnim.setDuration(1000);
        view.startAnimation(moveCloudAnim);

        moveCloudAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(R.raw.random_whiparound);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);

                if (iv_cloud1.getVisibility()!=View.VISIBLE && iv_cloud2.getVisibility()!=View.VISIBLE &&
                        iv_cloud3.getVisibility()!=View.VISIBLE && iv_cloud4.getVisibility()!=View.VISIBLE){
                    //play animation
                    //show animals also
                    lo_animal.playAnimation();
                    // The animation and a peekaboo sound start together. The listener below waits
                    // for the animal's animation to finish before starting the next round.
                    playPeekaboo();

                    lo_animal.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lo_animal.setFrame(0);
                            // The listener removes itself, and every other animator listener,
                            // before calling setUpAnimal. Without this, listeners would pile up
                            // and each later reveal would start extra rounds.
                            lo_animal.removeAllAnimatorListeners();
                            setUpAnimal();
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A tapped note plays one of three xylophone sounds chosen uniformly by nextInt(3). It then
     * moves 2000 px up, since a negative Y delta is upward, and hides. When all three notes are
     * hidden, moveBird runs.
     */
    private void moveMusic(final View view){
        view.setEnabled(false);

        Animation moveDownAnim = new TranslateAnimation(0, 0, 0, -2000);
        moveDownAnim.setDuration(1500);

        //random sound
        switch (random.nextInt(3)){
            case 0:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.xylo1);
                break;
            case 1:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.xylo2);
                break;
            case 2:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.xylo3);
                break;
        }

        view.startAnimation(moveDownAnim);

        moveDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(true);

                if (iv_music1.getVisibility()!=View.VISIBLE && iv_music2.getVisibility()!=View.VISIBLE &&
                        iv_music3.getVisibility()!=View.VISIBLE)moveBird();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Flies the Lottie bird 2000 px up and off screen with its sound. Once it is hidden,
     * changeScene(true) fades the sky straight away, because the sun or moon already left before
     * the bird came.
     */
    private void moveBird(){
        Animation anim = new TranslateAnimation(0, 0, 0, -2000);
        anim.setDuration(1500);
        lo_bird.setEnabled(false);
        lo_bird.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                myMediaPlayer.playSound(R.raw.bird_1);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lo_bird.setVisibility(View.INVISIBLE);
                changeScene(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateClicked(View view){
        Animation animation = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        view.startAnimation(animation);
    }

    /**
     * nextInt(5) yields 0 to 4, each mapped to one of the five peekaboo clips, so every clip is
     * equally likely.
     */
    private void playPeekaboo(){
        switch (random.nextInt(5)){//total sound file=5
            case 0:
                myMediaPlayer.playSound(R.raw.peekaboo);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.peekaboo_1);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.peekaboo_2);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.peekaboo_3);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.peekaboo_4);
                break;
        }
    }

    /**
     * Maps an animal tag to its sound, with the chicken reusing the chick sound. A tag that
     * matches no case plays nothing.
     */
    private void playAnimalSound(String tag){
        switch (tag){
            case CAT:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.cat_anim);
                break;
            case CHICKEN:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.chick_sound);
                break;
            case COW:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.cow_anim);
                break;
            case DOG:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.dog_anim);
                break;
            case ELEPHANT:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.elephant_anim);
                break;
            case FROG:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.frog_anim);
                break;
            case HORSE:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.horse_anim);
                break;
            case PIG:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.pig_anim);
                break;
            case TIGER:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.anim_tiger);
                break;
        }
    }

    /**
     * Installing SplitCompat on the attached context lets this activity reach the resources and
     * assets of its on-demand module.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        SplitCompat.install(this);
    }

    /**
     * SplitCompat is installed again on every resume, and the system back bar is hidden each time
     * the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SplitCompat.install(this);
        RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * Each tap first calls StopMp and plays the click sound. Most cases call StopMp again before
     * their own sound or action.
     */
    @Override
    public void onClick(View v) {

        myMediaPlayer.StopMp();
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);

        try {
            switch (v.getId()){
                case R.id.flyingObj1:
                    myMediaPlayer.StopMp();
                    // The tag set by the sky loaders decides the motion. In day, flyObj1 slides
                    // right and flyObj2 slides left, while stars in either slot shrink instead.
                    if (v.getTag().equals(BIRD)){
                        moveRight(v);
                    }else {
                        scaleDown(v);
                    }
                    break;
                case R.id.flyingObj2:
                    myMediaPlayer.StopMp();
                    if (v.getTag().equals(BIRD)){
                        moveLeft(v);
                    }else {
                        scaleDown(v);
                    }
                    break;
                case R.id.cloud1:
                case R.id.cloud2:
                case R.id.cloud3:
                case R.id.cloud4:
                    myMediaPlayer.StopMp();
                    // The first cloud tap removes the pulsing hint, so it does not show over the
                    // next rounds.
                    if (iv_hint.getVisibility()==View.VISIBLE){
                        iv_hint.clearAnimation();
                        iv_hint.setVisibility(View.INVISIBLE);
                    }
                    moveCloud(v);
                    break;
                case R.id.music1:
                case R.id.music2:
                case R.id.music3:
                    myMediaPlayer.StopMp();
                    moveMusic(v);
                    break;
                case R.id.bird:
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(R.raw.bird_1);
                    break;
                case R.id.sun_moon:
                    myMediaPlayer.StopMp();
                    wobbleAnimation();
                    break;

                case R.id.animal:
                    myMediaPlayer.StopMp();
                    playAnimalSound(v.getTag().toString());
                    break;
                case R.id.btnBattery:
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                    break;
                case R.id.btnNetwork:
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                    break;

                case R.id.btnSetting:
                    // The toast is built from a custom TextView, red with yellow text, padded and
                    // placed 80 px below the top. It carries the long-press message for the
                    // settings button.
                    TextView msg=new TextView(getApplicationContext());
                    msg.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                    if(typeface!=null){
                        msg.setTypeface(typeface);
                    }
                    msg.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                    msg.setBackgroundColor(Color.RED);
                    msg.setTextColor(Color.YELLOW);
                    msg.setPadding(10, 10, 10, 10);
                    Toast t=new Toast(getApplicationContext());
                    t.setView(msg);
                    t.setDuration(Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,80);
                    t.show();
                    break;

                //switch to new game categories on clicked
                case R.id.btnCat1:
                    // Each game button opens MainActivity with CLEAR_TOP, no transition and
                    // category1 to category6 in the "category" extra, then finishes this screen.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("category", "category1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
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
                case R.id.animGame:
                    Intent intent4 = new Intent(this, MainActivity.class);
                    intent4.putExtra("category", "category4");
                    intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent4);
                    overridePendingTransition(0, 0);
                    System.gc();
                    finish();
                    break;
                case R.id.animGameTwo:
                    Intent intent5 = new Intent(this, MainActivity.class);
                    intent5.putExtra("category", "category5");
                    intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent5);
                    overridePendingTransition(0, 0);
                    System.gc();
                    finish();
                    break;
                case R.id.newGameAdd:
                    Intent intent6 = new Intent(this, MainActivity.class);
                    intent6.putExtra("category", "category6");
                    intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    overridePendingTransition(0, 0);
                    System.gc();
                    finish();
                    // Only the last game button, like the back press, also shows an interstitial
                    // after finish is called.
                    MyAdmob.showInterstitial(this);
                    break;
            }

        } catch (Exception e) {
            // An exception from any case is printed and the tap otherwise ignored. One example is
            // a flying object tapped before its tag has been set.
            e.printStackTrace();
        }
    }

    /**
     * Back goes to MainActivity with the same extra as the last game button, category6, finishes
     * this screen, and shows an interstitial.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("category", "category6");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }
}
