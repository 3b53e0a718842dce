/*
 * Runs a find-the-egg round for small children: five hens appear one at a time, a basket slides
 * in, and one randomly chosen hen plays a one-shot hint clip to show where the egg is. A correct
 * tap plays the egg-found sequence and adds an egg to the basket, and a wrong tap plays a standing
 * clip on that hen only. When every basket slot is filled, the basket slides out, empties and
 * comes back for the next round. All timing runs through one main-looper handler that shares
 * eggPos, eggCollected and animCount, and isPaused mutes delayed sound effects. The other buttons
 * leave for MainActivity with a category extra.
 */
package branevex.freebabygames.com.branevex.hiddengame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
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
import android.view.Window;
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
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

//Find the egg hidden under one of the hens


public class FindHiddenEggActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Container that slides in from off-screen left at the start and after each emptying, and
     * slides out when full.
     */
    ConstraintLayout basket;
    /**
     * Its children are the egg slots, revealed in child order; the child count sets how many eggs
     * fill the basket before it is emptied.
     */
    ConstraintLayout basketEggs;
    LottieAnimationView hen1Lottie,hen2Lottie,hen3Lottie,hen4Lottie,hen5Lottie;
    private ImageView btnNetwork,btnBattery;
    /**
     * Static hen pictures; the one under the egg hen is hidden when that hen's hint clip starts.
     */
    ImageView imgHen1,imgHen2,imgHen3,imgHen4,imgHen5;
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground myMediaPlayerBackground;
    SharedPreference sharedPreference;
    /**
     * True from onPause or onStop until onResume; each delayed sound effect checks it, so
     * callbacks still pending after the screen leaves play nothing.
     */
    boolean isPaused = false;
    /**
     * Checked in onResume; when true, resuming sends the user to MainActivity instead of
     * continuing the round.
     */
    Boolean activityPaused = false;
    Handler handler;
    /**
     * Source for eggPos in startGame and resetGame.
     */
    Random r = new Random();
    ImageView btnSetting;
    ImageView btnNewGame;
    ImageView btnAnimGame;
    ImageView btnAnimGame2;
    ImageView btnCat1;
    ImageView btnCat2;
    ImageView btnCat3;
    private LinearLayout lladView;
    private MyAdView myAdView;
    private Typeface typeface;
    /**
     * 1..5 names the hen holding the egg and is matched by setEgg and onClick; restartGame sets it
     * to 0 between rounds, so no hen matches until resetGame picks again.
     */
    int eggPos = 0;
    int t = 500;
    /**
     * Built in setViewId in hen1..hen5 order; showHens indexes it with animCount, so hens appear
     * in that order.
     */
    LottieAnimationView[] lottieView;
    /**
     * Index of the next hen for showHens, 0..4, set back to 0 once all five are shown.
     */
    int animCount;
    ConstraintLayout eggRaysLayout;
    /**
     * eggRaysLayout with the rotating raysImg is shown after a correct find; hintHand points the
     * child to the hens on the first basket arrival.
     */
    ImageView eggImg,raysImg,hintHand;
    /**
     * Per-hen egg pictures, each shown only when its own hen is tapped correctly.
     */
    ImageView egg1,egg2,egg3,egg4,egg5;
    /**
     * Eggs in the basket in this fill cycle; raised in restartGame, zeroed in startGame and when
     * the basket empties in basketGone.
     */
    int eggCollected;

    LottieAnimationView confettiLottie;
    /**
     * Lets the hint hand appear only on the first basket arrival; cleared after that.
     */
    boolean hint = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_hidden_egg);

        myAdView = new MyAdView(this);
        if (sharedPreference == null) {
            // Created once per activity instance with a fixed name and key.
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(getApplicationContext());
        handler = new Handler(Looper.getMainLooper());

        setViewId();
        setCategoryToggleValues();
        startGame();
        buttonanimation();
        startAnimation();
        settingBannerAd();
        MyAdmob.createAd(this, null);
    }

    /**
     * A buy choice of 0 puts a banner into lladView; any other value hides the container so it
     * takes no space.
     */
    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        int b = SharedPreference.getBuyChoice(getApplicationContext());
        if (b == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }


    private void setViewId() {
        // Font used only for the settings toast text; onClick still checks it for null before use.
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


        confettiLottie = (LottieAnimationView) findViewById(R.id.confetti_lottie);

        hen1Lottie = (LottieAnimationView) findViewById(R.id.hen1Lottie);
        hen2Lottie = (LottieAnimationView) findViewById(R.id.hen2Lottie);
        hen3Lottie = (LottieAnimationView) findViewById(R.id.hen3Lottie);
        hen4Lottie = (LottieAnimationView) findViewById(R.id.hen4Lottie);
        hen5Lottie = (LottieAnimationView) findViewById(R.id.hen5Lottie);

        imgHen1 = (ImageView) findViewById(R.id.imgHen1);
        imgHen2 = (ImageView) findViewById(R.id.imgHen2);
        imgHen3 = (ImageView) findViewById(R.id.imgHen3);
        imgHen4 = (ImageView) findViewById(R.id.imgHen4);
        imgHen5 = (ImageView) findViewById(R.id.imgHen5);

        eggRaysLayout = (ConstraintLayout) findViewById(R.id.raysLayout);
        eggImg = (ImageView) findViewById(R.id.eggView);
        raysImg = (ImageView) findViewById(R.id.raysView);
        egg1 = (ImageView) findViewById(R.id.egg1);
        egg2 = (ImageView) findViewById(R.id.egg2);
        egg3 = (ImageView) findViewById(R.id.egg3);
        egg4 = (ImageView) findViewById(R.id.egg4);
        egg5 = (ImageView) findViewById(R.id.egg5);
        hintHand = (ImageView) findViewById(R.id.hintHand);

        basket = (ConstraintLayout) findViewById(R.id.basket);
        basketEggs = (ConstraintLayout) findViewById(R.id.eggs);

        hen1Lottie.setOnClickListener(this);
        hen2Lottie.setOnClickListener(this);
        hen3Lottie.setOnClickListener(this);
        hen4Lottie.setOnClickListener(this);
        hen5Lottie.setOnClickListener(this);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A long press opens language settings and finishes this screen; a short press only shows
        // a toast asking for the long press.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent send = new Intent(FindHiddenEggActivity.this, LangSettingActivity.class);
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        // Order here is the order hens appear in showHens; indices 0..4 match eggPos 1..5.
        lottieView = new LottieAnimationView[]{hen1Lottie, hen2Lottie, hen3Lottie, hen4Lottie, hen5Lottie};
    }

    private void setCategoryToggleValues() {
        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);
    }

    /**
     * Hides eggs, hens, hint and rays, zeroes the counters and disables every hen so nothing is
     * tappable during the intro, then starts the showHens chain.
     */
    private void startGame() {
        egg1.setVisibility(View.INVISIBLE);
        egg2.setVisibility(View.INVISIBLE);
        egg3.setVisibility(View.INVISIBLE);
        egg4.setVisibility(View.INVISIBLE);
        egg5.setVisibility(View.INVISIBLE);
        hen1Lottie.setVisibility(View.INVISIBLE);
        hen2Lottie.setVisibility(View.INVISIBLE);
        hen3Lottie.setVisibility(View.INVISIBLE);
        hen4Lottie.setVisibility(View.INVISIBLE);
        hen5Lottie.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        eggRaysLayout.setVisibility(View.INVISIBLE);
        animCount = 0;
        eggCollected=0;
        disableAll();
        showHens();
        // nextInt(5) gives 0..4, so adding 1 yields 1..5 to match the hen cases. Setting it after
        // showHens is fine because it is first read in setEgg about 5000 ms later: 2500 ms of
        // hens, a 1000 ms basket slide, then a 1500 ms delay.
        eggPos = r.nextInt(5) + 1;
    }

    private void startAnimation() {
        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);
        // The casts require the blink and network_blink drawables to be animation lists; another
        // drawable type would throw a ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) btnBattery.getDrawable();
        AnimationDrawable anim2 = (AnimationDrawable) btnNetwork.getDrawable();
        anim.start();
        anim2.start();
    }

    /**
     * Animates one randomly chosen top button at a time in an endless loop: whenever the shared
     * animation ends, the list is reshuffled and the same Animation object restarts on whichever
     * button is now first.
     */
    private void buttonanimation() {
        final ArrayList<View> btnlist = new ArrayList<View>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(animation2);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaches the animation from the previous button before it is reused on the next
                // one.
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
     * Shows one hen per call and then schedules the next call 500 ms later. The first call is at 0
     * ms and the fifth at 2000 ms; at 2500 ms animCount reaches 5, the array length, so the chain
     * stops, resets the index and brings in the basket with isFirst true.
     */
    private void showHens() {
        // The static image stands in until the Lottie clip is loaded and playing.
        lottieView[animCount].setImageResource(R.drawable.hen_sitting);
        lottieView[animCount].setVisibility(View.VISIBLE);
        lottieView[animCount].setAnimation("henidel.json");
        lottieView[animCount].playAnimation();
        lottieView[animCount].setRepeatCount(LottieDrawable.INFINITE);
        if (!isPaused) {
            myMediaPlayer.playSound(R.raw.wordpop);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animCount++;
                if (animCount < lottieView.length) {
                    showHens();
                } else {
                    animCount = 0;
                    basketComes(true);
                }
            }
        }, 500);
    }

    /**
     * Starts the hint clip on the hen named by eggPos; 0 or any value outside 1..5 matches no case
     * and does nothing.
     */
    private void setEgg() {
        switch (eggPos) {
            case 1:
                eggAnimationSet(hen1Lottie,imgHen1);
                break;
            case 2:
                eggAnimationSet(hen2Lottie,imgHen2);
                break;
            case 3:
                eggAnimationSet(hen3Lottie,imgHen3);
                break;
            case 4:
                eggAnimationSet(hen4Lottie,imgHen4);
                break;
            case 5:
                eggAnimationSet(hen5Lottie,imgHen5);
                break;
        }
    }

    /**
     * Plays the hint clip once on the egg hen. Its start hides that hen's static picture; its end
     * removes the listener and returns the hen to the looping idle clip.
     */
    private void eggAnimationSet(final LottieAnimationView lottieAnimationView,final ImageView imgHen) {
        lottieAnimationView.setImageResource(R.drawable.hen_sitting);
        lottieAnimationView.setAnimation("henpakpak.json");
        lottieAnimationView.playAnimation();
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the listener first keeps it from firing again when later clips on this
                // same view end.
                lottieAnimationView.removeAnimatorListener(this);
                animationRestart(lottieAnimationView);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imgHen.setImageResource(0);
                imgHen.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Posted with no delay, so the swap back to the idle loop happens after the current animator
     * callback returns, not inside it.
     */
    private void animationRestart(final LottieAnimationView henLottie) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                henLottie.clearAnimation();
                henLottie.setImageResource(R.drawable.hen_sitting);
                henLottie.setAnimation("henidel.json");
                henLottie.playAnimation();
                henLottie.setRepeatCount(LottieDrawable.INFINITE);
            }
        }, 0);
    }

    /**
     * A disabled view ignores taps, so the shared onClick is not reached for these hens.
     */
    private void disableAll() {
        hen1Lottie.setEnabled(false);
        hen2Lottie.setEnabled(false);
        hen3Lottie.setEnabled(false);
        hen4Lottie.setEnabled(false);
        hen5Lottie.setEnabled(false);
    }
    private void enableAll() {
        hen1Lottie.setEnabled(true);
        hen2Lottie.setEnabled(true);
        hen3Lottie.setEnabled(true);
        hen4Lottie.setEnabled(true);
        hen5Lottie.setEnabled(true);
    }

    /**
     * Shows the hand and runs the zoom animation once, forced to 500 ms; the first tap in onClick
     * hides it.
     */
    private void hintMove(final ImageView hintHand) {
        hintHand.setVisibility(View.VISIBLE);
        Animation hintAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        hintAnim.setDuration(500);
        hintHand.startAnimation(hintAnim);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Runs on every resume because the bar can return while the screen is away.
        RemoveBackButton.hideBackButtonBar(this);

        if (activityPaused) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        // Background music restarts on each resume because onPause stops it.
        myMediaPlayerBackground.playSoundloop(R.raw.toy_piano);
    }

    @Override
    public void onClick(final View v) {
        // Any tap, hen or button, removes the hint hand.
        hintHand.clearAnimation();
        hintHand.setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            // A hen whose number equals eggPos starts the egg-found sequence; any other hen gets
            // the wrong-tap reaction.
            case R.id.hen1Lottie:
                if(eggPos==1) {
                    getEgg(hen1Lottie,egg1);
                    hen1Lottie.setEnabled(false);
                }else{
                    wrongClick(hen1Lottie);
                }
                break;
            case R.id.hen2Lottie:
                if(eggPos==2) {
                    hen2Lottie.pauseAnimation();
                    getEgg(hen2Lottie,egg2);
                    hen2Lottie.setEnabled(false);
                }else{
                    wrongClick(hen2Lottie);
                }
                break;
            case R.id.hen3Lottie:
                if(eggPos==3) {
                    hen3Lottie.pauseAnimation();
                    getEgg(hen3Lottie,egg3);
                    hen3Lottie.setEnabled(false);
                }else{
                    wrongClick(hen3Lottie);
                }
                break;
            case R.id.hen4Lottie:
                if(eggPos==4) {
                    hen4Lottie.pauseAnimation();
                    getEgg(hen4Lottie,egg4);
                    hen4Lottie.setEnabled(false);
                }else{
                    wrongClick(hen4Lottie);
                }
                break;
            case R.id.hen5Lottie:
                if(eggPos==5) {
                    hen5Lottie.pauseAnimation();
                    getEgg(hen5Lottie,egg5);
                    hen5Lottie.setEnabled(false);
                }else{
                    wrongClick(hen5Lottie);
                }
                break;
            // Builds a custom toast view, red with yellow text, shown near the top 80 px down,
            // telling the user to long-press instead.
            case R.id.btnSetting: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                TextView tv = new TextView(getApplicationContext());
                tv.setText(getString(R.string.long_press));
                if (typeface != null)
                    tv.setTypeface(typeface);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
                tv.setBackgroundColor(Color.RED);
                tv.setTextColor(Color.YELLOW);
                tv.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(tv);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
            }
            break;
            // Each navigation button returns to MainActivity with its own category extra,
            // category1 to category6. CLEAR_TOP reuses an existing MainActivity in the stack, and
            // the interstitial is requested after this screen finishes.
            case R.id.btnCat1: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category1");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.btnCat2: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category2");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.btnCat3: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category3");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.animGame: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category4");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.animGameTwo: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category5");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.newGameAdd: {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent send = new Intent(this, MainActivity.class);
                send.putExtra("category", "category6");
                send.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(send);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }
            break;
            case R.id.btnBattery: {
                // Stops any effect that is playing so the button sound does not overlap it.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
            }
            break;
            case R.id.btnNetwork: {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
            }
            break;
        }

    }

    /**
     * Disables only the tapped hen while its standing clip plays, and plays an angry sound 1400 ms
     * later. When the clip ends, the hen is enabled again and goes back to the idle loop, so the
     * other hens stay tappable the whole time.
     */
    private void wrongClick(final LottieAnimationView henLottie) {
        if(!isPaused){
            myMediaPlayer.playSound(R.raw.drag_wrong);
        }
        henLottie.setImageResource(R.drawable.hen_sitting);
        henLottie.setAnimation("henstand.json");
        henLottie.playAnimation();
        henLottie.setRepeatCount(0);
        henLottie.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isPaused){
                    myMediaPlayer.playSound(R.raw.angry_chicken);
                }
            }
        }, 1400);

        henLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes itself so the idle loop started below does not run this re-enable logic
                // again.
                henLottie.removeAnimatorListener(this);
                henLottie.setEnabled(true);
                henLottie.setImageResource(R.drawable.hen_sitting);
                henLottie.setAnimation("henidel.json");
                henLottie.playAnimation();
                henLottie.setRepeatCount(LottieDrawable.INFINITE);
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
     * Timed sequence after a correct tap: at 0 ms the egg appears, every hen is disabled and the
     * got-egg clip plays once; at 1400 ms there is a cluck; at 2500 ms clapping, confetti and
     * rotating rays start, the egg picture is cleared and restartGame is queued, and its body runs
     * at 4000 ms.
     */
    private void getEgg(final LottieAnimationView henLottie, final ImageView eggView) {
        henLottie.setImageResource(R.drawable.hen_sitting);
        henLottie.setAnimation("hengotegg.json");
        henLottie.playAnimation();
        henLottie.setRepeatCount(0);
        henLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                henLottie.removeAnimatorListener(this);
                // Returns the hen to its idle loop once the got-egg clip finishes.
                animationRestart(henLottie);
            }
        });
        eggView.setImageResource(R.drawable.egg_game_egg);
        eggView.setVisibility(View.VISIBLE);
        // Keeps further taps from starting a second sequence while these timers are pending.
        disableAll();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isPaused){
                    myMediaPlayer.playSound(R.raw.chicken_cluck);
                }
            }
        }, 1400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isPaused){
                    myMediaPlayer.playSound(R.raw.clap);
                }
                startConfetti();
                eggRaysLayout.setVisibility(View.VISIBLE);
                Animation rotateAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);
                raysImg.startAnimation(rotateAnimation);
                // Only the image is cleared; the view stays visible but empty until it is set
                // again on the next find.
                eggView.setImageResource(0);
                restartGame();
            }
        }, 2500);
    }

    /**
     * After 1500 ms, hides the rays, sets eggPos to 0 so no hen matches, counts the egg and hands
     * over to showCollectEgg.
     */
    private void restartGame() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                eggPos = 0;
                t = 500;
                disableAll();
                eggRaysLayout.setVisibility(View.INVISIBLE);
                eggCollected++;
                showCollectEgg();
            }
        }, 1500);
    }

    /**
     * Chooses the next hen at once but waits 1000 ms before enabling the hens and playing the
     * hint; the same hen can be picked twice in a row.
     */
    private void resetGame() {
        eggPos = r.nextInt(5) + 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableAll();
                if(!isPaused){
                    myMediaPlayer.playSound(R.raw.chicken_cluck);
                }
                setEgg();
            }
        }, 1000);
    }

    /**
     * Reveals the first eggCollected slots and bursts sparks on the next slot. With five slots and
     * eggCollected 2, slots 0 and 1 show and sparks hit slot 2. At eggCollected 5, all five show,
     * no burst happens and the basket leaves; otherwise a new round starts.
     */
    private void showCollectEgg() {
        if(eggCollected<=basketEggs.getChildCount()){
            for(int i=0;i<eggCollected;i++){
                basketEggs.getChildAt(i).setVisibility(View.VISIBLE);
            }
            // Index eggCollected is the slot after the last visible one and exists only while
            // below the child count.
            if(eggCollected<basketEggs.getChildCount()){
                startOneShotParticle(basketEggs.getChildAt(eggCollected));
            }
        }
        if(eggCollected==basketEggs.getChildCount()){
            basketGone();
        }else{
            resetGame();
        }
    }

    /**
     * One playthrough per call, reused both for each found egg and for a full basket.
     */
    private void startConfetti() {
        confettiLottie.setAnimation("confetti.json");
        confettiLottie.playAnimation();
        confettiLottie.setRepeatCount(0);
    }

    /**
     * Slides the basket 2000 px left over 2000 ms. When that ends, the slots are emptied and the
     * basket comes back with isFirst false, which leads to resetGame rather than the hint.
     */
    private void basketGone() {
        startConfetti();
        TranslateAnimation animation = new TranslateAnimation(0, -2000, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(2000); // animation duration
        basket.startAnimation(animation); // use animation to basket
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                eggCollected=0;
                for(int i=0;i<basketEggs.getChildCount();i++){
                    basketEggs.getChildAt(i).setVisibility(View.INVISIBLE);
                }
                basketComes(false);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * isFirst is true only when called from showHens: it may show the hint, then after 1500 ms
     * enables the hens and starts the hint clip. With false, resetGame takes over, adding its own
     * 1000 ms wait.
     */
    private void basketComes(final boolean isFirst) {
        TranslateAnimation animation = new TranslateAnimation(-2000,0, 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
        animation.setDuration(1000); // animation duration
        basket.setVisibility(View.VISIBLE);
        basket.startAnimation(animation); // use animation to basket
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(!isPaused){
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (isFirst) {
                    if (hint) {
                        hintMove(hintHand);
                        hint = false;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableAll();
                            if(!isPaused){
                                myMediaPlayer.playSound(R.raw.chicken_cluck);
                            }
                            setEgg();
                        }
                    }, 1500);
                } else {
                    resetGame();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Allows up to 100 spark particles, each living 600 ms; oneShot emits 20 of them once from the
     * given slot's position.
     */
    private void startOneShotParticle(View eggView) {
        ParticleSystem system = new ParticleSystem((Activity) this, 100, R.drawable.spark, 600);
        system.setSpeedRange(0.15f, 0.35f).oneShot(eggView, 20);
    }

    /**
     * Short pop animation as feedback on a tapped button.
     */
    private void animateClicked(View v) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        v.startAnimation(animation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        myMediaPlayer.StopMp();
        myMediaPlayerBackground.StopMp();
    }

    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        MyConstant.showNewApp = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "category6");
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();

    }


    @Override
    public void onStop() {
        super.onStop();
        // Also set here so delayed sounds stay muted if onStop runs without a matching onResume.
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback on this handler, so the hen chain, the
        // egg-sequence timers and round restarts do not touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
