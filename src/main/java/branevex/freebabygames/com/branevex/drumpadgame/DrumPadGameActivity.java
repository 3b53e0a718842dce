/*
 * Runs a drum-pad play screen: nine tinted pads play a sound while pressed, with an animal
 * animation, two disco-ball buttons and header buttons that lead to other game categories.
 * onCreate binds the views, fills the color, sound and animal lists, then starts the looping
 * decorations and hints; setViewId has to run first because every later step reads the view fields
 * it fills. A pad press goes through MyTouchListener: pressing darkens that pad's overlay and
 * plays the soundList entry at the same position, and releasing clears the overlay and starts a
 * colour wave through startWave and designPattern, which share the index field. discoLight2 swaps
 * soundList between a xylophone set and a drum set, discoLight1 steps through the shuffled animal
 * list, and the isPaused flag mutes pads until the next onResume. The navigation buttons and Back
 * open MainActivity with a "category" extra and finish this screen.
 */
package branevex.freebabygames.com.branevex.drumpadgame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.MyMediaPlayerBackground;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * One listener serves the animal, both disco balls and every header button, so onClick tells them
 * apart by view id.
 */
public class DrumPadGameActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView btnBattery, btnNetwork;
    ImageView iv_light1, iv_light2, hintHand, iv_hint, party_light;
    /**
     * Shared by all navigation branches; each one overwrites it before starting the next screen.
     */
    private Intent i;
    LottieAnimationView animalLottie, discoLight1, discoLight2;
    private MyAdView myAdView;
    private LinearLayout lladView;
    SharedPreference sharedPreference;
    /**
     * The imgView?1 views are the tappable pads, the imgView?3 views are the shape icons swapped
     * between star and heart, and the imgBUpper views are overlays that darken while their pad is
     * held; all three sets run in the same order, 1 to 9.
     */
    ImageView imgView11, imgView21, imgView31, imgView41, imgView51, imgView61, imgView71, imgView81, imgView91, imgView13, imgView23, imgView33, imgView43, imgView53, imgView63, imgView73, imgView83, imgView93,
            imgBUpper1, imgBUpper2, imgBUpper3, imgBUpper4, imgBUpper5, imgBUpper6, imgBUpper7, imgBUpper8, imgBUpper9;
    FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    /**
     * Both hold nine entries indexed like imgList: colorList is each pad's resting tint, and
     * soundList is the raw sound each pad plays, refilled as a whole whenever the sound set is
     * switched.
     */
    ArrayList<Integer> colorList, soundList;
    ImageView[] imgList, imgShapes;
    Handler handler;
    boolean drumsLoaded;
    ArrayList<AnimaldrumList> animalAnimationList;
    Random r = new Random();
    /**
     * Wave paths given as positions in imgList (0 to 8); they are 5 or 6 entries long, which caps
     * how many steps a wave can take.
     */
    int[] pattern1, pattern2, pattern3, pattern4, pattern5, pattern6;
    /**
     * Step counter shared by every running wave; designPattern puts it back to 0 when a wave ends.
     */
    int index = 0;
    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, so this call
        // stays at the top.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drum_pad_game);
        myAdView = new MyAdView(DrumPadGameActivity.this);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(getApplicationContext());

        // Main-looper handler used for the delayed tasks that show the hand hint and re-enable the
        // animal view.
        handler = new Handler(Looper.getMainLooper());


        // setViewId fills every view field, so it must precede setCategoryToggleValues, startGame
        // and the animation starters, which would otherwise dereference null views.
        setViewId();
        setCategoryToggleValues();
        startGame();
        buttonanimation();
        startAnimation();
        settingBannerAd();
        LottieStart();
        showHint(iv_hint);

        MyAdmob.createAd(DrumPadGameActivity.this, null);

    }

    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        // The banner shows only while the stored buy choice is 0; any other value hides the
        // container with GONE, so it takes no layout space.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {// buy choice==0, not buy yet
            myAdView.SetAD(lladView);
        } else {
            // bought, so disable Ad
            lladView.setVisibility(View.GONE);
        }
    }

    private Typeface typeface;

    private void setViewId() {
        // Kept in a field so the settings toast can reuse it; the toast checks for null before
        // applying it.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
        btnSetting = findViewById(R.id.btnSetting);
        btnCat1 = findViewById(R.id.btnCat1);
        btnCat2 = findViewById(R.id.btnCat2);
        btnCat3 = findViewById(R.id.btnCat3);
        btnAnimGame = findViewById(R.id.animGame);
        btnAnimGame2 = findViewById(R.id.animGameTwo);
        btnNewGame = findViewById(R.id.newGameAdd);
        btnBattery = findViewById(R.id.btnBattery);
        btnNetwork = findViewById(R.id.btnNetwork);
        iv_hint = findViewById(R.id.hint);
        iv_light1 = findViewById(R.id.light1);
        iv_light2 = findViewById(R.id.light2);
        party_light = findViewById(R.id.party_light);

        frame1 = findViewById(R.id.frame_1);
        frame2 = findViewById(R.id.frame_2);
        frame3 = findViewById(R.id.frame_3);
        frame4 = findViewById(R.id.frame_4);
        frame5 = findViewById(R.id.frame_5);
        frame6 = findViewById(R.id.frame_6);
        frame7 = findViewById(R.id.frame_7);
        frame8 = findViewById(R.id.frame_8);
        frame9 = findViewById(R.id.frame_9);


        imgView11 = findViewById(R.id.imgb11);
        imgView21 = findViewById(R.id.imgb21);
        imgView31 = findViewById(R.id.imgb31);
        imgView41 = findViewById(R.id.imgb41);
        imgView51 = findViewById(R.id.imgb51);
        imgView61 = findViewById(R.id.imgb61);
        imgView71 = findViewById(R.id.imgb71);
        imgView81 = findViewById(R.id.imgb81);
        imgView91 = findViewById(R.id.imgb91);

        imgView13 = findViewById(R.id.imgb13);
        imgView23 = findViewById(R.id.imgb23);
        imgView33 = findViewById(R.id.imgb33);
        imgView43 = findViewById(R.id.imgb43);
        imgView53 = findViewById(R.id.imgb53);
        imgView63 = findViewById(R.id.imgb63);
        imgView73 = findViewById(R.id.imgb73);
        imgView83 = findViewById(R.id.imgb83);
        imgView93 = findViewById(R.id.imgb93);

        imgBUpper1 = findViewById(R.id.imgBUpper1);
        imgBUpper2 = findViewById(R.id.imgBUpper2);
        imgBUpper3 = findViewById(R.id.imgBUpper3);
        imgBUpper4 = findViewById(R.id.imgBUpper4);
        imgBUpper5 = findViewById(R.id.imgBUpper5);
        imgBUpper6 = findViewById(R.id.imgBUpper6);
        imgBUpper7 = findViewById(R.id.imgBUpper7);
        imgBUpper8 = findViewById(R.id.imgBUpper8);
        imgBUpper9 = findViewById(R.id.imgBUpper9);

        animalLottie = findViewById(R.id.animal);
        discoLight1 = findViewById(R.id.discoLight1);
        discoLight2 = findViewById(R.id.discoLight2);

        hintHand = findViewById(R.id.hintHand);

        // The order of these two arrays fixes pad positions 0 to 8, which colorList, soundList,
        // the pattern arrays and tapAnimation's sound indexes all depend on.
        imgList = new ImageView[]{imgView11, imgView21, imgView31, imgView41, imgView51, imgView61, imgView71, imgView81, imgView91};
        imgShapes = new ImageView[]{imgView13, imgView23, imgView33, imgView43, imgView53, imgView63, imgView73, imgView83, imgView93};
        // Each value indexes imgList, and a wave lights them in the order listed; any value
        // outside 0 to 8 would throw during a wave.
        pattern1 = new int[]{0, 1, 2, 5, 8};
        pattern2 = new int[]{7, 4, 1, 0, 3, 6};
        pattern3 = new int[]{1, 4, 6, 7, 8};
        pattern4 = new int[]{8, 7, 6, 4, 2};
        pattern5 = new int[]{6, 4, 2, 5, 8};
        pattern6 = new int[]{8, 4, 0, 3, 6};

        animalLottie.setOnClickListener(this);
        discoLight1.setOnClickListener(this);
        discoLight2.setOnClickListener(this);


        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);


        // Only a long press opens language settings; a plain tap goes to onClick, which just shows
        // the long_press string in a toast.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(DrumPadGameActivity.this, LangSettingActivity.class);
                // CLEAR_TOP together with finish() keeps this screen off the back stack once
                // settings open.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });
    }

    private void showHint(View img) {
        // REVERSE with INFINITE makes the hint pulse in and out with no end; the first click
        // anywhere clears it in onClick.
        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        a.setRepeatMode(Animation.REVERSE);
        a.setRepeatCount(Animation.INFINITE);
        img.startAnimation(a);
    }

    private void setCategoryToggleValues() {

        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);

    }

    private void startAnimation() {
        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);

        // The casts need blink and network_blink to be animation-list drawables; any other
        // drawable type would throw ClassCastException here.
        AnimationDrawable myImageBatteryAnimation = (AnimationDrawable) btnBattery.getDrawable();
        myImageBatteryAnimation.start();
        AnimationDrawable myImageNetworkAnimation = (AnimationDrawable) btnNetwork.getDrawable();
        myImageNetworkAnimation.start();


    }

    private void buttonanimation() {

        // Raw list of the six navigation buttons; items are cast back to View when animated.
        final ArrayList btnlist = new ArrayList();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        // After shuffling, element 0 is a random one of the six buttons, and it is the one
        // animated.
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperbtnanim);
        ((View) btnlist.get(0)).startAnimation(animation2);

        // Each time the animation ends, the same Animation object restarts on the first button of
        // a fresh shuffle, so one random button at a time animates, with no stop condition in this
        // method.
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation2) {

            }

            @Override
            public void onAnimationEnd(Animation animation2) {

                ((View) btnlist.get(0)).clearAnimation();
                Collections.shuffle(btnlist);

                ((View) btnlist.get(0)).startAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation2) {

            }
        });

    }

    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground myMediaPlayerBackground;

    private void startGame() {
        // The animal stays untappable until the 1000 ms task posted in setSoundAndColor turns it
        // back on.
        animalLottie.setEnabled(false);
        setSoundAndColor();

    }

    private void setSoundAndColor() {

        colorList = new ArrayList<>();
        colorList.add(R.color.dpad1);
        colorList.add(R.color.dpad2);
        colorList.add(R.color.dpad3);
        colorList.add(R.color.dpad4);
        colorList.add(R.color.dpad5);
        colorList.add(R.color.dpad6);
        colorList.add(R.color.dpad7);
        colorList.add(R.color.dpad8);
        colorList.add(R.color.dpad9);

        soundList = new ArrayList<>();
        // soundList has to exist before this call, because loadXylophoneTunes clears and refills
        // it; the screen therefore starts on the xylophone set with star shapes.
        loadXylophoneTunes();


        animalAnimationList = new ArrayList<>();
        animalAnimationList.add(new AnimaldrumList("cat.json", R.raw.cat_anim));
        animalAnimationList.add(new AnimaldrumList("cow.json", R.raw.cow_anim));
        animalAnimationList.add(new AnimaldrumList("dog.json", R.raw.dog_anim));
        animalAnimationList.add(new AnimaldrumList("elephant.json", R.raw.elephant_anim));
        animalAnimationList.add(new AnimaldrumList("horse.json", R.raw.horse_anim));
        animalAnimationList.add(new AnimaldrumList("pig.json", R.raw.pig_anim));
        animalAnimationList.add(new AnimaldrumList("tiger.json", R.raw.tiger_sound));

        // Shuffling varies the starting animal; counter starts at 0, so the first animal tap plays
        // the sound paired with this loaded animation.
        Collections.shuffle(animalAnimationList);
        animalLottie.setAnimation(animalAnimationList.get(0).getAnimalLottie());

        tapViewSet();
        // One second after setup, the hand hint appears and the animal becomes tappable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handMove(hintHand);
                animalLottie.setEnabled(true);
            }
        }, 1000);
    }

    private void handMove(ImageView hintHand) {
        hintHand.setVisibility(View.VISIBLE);
        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        // Overrides the duration from the XML animation, so the hand pulse lasts 500 ms.
        a.setDuration(500);
        hintHand.startAnimation(a);
    }


    private void tapViewSet() {
        for (int i = 0; i < imgList.length; i++) {
            // colorList position i gives pad i its resting tint, and resetColors restores the same
            // tint after each wave step.
            imgList[i].setColorFilter(getResources().getColor(colorList.get(i)));
            imgList[i].setOnTouchListener(new MyTouchListener());
            // Every pad gets tag 0, so getTag().toString() in MyTouchListener always has a value
            // to read.
            imgList[i].setTag(0);
        }

    }

    private void loadDrumTunes() {
        // drumsLoaded is false while the xylophone set is loaded;
        // discoLight2 uses it to flip between them.
        drumsLoaded = true;
        // Clearing first keeps the list at exactly nine entries, one per pad; pads 7 and 8 reuse
        // drum1 and drum2.
        soundList.clear();
        soundList.add(R.raw.drum1);
        soundList.add(R.raw.drum2);
        soundList.add(R.raw.drum3);
        soundList.add(R.raw.drum4);
        soundList.add(R.raw.drum5);
        soundList.add(R.raw.drumplate1);
        soundList.add(R.raw.drumplate2);
        soundList.add(R.raw.drum1);
        soundList.add(R.raw.drum2);
        for (int i = 0; i < imgShapes.length; i++) {
            imgShapes[i].setImageResource(R.drawable.drumpad_heart);
        }
    }

    private void loadXylophoneTunes() {
        drumsLoaded = false;
        soundList.clear();
        soundList.add(R.raw.xylo1);
        soundList.add(R.raw.xylo2);
        soundList.add(R.raw.xylo3);
        soundList.add(R.raw.xylo4);
        soundList.add(R.raw.xylo5);
        soundList.add(R.raw.xylo6);
        soundList.add(R.raw.xylo7);
        soundList.add(R.raw.xylo8);
        // The last two pads both play xylo8, so the list still has nine entries for nine pads.
        soundList.add(R.raw.xylo8);

        for (int i = 0; i < imgShapes.length; i++) {
            imgShapes[i].setImageResource(R.drawable.drumpad_star);
        }
    }

    int counter = 0;

    /**
     * counter cycles from 0 to 6 to match the seven animals added in setSoundAndColor; for
     * example, 6 becomes 7 and wraps to 0, bringing back the first shuffled animal.
     */
    private void changeAnimal() {
        counter++;
        if (counter == 7) {
            counter = 0;
        }

        // The animal click handler reads the same counter, so the sound it plays always matches
        // the animation loaded here.
        animalLottie.setAnimation(animalAnimationList.get(counter).getAnimalLottie());
        animalLottie.playAnimation();
    }

    Boolean activityPaused = false;
    boolean isPaused = false;

    @Override
    protected void onPause() {
        super.onPause();
        // The background loop stops whenever the screen leaves the foreground, and onResume starts
        // it again.
        myMediaPlayerBackground.StopMp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unmutes the pads that onBackPressed muted.
        isPaused = false;


        RemoveBackButton.hideBackButtonBar(DrumPadGameActivity.this);
        // When activityPaused is true, the screen hands over to MainActivity and closes instead of
        // resuming.
        if (activityPaused) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }

        myMediaPlayerBackground.playSoundloop(R.raw.drumpad_bg);
    }

    @Override
    public void onClick(View v) {
        // Every click gets the pop animation and click sound, then loses both hints, before the
        // id-specific branch runs.
        animateClicked(v);
        myMediaPlayer.playSound(R.raw.click);

        hintHand.clearAnimation();
        hintHand.setVisibility(View.INVISIBLE);

        iv_hint.clearAnimation();
        iv_hint.setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            case R.id.animal:
                if (!isPaused) {
                    touchOne = true;
                }
                // counter picks the same list entry whose animation is loaded, so sound and
                // animation stay paired.
                myMediaPlayer.playSound(animalAnimationList.get(counter).getAnimalSound());
                animalLottie.playAnimation();
                // Disabled for 2200 ms, so repeated taps cannot restart the sound and animation
                // before they play through.
                animalLottie.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animalLottie.setEnabled(true);
                    }
                }, 2200);
                break;

            case R.id.discoLight1:
                myMediaPlayer.playSound(R.raw.random_anim_boing);
                // Bursts sparks from the tapped ball, then moves on to the next animal in the
                // shuffled order.
                startOneShotParticle(v);
                changeAnimal();
                break;

            case R.id.discoLight2:
                myMediaPlayer.playSound(R.raw.colortouchsound);
                startOneShotParticle(v);
                startWave();
                // Each tap flips drumsLoaded inside the loader it calls, so taps alternate between
                // the two sets, and between star and heart shapes.
                if (drumsLoaded) {
                    loadXylophoneTunes();
                } else {
                    loadDrumTunes();
                }
                break;

            case R.id.btnCat1:

                // Each navigation branch opens MainActivity with "category1" to "category6"
                // according to the button, clears the activities above it and closes this one; the
                // interstitial call comes after finish() and passes this activity.
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category1");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;
            case R.id.btnCat2:
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category2");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;
            case R.id.btnCat3:
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category3");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;
            case R.id.animGame:
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category4");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;
            case R.id.animGameTwo:
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category5");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;
            case R.id.newGameAdd:
                i = new Intent(DrumPadGameActivity.this, MainActivity.class);
                i.putExtra("category", "category6");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(DrumPadGameActivity.this);
                break;

            case R.id.btnNetwork:
                // Stopping first cuts off any sound still playing, so the status sound starts
                // cleanly.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
                break;
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
                break;
            case R.id.btnSetting:
                // A plain TextView serves as a custom toast view, styled with the shared typeface,
                // a 20-size dimension and red and yellow colours.
                TextView tv = new TextView(getApplicationContext());
                tv.setText(getString(R.string.long_press));
                if (typeface != null) {
                    tv.setTypeface(typeface);
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
                tv.setBackgroundColor(Color.RED);
                tv.setTextColor(Color.YELLOW);
                int values = 10;
                tv.setPadding(values, values, values, values);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(tv);
                toast.setDuration(Toast.LENGTH_SHORT);
                // Shown near the top, offset 80 pixels down.
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;
        }
    }

    /**
     * Inner (non-static) class, so it can reach hintHand, tapAnimation, removeColor and startWave
     * on the activity.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                // On press the hand hint hides and tapAnimation darkens the pad and plays its
                // sound; the ClipData built here is not passed anywhere.
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item((String) v.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData((String) v.getTag().toString(), clipDescription, item);
                    hintHand.clearAnimation();
                    hintHand.setVisibility(View.INVISIBLE);

                    tapAnimation(v);
                    break;
                // On release the overlay clears and a colour wave starts, so each completed tap
                // triggers one wave.
                case MotionEvent.ACTION_UP:
                    removeColor(v);

                    startWave();

                    break;
            }

            // Returning true consumes ACTION_DOWN, which Android needs before it will deliver the
            // later ACTION_UP to this same view.
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        MyConstant.showNewApp = true;
        // isPaused mutes pad sounds until the next onResume resets it.
        isPaused = true;
        finishActivity();
    }

    private void finishActivity() {
        // Back leads to the same destination as the newGameAdd button: MainActivity with
        // "category6".
        i = new Intent(DrumPadGameActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("category", "category6");
        startActivity(i);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }


    /**
     * setImageResource(0) removes the overlay image that tapAnimation set; ids other than the nine
     * pads fall through and change nothing.
     */
    private void removeColor(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.imgb11:
                imgBUpper1.setImageResource(0);
                break;

            case R.id.imgb21:
                imgBUpper2.setImageResource(0);
                break;

            case R.id.imgb31:
                imgBUpper3.setImageResource(0);
                break;

            case R.id.imgb41:
                imgBUpper4.setImageResource(0);
                break;

            case R.id.imgb51:
                imgBUpper5.setImageResource(0);
                break;

            case R.id.imgb61:
                imgBUpper6.setImageResource(0);
                break;

            case R.id.imgb71:
                imgBUpper7.setImageResource(0);
                break;

            case R.id.imgb81:
                imgBUpper8.setImageResource(0);
                break;

            case R.id.imgb91:
                imgBUpper9.setImageResource(0);
                break;
        }
    }

    /**
     * Pad n lights imgBUpper n and plays soundList entry n-1; for example, imgb41 darkens
     * imgBUpper4 and plays soundList.get(3). Sound is skipped while isPaused is true, but the
     * overlay still shows.
     */
    private void tapAnimation(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.imgb11:
                imgBUpper1.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(0));
                }
                break;

            case R.id.imgb21:
                imgBUpper2.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(1));
                }
                break;

            case R.id.imgb31:
                imgBUpper3.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(2));
                }
                break;

            case R.id.imgb41:
                imgBUpper4.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(3));
                }
                break;

            case R.id.imgb51:
                imgBUpper5.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(4));
                }
                break;

            case R.id.imgb61:
                imgBUpper6.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(5));
                }
                break;

            case R.id.imgb71:
                imgBUpper7.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(6));
                }
                break;

            case R.id.imgb81:
                imgBUpper8.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(7));
                }
                break;

            case R.id.imgb91:
                imgBUpper9.setImageResource(R.color.transparent_black2);
                if (!isPaused) {
                    myMediaPlayer.playSound(soundList.get(8));
                }
                break;

        }

    }

    private void LottieStart() {
        // -1 is Lottie's infinite repeat, so both disco balls and the animal loop until stopped.
        discoLight1.setRepeatCount(-1);
        discoLight2.setRepeatCount(-1);
        discoLight1.setAnimation("disco_ball.json");
        discoLight2.setAnimation("disco_ball.json");
        discoLight1.playAnimation();
        discoLight2.playAnimation();
        animalLottie.setRepeatCount(-1);
        animalLottie.playAnimation();
        startLight();
    }

    private void startLight() {
        // The two lights use separate rotate resources, and party_light is made visible before its
        // side-to-side motion starts.
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.rotate_bottom);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.rotate_bottom2);

        Animation animSlideUpDown = AnimationUtils.loadAnimation(this, R.anim.move_left_right);
        iv_light1.startAnimation(animation1);
        iv_light2.startAnimation(animation2);
        party_light.setVisibility(View.VISIBLE);
        party_light.startAnimation(animSlideUpDown);
    }


    private void startWave() {
        // nextInt(6) returns 0 to 5, so adding 1 gives 1 to 6, one case for each pattern.
        int random = r.nextInt(6) + 1;

        switch (random) {
            case 1:
                designPattern(pattern1);
                break;
            case 2:
                designPattern(pattern2);
                break;
            case 3:
                designPattern(pattern3);
                break;
            case 4:
                designPattern(pattern4);
                break;
            case 5:
                designPattern(pattern5);
                break;
            case 6:
                designPattern(pattern6);
                break;

        }
    }

    // highlights one pad per step, then keeps the wave going until the shared index runs past the pattern
    private void designPattern(final int[] pattern) {
        // Each 50 ms step calls startWave again, which draws a new random pattern, so one wave can
        // mix pads from several patterns. Example: index 5 with pattern2 (length 6) lights
        // imgList[6] and moves to 6, and 6 <= 6 continues; at index 6 no pattern has an entry, so
        // nothing lights, index becomes 7, which is past every length, and the wave ends.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                // Resetting first means at most one pad is white per step.
                resetColors();
                if (index < pattern.length) {
                    imgList[pattern[index]].setColorFilter(Color.WHITE);
                }
                index++;
                // Continues while index <= length, so the step after the last entry still runs,
                // lights nothing and then ends the wave with a final reset.
                if (index <= pattern.length) {
                    startWave();
                } else {
                    index = 0;
                    resetColors();
                }
            }
        }, 50);
    }

    /**
     * Restores every pad to its colorList tint, undoing the white highlight.
     */
    private void resetColors() {
        for (int j = 0; j < imgList.length; j++) {
            imgList[j].setColorFilter(getResources().getColor(colorList.get(j)));
        }
    }

    boolean touchOne = true;

    private void animateClicked(View view1) {


        // Short pop animation played on the clicked view as feedback.
        view1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_in_low));


    }

    private void startOneShotParticle(View ivId) {
        // Up to 100 spark particles, each living 600 ms; oneShot emits 20 at once from the tapped
        // view, at speeds between 0.15 and 0.35.
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(ivId, 20);
    }


}
