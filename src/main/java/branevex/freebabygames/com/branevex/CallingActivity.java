/*
 * Runs a pretend phone call screen: a dial tone, a ring, a pickup tone and then a looping voice or
 * animal sound or a recorded clip, with a Lottie or view animation of the caller and blinking
 * battery and network icons that play sounds when tapped. onCreate loads the saved contact list
 * and the "position" extra and binds the views, then initialize sets the caller image, then the
 * name, and finally picks the animation and sound from that name. A CountDownTimer schedules the
 * tones by tick. A hang-up, a back press or the timer's end (when the call-loop setting is off)
 * all go through gobackmethod, which silences everything and opens MainActivity or
 * ContactListActivity. A pause ends the call, and the next onResume sends the user to
 * MainActivity.
 */
package branevex.freebabygames.com.branevex;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public class CallingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read only at hang-up, from the "activity" intent extra, to choose where the call screen
     * returns.
     */
    String activity;
    /**
     * activityPaused turns true in onPause so that the next onResume leaves the call instead of
     * continuing it. stopable turns true just before the hang-up tone so that onPause does not
     * stop that tone.
     */
    Boolean activityPaused = false, stopable = false;
    /**
     * callEnd blocks every later start of the looping target sound, both the first start in
     * onPrepared and each delayed restart. isPitchSet limits the pitch change to one per call.
     */
    boolean callEnd = false, isPitchSet = false;

    /**
     * myMediaPlayer carries the dial, ring and pickup tones, the recorded clip and the hang-up
     * tone, and it is the only player that onPause and gobackmethod stop. playclicksound is a
     * separate instance used only for the tap sounds.
     */
    MyMediaPlayer myMediaPlayer, playclicksound;
    /**
     * Holds the running call-sequence timer so that onPause and gobackmethod can cancel it;
     * gobackmethod also clears it to null.
     */
    CountDownTimer timer;

    /**
     * Built with the activity context and used only to load the saved contact list. The second
     * instance below, built from name and key strings, serves the call-loop setting.
     */
    private SharedPreference sharedPrefUtil;
    private ArrayList<ContactListPerson> contactListPeople = new ArrayList<>();
    SharedPreference sharedPreference;
    private Intent i;
    /**
     * Plays the looping target sound for built-in contacts. It is created in playLoopSound and
     * stopped, reset and released in gobackmethod.
     */
    MediaPlayer mediaPlayer;

    /**
     * Index from the "position" extra, 0 when the extra is absent. It must lie inside
     * contactListPeople, because setSoundandAnimation and setNameOfCallingPerson read that entry
     * directly.
     */
    int position;

    private LottieAnimationView btnCallingAnimal;
    private ImageView btnCallingPerson, btnCallCut;
    private ImageView btnBattery, btnNetwork;
    private LinearLayout screenBg, lladView;
    private TextView current_time_view, calling_person_name;
    /**
     * in_buildImage holds the built-in caller visuals and customImage holds a custom contact's
     * photo. setSoundandAnimation shows one of them and hides the other.
     */
    private RelativeLayout in_buildImage;
    private ConstraintLayout customImage;
    private MyAdView myAdView;

    final String TAG = "CallingActivity";


    /**
     * Order matters here: the contact list must load before initialize reads it, and findIds must
     * bind the views before setListeners and initialize use them. settingBannerAd looks up its own
     * container, so it can run before findIds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calling);

        myAdView = new MyAdView(CallingActivity.this);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        sharedPrefUtil = new SharedPreference(CallingActivity.this);

        /*******************************
         Boolean initializations
         */
        activityPaused = false;
        callEnd = false;
        isPitchSet = false;


        /***************************
         ArrayList initialization
         */
        this.contactListPeople = sharedPrefUtil.getArrayList();

        position = getIntent().getIntExtra("position", 0);
        Log.d(TAG, "onCreate: " + position);

        settingBannerAd();
        findIds();
        setListeners();
        initialize();

        callButtonAnimation();
    }

    private void callButtonAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_cut_button);
        btnCallCut.startAnimation(animation);
    }

    /**
     * Sets up the players, the clock and the background, then the caller image, then the name, and
     * only then the sound and animation. setSoundandAnimation chooses by the label text that
     * setNameOfCallingPerson has just written, so this order must stay.
     */
    private void initialize() {
        /**************************
         * Sound initialization*/
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        playclicksound = new MyMediaPlayer(getApplicationContext());

        showCurrentTime();
        setScreenBackground();

        //sound+animation initialization

        btnCallingAnimal.cancelAnimation();
        // Together with the cancel above, this empties the Lottie view so that callers who get no
        // Lottie file below show nothing there.
        btnCallingAnimal.setImageDrawable(null);

        if (contactListPeople != null) {


            // The image is chosen by MyStatic.randomPersonCallingIndex, not by position, and only
            // for an entry whose person id is 0. The picture itself is read from
            // MainActivity.aList at that same index.
            try {
                if (contactListPeople.get(MyStatic.randomPersonCallingIndex).getPersonId() == 0) {

                    btnCallingPerson.setImageResource(MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonImage());

                    Animation btn_scale_in = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    double btnScaleInAmplitude = 0.2;
                    double btnScaleInFrequency = 20;
                    MyBounceInterpolator btnScaleInInterpolator1 = new MyBounceInterpolator(btnScaleInAmplitude, btnScaleInFrequency);
                    btn_scale_in.setInterpolator(btnScaleInInterpolator1);
                    btnCallingPerson.startAnimation(btn_scale_in);

                }
            } catch (Exception e) {
                // If the indexed lookup throws, for example when the index is past the end of the
                // list, entry 1 is checked instead. When its id is 0, only the bounce starts and
                // no image is set.
                if (contactListPeople.size() > 1) {
                    if (contactListPeople.get(1).getPersonId() == 0) {

                        Animation btn_scale_in = AnimationUtils.loadAnimation(this, R.anim.bounce);
                        double btnScaleInAmplitude = 0.2;
                        double btnScaleInFrequency = 20;
                        MyBounceInterpolator btnScaleInInterpolator1 = new MyBounceInterpolator(btnScaleInAmplitude, btnScaleInFrequency);
                        btn_scale_in.setInterpolator(btnScaleInInterpolator1);
                        btnCallingPerson.startAnimation(btn_scale_in);

                    }
                }
            }


        }
        /****************************
         * set name of respective Calling Person
         */
        setNameOfCallingPerson();


        setSoundandAnimation();
    }

    /**
     * For a built-in contact, the exact label text picks both the visual and the sound. Animal,
     * emoji and sea entries play an endless Lottie file from assets in btnCallingAnimal. The named
     * people get a view animation on btnCallingPerson, mostly a random one from getRandomAnim.
     * contentEquals is case-sensitive, so a label must match each string exactly, including
     * "Calling" versus "calling".
     */
    private void setSoundandAnimation() {
        Log.d(TAG, "IMAGE :  " + contactListPeople.get(position).getImageString());
        if (!contactListPeople.get(position).getCustomContact().equals("custom_contact")) {
            in_buildImage.setVisibility(View.VISIBLE);
            customImage.setVisibility(View.INVISIBLE);
            int sound;
            if (calling_person_name.getText().toString().contentEquals("Frog Calling")) {
                btnCallingAnimal.setAnimation("frog.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_frog;

            } else if (calling_person_name.getText().toString().contentEquals("Fyfy calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounceinfinite);
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m1;

            } else if (calling_person_name.getText().toString().contentEquals("Sam Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.boy_hello;

            } else if (calling_person_name.getText().toString().contentEquals("Tiger calling")) {
                btnCallingAnimal.setAnimation("tiger.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_tiger;

            } else if (calling_person_name.getText().toString().contentEquals("Zuzu Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m2;

            } else if (calling_person_name.getText().toString().contentEquals("Ana calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.girl_hi;

            } else if (calling_person_name.getText().toString().contentEquals("Pig Calling")) {
                btnCallingAnimal.setAnimation("pig.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_pig1;

            } else if (calling_person_name.getText().toString().contentEquals("Sysy calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m3;

            } else if (calling_person_name.getText().toString().contentEquals("Amy Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.girl_wow;

            } else if (calling_person_name.getText().toString().contentEquals("Horse calling")) {
                btnCallingAnimal.setAnimation("horse.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_horse;

            } else if (calling_person_name.getText().toString().contentEquals("Yuyu Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m4;

            } else if (calling_person_name.getText().toString().contentEquals("Dave calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.boy_hi;

            } else if (calling_person_name.getText().toString().contentEquals("Dog Calling")) {
                btnCallingAnimal.setAnimation("dog.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_dog;

            } else if (calling_person_name.getText().toString().contentEquals("Tete calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m5;

            } else if (calling_person_name.getText().toString().contentEquals("Mary Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.girl_yay;

            } else if (calling_person_name.getText().toString().contentEquals("Elephant calling")) {
                btnCallingAnimal.setAnimation("elephant.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_elephant;

            } else if (calling_person_name.getText().toString().contentEquals("Momo Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m6;

            } else if (calling_person_name.getText().toString().contentEquals("Jack calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.bye;

            } else if (calling_person_name.getText().toString().contentEquals("Cat Calling")) {
                btnCallingAnimal.setAnimation("cat.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_cat;

            } else if (calling_person_name.getText().toString().contentEquals("Brbr calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m7;

            } else if (calling_person_name.getText().toString().contentEquals("Emma Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.girl_laugh;

            } else if (calling_person_name.getText().toString().contentEquals("Chicken calling")) {
                btnCallingAnimal.setAnimation("chicken.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_rooster;

            } else if (calling_person_name.getText().toString().contentEquals("Pypy Calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m8;

            } else if (calling_person_name.getText().toString().contentEquals("John calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.yourbest;

            } else if (calling_person_name.getText().toString().contentEquals("Cow Calling")) {
                btnCallingAnimal.setAnimation("cow.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.anim_cow;

            } else if (calling_person_name.getText().toString().contentEquals("Nwnw calling")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), getRandomAnim());
                btnCallingPerson.startAnimation(animation);
                sound = R.raw.m8;

            } else if (calling_person_name.getText().toString().contentEquals("Lufy Calling")) {
                btnCallingAnimal.setAnimation("emoji/beaming-face-with-smiling-eyes.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.smile1;

            } else if (calling_person_name.getText().toString().contentEquals("Devy calling")) {
                btnCallingAnimal.setAnimation("emoji/angry-face-with-horns.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.smile5;

            } else if (calling_person_name.getText().toString().contentEquals("Fricky Calling")) {
                btnCallingAnimal.setAnimation("emoji/cold-face.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.smile4;

            } else if (calling_person_name.getText().toString().contentEquals("Eren calling")) {
                btnCallingAnimal.setAnimation("emoji/angry-face.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.smile3;

            } else if (calling_person_name.getText().toString().contentEquals("Stary calling")) {
                btnCallingAnimal.setAnimation("sea_animal/sc3.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.m1;

            } else if (calling_person_name.getText().toString().contentEquals("Squid Calling")) {
                btnCallingAnimal.setAnimation("sea_animal/sc10.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.m2;

            } else if (calling_person_name.getText().toString().contentEquals("Shelly calling")) {
                btnCallingAnimal.setAnimation("sea_animal/sc5.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.m3;

            } else if (calling_person_name.getText().toString().contentEquals("Jelly Calling")) {
                btnCallingAnimal.setAnimation("sea_animal/sc8.json");
                btnCallingAnimal.playAnimation();
                btnCallingAnimal.setRepeatCount(ValueAnimator.INFINITE);
                sound = R.raw.m4;

            } else {
                // Used for any label not listed above, including a label left at the layout's text
                // when setNameOfCallingPerson failed. This case starts no animation.
                sound = R.raw.girl_wow;
            }

            // The chosen resource goes to the timed sequence, which plays it only after the dial,
            // ring and pickup tones.
            soundManager(sound);
        } else {
            customSoundManager(contactListPeople.get(position).getRecordPath());
            in_buildImage.setVisibility(View.INVISIBLE);
            customImage.setVisibility(View.VISIBLE);
            // Custom contacts use the recording path saved with the entry instead of a raw
            // resource. The first child of customImage must be an ImageView for this cast; Glide
            // loads the saved image string into it, cropped to a circle.
            ImageView animation = (ImageView) customImage.getChildAt(0);
            Glide
                    .with(CallingActivity.this)
                    .load(contactListPeople.get(position).getImageString())
                    .circleCrop()
                    .into(animation);
            Animation custFromBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounceinfinite);
            customImage.startAnimation(custFromBottom);
        }
    }


    /**
     * Loops the target sound with a gap between plays: each time the sound completes, a
     * main-thread handler restarts the same player 1900 ms later. Any exception during setup is
     * only printed, which leaves the call without its target sound.
     */
    private void playLoopSound(final int soundId) {
        try {
            mediaPlayer = MediaPlayer.create(this, soundId);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // On API 23 and above, the first prepare in a call raises the pitch to 1.18
                    // times normal, and isPitchSet stops later prepares from repeating this. If
                    // setting the pitch throws, the error is printed and playback goes on at
                    // normal pitch.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!isPitchSet) {
                            isPitchSet = true;
                            if (mp.isPlaying()) mp.stop();
                            try {
                                PlaybackParams params = new PlaybackParams();
                                params.setPitch(1.18f);
                                mp.setPlaybackParams(params);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Checked here so that a prepare finishing after hang-up or pause stays
                    // silent.
                    if (!callEnd)
                        mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the call may have ended during the 1900 ms
                            // wait.
                            if (!callEnd)
                                mediaPlayer.start();
                        }
                    }, 1900);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the call sequence for a custom contact on a 14 s timer. The dial tone starts at once,
     * and the ring, pickup and recorded clip follow at fixed tick values.
     */
    private void customSoundManager(final String soundPath) {

        // A one-element array is used because the anonymous timer can only capture effectively
        // final locals. Changing its slot lets onTick start the clip on the first qualifying tick
        // only, even though every later tick also has sec at or below 19.
        boolean[] played = {true};

        /****** 1st play dialing Tone *******/
        myMediaPlayer.playSound(R.raw.dial);


        // sec counts half seconds, and ticks come every 500 ms. Starting at 28: 23 starts a ring
        // (2.5 s), 21 plays the pickup (3.5 s), and 19 or below starts the recording once (4.5 s).
        timer = new CountDownTimer(14000, 500) {

            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 500;
                Log.d(TAG, "onTick: " + sec);
                if (sec <= 19) {

                    /**** after dialing sound it will play target sound *******/

                    if (played[0]) {
                        Log.d("TIMER_CHECK", "onTick: talk..");
                        played[0] = false;
                        myMediaPlayer.playRecorder(soundPath);
                    }


                } else if (sec == 21) {

                    Log.d("TIMER_CHECK", "onTick: pickUp..");
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(R.raw.pickup);

                } else if (sec == 23) {

                    /**** after dialing sound it will play Ring tone sound *******/

                    Log.d("TIMER_CHECK", "onTick: ring..");
                    myMediaPlayer.playSound(getRandomRing());
                }


            }

            // With the call-loop setting on, the screen stays open after the timer, and only a
            // hang-up, a back press or a pause leaves it.
            @Override
            public void onFinish() {

                /**** After target sound it will finish the activity ******/

                if (!sharedPreference.getCallLoop(CallingActivity.this))
                    gobackmethod();
            }

        }.start();
    }

    /**
     * Same sequence for a built-in contact, on a 12 s timer. The first tick gives sec 24 (12000 /
     * 500). Sec 21 (1.5 s) stops the dial tone, 20 (2 s) starts a random ring, 16 (4 s) switches
     * to the pickup tone, and at 14 or below (from 5 s) the looping sound starts once. Ticks with
     * other values do nothing.
     */
    private void soundManager(final int Sounds) {

        // Same one-shot flag as in customSoundManager, so playLoopSound runs once per call across
        // all the remaining ticks.
        boolean[] played = {true};

        /****** 1st play dialing Tone *******/
        myMediaPlayer.playSound(R.raw.dial);


        timer = new CountDownTimer(12000, 500) {

            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 500;
                if (sec <= 14) {

                    /**** after dialing sound it will play target sound *******/


                    if (played[0]) {
                        Log.d("TIMER_CHECK", "onTick: talk..");
                        played[0] = false;
                        playLoopSound(Sounds);
                    }


                } else if (sec == 16) {

                    Log.d("TIMER_CHECK", "onTick: pickUp..");
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(R.raw.pickup);

                } else if (sec == 20) {

                    /**** after dialing sound it will play Ring tone sound *******/

                    Log.d("TIMER_CHECK", "onTick: ring..");
                    myMediaPlayer.playSound(getRandomRing());

                } else if (sec == 21) myMediaPlayer.StopMp();


            }

            // With the loop setting on, the call stays open and the target sound keeps repeating
            // through the completion listener in playLoopSound.
            @Override
            public void onFinish() {

                /**** After target sound it will finish the activity ******/

                if (!sharedPreference.getCallLoop(CallingActivity.this))
                    gobackmethod();
            }

        }.start();
    }

    /**
     * nextInt(5) returns 0 to 4, and value 1 has no case, so it falls to the default. As a result,
     * ring1 comes up two times in five, and ring2 to ring4 one time each.
     */
    private int getRandomRing() {
        Random random = new Random();
        int rand = random.nextInt(5);
        switch (rand) {
            case 0:
                return R.raw.ring1;

            case 2:
                return R.raw.ring2;

            case 3:
                return R.raw.ring3;

            case 4:
                return R.raw.ring4;

            default:
                return R.raw.ring1;
        }
    }

    /**
     * Each of the five values 0 to 4 maps to its own animation with equal chance. The default
     * branch exists because the method must return on every path.
     */
    private int getRandomAnim() {
        Random random = new Random();
        int rand = random.nextInt(5);
        switch (rand) {
            case 0:
                return R.anim.bounceinfinite;

            case 1:
                return R.anim.call_cut_button_fast;

            case 2:
                return R.anim.scalebutton;

            case 3:
                return R.anim.shakeinifnite;

            case 4:
                return R.anim.roundup;

            default:
                return R.anim.bounceinfinite;
        }

    }

    /**
     * Any pause ends the call: callEnd blocks further starts of the target sound, and cancelling
     * the timer stops any later tick or onFinish. When the pause follows gobackmethod, stopable is
     * already true, so the hang-up tone just started keeps playing.
     */
    @Override
    protected void onPause() {
        if (!stopable) {
            myMediaPlayer.StopMp();
        }
        callEnd = true;
        if (timer != null)
            timer.cancel();
        activityPaused = true;
        super.onPause();
    }

    private void animateClicked(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        view.startAnimation(animation);
    }

    /**
     * On the first resume after onCreate, activityPaused is still false and the call goes on. On
     * any later resume, the interrupted call is dropped and MainActivity opens with an empty
     * category.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        if (activityPaused) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("category", "");
            startActivity(intent);
            overridePendingTransition(0, 0);
            System.gc();
            finish();
        }
    }

    /**
     * Works only when the person image is an AnimationDrawable; a non-null drawable of any other
     * type makes the cast throw.
     */
    private void startAnimationPerson() {
        if (btnCallingPerson.getDrawable() != null)
            ((AnimationDrawable) btnCallingPerson.getDrawable()).start();
    }

    /**
     * getRandomBackground is treated as 1-based: a return of 1 selects MyStatic.background[0], so
     * it must stay between 1 and the array length.
     */
    private void setScreenBackground() {
        screenBg.setBackgroundResource(MyStatic.background[MyStatic.getRandomBackground() - 1]);
    }

    /**
     * A built-in contact takes its label from MainActivity.aList at
     * MyStatic.randomPersonCallingIndex, while the custom check uses position. A custom contact
     * shows its own saved name. On an exception, the label keeps the layout's text, and
     * setSoundandAnimation then matches against that text.
     */
    private void setNameOfCallingPerson() {
        try {
            if (!contactListPeople.get(position).getCustomContact().equals("custom_contact")) {
                if (MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonName() != null) {
                    calling_person_name.setText(MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonName());
                }
            } else {
                calling_person_name.setText(contactListPeople.get(position).getPersonName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A buy choice of 0 shows the banner in lladView. Any other value hides the container with
     * GONE so that it takes no space.
     */
    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    private void showCurrentTime() {

        current_time_view.setText("" + MyStatic.getCurrentTime());
    }

    /**
     * The battery and network icons get blinking drawables, which startAnimation casts to
     * AnimationDrawable, so both resources must be animation lists. The views must already be
     * bound by findIds.
     */
    private void setListeners() {
        btnCallingPerson.setOnClickListener(this);
        btnCallCut.setOnClickListener(this);
        /**
         * battery imageView Animation start
         */
        btnBattery.setImageDrawable(getResources().getDrawable(R.drawable.blink));
        btnNetwork.setImageDrawable(getResources().getDrawable(R.drawable.network_red_blink));
        startAnimation();
    }

    private void startAnimation() {
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Besides binding the views, this registers the battery, network and clock views for taps. The
     * call-cut and person views are registered in setListeners.
     */
    private void findIds() {
        screenBg = (LinearLayout) findViewById(R.id.screenBg);
        btnCallingPerson = (ImageView) findViewById(R.id.btnCallingPerson);
        btnCallingAnimal = (LottieAnimationView) findViewById(R.id.btnCallingAnimal);
        btnCallCut = (ImageView) findViewById(R.id.btnCallCut);
        current_time_view = (TextView) findViewById(R.id.current_time_view);
        btnBattery = (ImageView) findViewById(R.id.btnBattery);
        btnNetwork = (ImageView) findViewById(R.id.btnNetwork);
        calling_person_name = (TextView) findViewById(R.id.calling_person_name);
        in_buildImage = (RelativeLayout) findViewById(R.id.in_buildImage);
        customImage = (ConstraintLayout) findViewById(R.id.customImage);

        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        current_time_view.setOnClickListener(this);

    }

    /**
     * Status-bar taps play a sound through playclicksound with a pop animation and leave the call
     * running. Only btnCallCut ends the call here.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCallCut:
                animateClicked(btnCallCut);
                gobackmethod();
                break;

            case R.id.btnBattery:
                animateClicked(btnBattery);
                playclicksound.playSound(R.raw.battery1);
                break;

            case R.id.btnNetwork:
                animateClicked(btnNetwork);
                playclicksound.playSound(R.raw.network);
                break;

            case R.id.current_time_view:
                animateClicked(current_time_view);
                playclicksound.playSound(R.raw.clock_anim);
                break;
        }
    }

    /**
     * Single exit path for hang-up, back press and the end of a non-looping timer. It first
     * silences everything: callEnd blocks pending restarts, the timer is cancelled and cleared,
     * the Lottie view is emptied and the looping player is released. An "activity" extra of "1"
     * then leads to MainActivity, while any other value or no extra leads to ContactListActivity.
     * stopable is set before the hang-up tone so that onPause lets the tone finish.
     */
    private void gobackmethod() {
        isPitchSet = false;
        callEnd = true;
        try {
            myMediaPlayer.StopMp();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (btnCallingAnimal != null) {
                btnCallingAnimal.cancelAnimation();
                btnCallingAnimal.setImageDrawable(null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            activity = getIntent().getStringExtra("activity");
            if (activity != null) {
                if (activity.contentEquals("1")) {
                    i = new Intent(CallingActivity.this, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("category", "");
                    stopable = true;

                    myMediaPlayer.playSound(R.raw.hangup);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                    System.gc();
                    finish();

                } else {
                    i = new Intent(CallingActivity.this, ContactListActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    stopable = true;

                    myMediaPlayer.playSound(R.raw.hangup);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                    System.gc();
                    finish();
                }
            } else {
                i = new Intent(CallingActivity.this, ContactListActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                stopable = true;

                myMediaPlayer.playSound(R.raw.hangup);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
            }
        } catch (Exception e) {
            // Any failure during cleanup or navigation falls back to MainActivity with an empty
            // category, so the screen is still left with the hang-up tone.
            e.printStackTrace();
            Log.d("ERROR_CHECK", "gobackmethod: " + e);

            i = new Intent(CallingActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("category", "");
            stopable = true;

            myMediaPlayer.playSound(R.raw.hangup);
            startActivity(i);
            overridePendingTransition(0, 0);
            System.gc();
            finish();
        }


    }


    /**
     * Back acts like the call-cut button instead of a plain finish, so sounds and timers are
     * stopped before leaving.
     */
    @Override
    public void onBackPressed() {
        gobackmethod();
    }
}
