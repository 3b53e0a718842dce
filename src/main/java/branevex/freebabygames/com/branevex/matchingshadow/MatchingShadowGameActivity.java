/*
 * Runs a drag-and-drop shadow-matching game: each round picks four random sea animals, shows them
 * one by one as grey silhouettes, then offers a coloured copy of one animal as a draggable item. A
 * drop counts as a match when the item's tag equals the silhouette's tag; the match plays bubbles
 * and a Lottie clip, then slides the animal off-screen in its stored direction. Control runs in a
 * chain: setUpGame, animateShadows, setUpDragItem, a touch that starts the drag, MyDragListener,
 * animateAnimal, moveAnimal, and back to setUpDragItem or setUpGame. The fields count, animCount,
 * tempList and isFirst carry that state between steps, and isPaused mutes effect sounds while the
 * screen is not in front. The buttons around the board leave for MainActivity with a category
 * extra, or for the language screen on a long press.
 */
package branevex.freebabygames.com.branevex.matchingshadow;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipDescription;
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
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
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for every navigation, settings and status button, and owns two inner
 * listeners that drive the drag.
 */
public class MatchingShadowGameActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView btnSetting;
    ImageView btnCat1, btnCat2, btnCat3;
    ImageView btnAnimGame,btnAnimGame2,btnNewGame;
    private ImageView btnBattery, btnNetwork;
    private MyAdView myAdView;
    MyMediaPlayer myMediaPlayer;
    /**
     * Pool of every animal the game can deal; setUpGame takes its first four after a shuffle, so
     * it must hold at least four entries.
     */
    ArrayList<FishList> fishLists;
    /**
     * The four animals of the current round. It is reshuffled after they are placed in the slots,
     * so the drag order differs from the slot order.
     */
    ArrayList<FishList> tempList;
    MyMediaPlayerBackground myMediaPlayerBackground;
    ImageView dragItem;
    ImageView obj1, obj2, obj3, obj4;
    ImageView hintHand;
    private Typeface typeface;
    private LinearLayout lladView;
    private SharedPreference sharedPreference;
    private View view;
    /**
     * Bound to the main looper so every delayed step of the round chain runs on the UI thread and
     * may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Number of animals matched this round, and also the index in tempList of the next drag item;
     * it reaches 4 when the round is complete.
     */
    int count = 0;
    /**
     * Index of the next silhouette animateShadows will reveal, from 0 to 3; it is reset to 0 once
     * all four are shown.
     */
    int animCount = 0;
    /**
     * True only until the first drag item of this activity instance finishes its pop-in animation,
     * so the hint hand appears just once.
     */
    boolean isFirst;
    LottieAnimationView anim1Lottie, anim2Lottie, anim3Lottie, anim4Lottie;
    /**
     * Holds the four drop targets in slot order, matching anim1Lottie to anim4Lottie and the
     * quadrant logic in showHint.
     */
    private ImageView shadows[];
    /**
     * Set in onPause, onStop and onBackPressed and cleared in onResume; the effect sounds in the
     * round chain check it before playing.
     */
    private boolean isPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_shadow_game);

        myAdView = new MyAdView(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        isFirst = true;
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(getApplicationContext());
        // Views are bound before loadItems and setUpGame because setUpGame writes images and tags
        // into them at once.
        setViewId();
        loadItems();
        setUpGame();
        buttonanimation();
        startAnimation();
        setCategoryToggleValues();
        settingBannerAd();
        MyAdmob.createAd(this,null);
    }

    /**
     * Shows the banner only when the stored purchase choice is 0; any other value hides the ad
     * container completely.
     */
    private void settingBannerAd() {
        lladView=(LinearLayout) findViewById(R.id.lladView);
        if(SharedPreference.getBuyChoice(getApplicationContext()) == 0){
            myAdView.SetAD(lladView);
        }else{
            lladView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view, attaches click listeners, and wires the drag: the single dragItem starts
     * drags and all four silhouettes listen for drops.
     */
    private void setViewId() {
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
        dragItem = (ImageView) findViewById(R.id.dragItem);
        obj1 = (ImageView) findViewById(R.id.ob1);
        obj2 = (ImageView) findViewById(R.id.ob2);
        obj3 = (ImageView) findViewById(R.id.ob3);
        obj4 = (ImageView) findViewById(R.id.ob4);
        hintHand = (ImageView) findViewById(R.id.hintHand);

        anim1Lottie = (LottieAnimationView) findViewById(R.id.lottiAni1);
        anim2Lottie = (LottieAnimationView) findViewById(R.id.lottiAni2);
        anim3Lottie = (LottieAnimationView) findViewById(R.id.lottiAni3);
        anim4Lottie = (LottieAnimationView) findViewById(R.id.lottiAni4);
        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        // A short tap on settings only shows a toast, while a long press opens the language screen
        // and closes this one; returning true consumes the press so no click follows it.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(MatchingShadowGameActivity.this, LangSettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MatchingShadowGameActivity.this.startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                return true;
            }
        });


        // The touch listener runs only while dragItem is enabled, because Android skips
        // OnTouchListener on a disabled view, so setEnabled gates when dragging is possible.
        dragItem.setOnTouchListener(new MyTouchListener());
        obj1.setOnDragListener(new MyDragListener());
        obj2.setOnDragListener(new MyDragListener());
        obj3.setOnDragListener(new MyDragListener());
        obj4.setOnDragListener(new MyDragListener());
        shadows = new ImageView[]{obj1,obj2,obj3,obj4};
    }

    private void setCategoryToggleValues() {
        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);

    }

    /**
     * Swaps the battery and network icons for frame animations and starts them so both blink
     * constantly.
     */
    private void startAnimation() {
        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);

        // The cast needs blink and network_blink to be animation-list drawables; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable btnBatbtryAnim = (AnimationDrawable) btnBattery.getDrawable();
        btnBatbtryAnim.start();
        AnimationDrawable btnNetworkAnim = (AnimationDrawable) btnNetwork.getDrawable();
        btnNetworkAnim.start();
    }

    /**
     * Keeps one of the six top buttons pulsing at any time: it animates the first button of a
     * shuffled list, and each time the animation ends it reshuffles and animates the new first
     * button.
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
                // The same Animation object is reused, so the old button is cleared first so that
                // only one button runs it at a time.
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
     * Fills the pool with 13 animals, each given as a silhouette drawable, a Lottie asset path and
     * the exit direction that moveAnimal reads.
     */
    private void loadItems() {
        tempList = new ArrayList<>();
        fishLists = new ArrayList<>();
        fishLists.clear();

        fishLists.add(new FishList(R.drawable.sc1, "sea_animal/sc1.json","up"));
        fishLists.add(new FishList(R.drawable.sea_new_animal3, "sea_animal/sc6.json","right"));
        fishLists.add(new FishList(R.drawable.sc3, "sea_animal/sc3.json","down"));
        fishLists.add(new FishList(R.drawable.sc4, "sea_animal/sc4.json","up"));
        fishLists.add(new FishList(R.drawable.sc5, "sea_animal/sc5.json","down"));
        fishLists.add(new FishList(R.drawable.sea_new_animal1, "sea_animal/sc7.json","left"));
        fishLists.add(new FishList(R.drawable.sc8, "sea_animal/sc8.json","up"));
        fishLists.add(new FishList(R.drawable.sea_new_animal2, "sea_animal/sc9.json","right"));
        fishLists.add(new FishList(R.drawable.sc10, "sea_animal/sc10.json","up"));
        fishLists.add(new FishList(R.drawable.sc11, "sea_animal/sc11.json","left"));
        fishLists.add(new FishList(R.drawable.sc12, "sea_animal/sc12.json","right"));
        fishLists.add(new FishList(R.drawable.sc13, "sea_animal/sc13.json","up"));
        fishLists.add(new FishList(R.drawable.sc14, "sea_animal/sc14.json","left"));

    }

    /**
     * Deals a new round: resets the match count, chooses four animals, loads their images, Lottie
     * clips and tags into the four slots, hides everything, and after one second starts revealing
     * the silhouettes.
     */
    private void setUpGame() {
        count = 0;
        Collections.shuffle(fishLists);
        tempList.clear();
        // After the shuffle the first four pool entries form the round, so no animal appears twice
        // in one round.
        for (int i = 0; i < 4; i++) {
            tempList.add(fishLists.get(i));
        }
        anim1Lottie.setAnimation(tempList.get(0).getImgLottAni());
        anim2Lottie.setAnimation(tempList.get(1).getImgLottAni());
        anim3Lottie.setAnimation(tempList.get(2).getImgLottAni());
        anim4Lottie.setAnimation(tempList.get(3).getImgLottAni());
        obj1.setImageResource(tempList.get(0).getImg());
        obj2.setImageResource(tempList.get(1).getImg());
        obj3.setImageResource(tempList.get(2).getImg());
        obj4.setImageResource(tempList.get(3).getImg());

        // The direction goes under the keyed tag R.id.dir, separate from the plain tag below, so
        // both values can live on the same view.
        obj1.setTag(R.id.dir, tempList.get(0).getMoveDirection());
        obj2.setTag(R.id.dir, tempList.get(1).getMoveDirection());
        obj3.setTag(R.id.dir, tempList.get(2).getMoveDirection());
        obj4.setTag(R.id.dir, tempList.get(3).getMoveDirection());


        // The plain tag is the drawable resource id as text; the drop test compares it with the
        // drag item's tag, which is built the same way.
        obj1.setTag(String.valueOf(tempList.get(0).getImg()));
        obj2.setTag(String.valueOf(tempList.get(1).getImg()));
        obj3.setTag(String.valueOf(tempList.get(2).getImg()));
        obj4.setTag(String.valueOf(tempList.get(3).getImg()));

        anim1Lottie.setVisibility(View.INVISIBLE);
        anim2Lottie.setVisibility(View.INVISIBLE);
        anim3Lottie.setVisibility(View.INVISIBLE);
        anim4Lottie.setVisibility(View.INVISIBLE);

        // Every slot starts hidden so animateShadows can reveal them one at a time.
        obj1.setVisibility(View.INVISIBLE);
        obj2.setVisibility(View.INVISIBLE);
        obj3.setVisibility(View.INVISIBLE);
        obj4.setVisibility(View.INVISIBLE);
        dragItem.setVisibility(View.INVISIBLE);
        // Disabled so no drag can start before the silhouettes are shown and the item has popped
        // in.
        dragItem.setEnabled(false);

        // A grey colour filter over the animal's own image is what turns it into a shadow.
        obj1.setColorFilter(getResources().getColor(R.color.grey));
        obj2.setColorFilter(getResources().getColor(R.color.grey));
        obj3.setColorFilter(getResources().getColor(R.color.grey));
        obj4.setColorFilter(getResources().getColor(R.color.grey));
        // Reshuffled after the slots are filled so tempList now gives the order in which drag
        // items are offered, not the slot order.
        Collections.shuffle(tempList);

        // One second after dealing, the silhouettes start to appear; with the 500 ms steps in
        // animateShadows the drag item arrives about three seconds after setUpGame.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateShadows();
            }
        },1000);



    }

    /**
     * Shows the animal at index count as the drag item with a 300 ms pop-in and a pop sound, and
     * enables dragging only when the pop-in ends.
     */
    private void setUpDragItem() {
        // count must stay below 4 here; moveAnimal calls this method only while count < 4 and
        // calls setUpGame otherwise.
        dragItem.setImageResource(tempList.get(count).getImg());
        dragItem.setTag(String.valueOf(tempList.get(count).getImg()));

        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.scaleup);
        animScale.setDuration(300);
        dragItem.setVisibility(View.VISIBLE);
        dragItem.startAnimation(animScale);
        animScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // onAnimationStart gives the sound the same timing as the visual pop-in.
                if(!isPaused)     myMediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On the first item the hint is delayed 600 ms and shown together with enabling;
                // later items are enabled at once with no hint.
                if(isFirst){
                    isFirst = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dragItem.setEnabled(true);
                            showHint();
                        }
                    },600);
                }else{
                    dragItem.setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reveals the silhouette at animCount with a pop, then schedules itself every 500 ms until all
     * four are visible, and after that hands off to setUpDragItem.
     */
    private void animateShadows() {
        shadows[animCount].setVisibility(View.VISIBLE);
        if(!isPaused) myMediaPlayer.playSound(R.raw.wordpop);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: after slot 0 appears, animCount becomes 1 and slot 1 appears 500 ms
                // later; after slot 3, animCount becomes 4, which fails the test, so it resets to
                // 0 and the drag item is set up.
                animCount++;
                if (animCount < shadows.length) {
                    animateShadows();
                } else {
                    animCount = 0;
                    setUpDragItem();
                }
            }
        }, 500);
    }

    /**
     * Sends the hint hand, endlessly and 1 s per pass, a quarter of the screen in each axis toward
     * the slot whose tag matches the drag item.
     */
    private void showHint() {
        int screenHeight = DisplayManager.getScreenHeight(this);
        int screenWidth = DisplayManager.getScreenWidth(this);

        // This default path goes down and right, the same as the obj4 case, and is used if no slot
        // tag matches.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                screenWidth / 4f,
                0,
                screenHeight / 4f);
        // obj1 sends the hand up-left, obj2 up-right, obj3 down-left and obj4 down-right; on a
        // 1080 by 1920 screen, obj2 gives an offset of +270 px across and -480 px down.
        if (dragItem.getTag().toString().equals(obj1.getTag().toString())) {
            translateAnimation = new TranslateAnimation(
                    0,
                    -screenWidth / 4f,
                    0,
                    -screenHeight / 4f);
        } else if (dragItem.getTag().toString().equals(obj2.getTag().toString())) {
            translateAnimation = new TranslateAnimation(
                    0,
                    screenWidth / 4f,
                    0,
                    -screenHeight / 4f);

        } else if (dragItem.getTag().toString().equals(obj3.getTag().toString())) {
            translateAnimation = new TranslateAnimation(
                    0,
                    -screenWidth / 4f,
                    0,
                    screenHeight / 4f);

        } else if (dragItem.getTag().toString().equals(obj4.getTag().toString())) {
            translateAnimation = new TranslateAnimation(
                    0,
                    screenWidth / 4f,
                    0,
                    screenHeight / 4f);

        }
        // The infinite repeat keeps the hint running until MyTouchListener clears it when a drag
        // starts.
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        hintHand.setVisibility(View.VISIBLE);
        hintHand.startAnimation(translateAnimation);
    }

    /**
     * Plays the Lottie clip of the slot that was just matched once, then passes that view to
     * moveAnimal to fly it off-screen in the slot's stored direction.
     */
    private void animateAnimal(final View v) {
        anim1Lottie.clearAnimation();
        anim2Lottie.clearAnimation();
        anim3Lottie.clearAnimation();
        anim4Lottie.clearAnimation();
        LottieAnimationView lottieAnimationView = anim1Lottie;
        // The slot view id picks the Lottie view of the same position; an unknown id keeps
        // anim1Lottie.
        switch (v.getId()) {
            case R.id.ob1:
                lottieAnimationView = anim1Lottie;
                break;
            case R.id.ob2:
                lottieAnimationView = anim2Lottie;
                break;
            case R.id.ob3:
                lottieAnimationView = anim3Lottie;
                break;
            case R.id.ob4:
                lottieAnimationView = anim4Lottie;
                break;
            default:
                break;
        }
        // The Lottie view becomes visible just as the silhouette is hidden by the drop handler, so
        // the animal seems to come alive in place.
        lottieAnimationView.setVisibility(View.VISIBLE);
        // A repeat count of 0 plays the clip once, so onAnimationEnd fires and the exit move can
        // begin.
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
        // The variable is reassigned in the switch, so the inner listener needs this separate
        // effectively final copy to capture it.
        LottieAnimationView finalLottieAnimationView = lottieAnimationView;
        // drop listeners from earlier rounds so the animal moves only once
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("SOUND_TEST", "playAlienSound... ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The direction is read from the slot's keyed tag set in setUpGame.
                moveAnimal(finalLottieAnimationView, v.getTag(R.id.dir).toString());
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
     * Slides the animal out over one second: 3000 px up or down, or 2000 px right; any other
     * direction string moves it left. At the end it either offers the next drag item or deals a
     * new round.
     */
    private void moveAnimal(
            final View v, String direction
    ) {
        TranslateAnimation translateAnimation;
        // Example: "right" moves the view from x 0 to x 2000 while y stays 0; a value such as
        // "left" or an unknown word falls to the last branch and moves to x -2000.
        if (direction.equals("up"))
            translateAnimation = new TranslateAnimation(0, 0, 0, -3000);
        else if (direction.equals("down"))
            translateAnimation = new TranslateAnimation(0, 0, 0, 3000);
        else if (direction.equals("right"))
            translateAnimation = new TranslateAnimation(0, 2000, 0, 0);
        else
            translateAnimation = new TranslateAnimation(0, -2000, 0, 0);
        translateAnimation.setDuration(1000);
        v.setVisibility(View.VISIBLE);
        v.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The animal sound starts with the movement and is skipped while the screen is
                // paused.
                if(!isPaused) playAlienSound();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end because the translation is not kept and the view would
                // otherwise snap back into its slot.
                v.setVisibility(View.INVISIBLE);
                // count was raised in the drop handler before this chain began; after the fourth
                // match it equals 4, so a fresh round is dealt instead of another item.
                if (count < 4)
                    setUpDragItem();
                else
                    setUpGame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays one of nine animal sounds chosen evenly at random.
     */
    private void playAlienSound() {
        // nextInt(9) returns 0 to 8: cases 0 to 7 map to m1 to m8, and the default branch, reached
        // only by 8, plays m9.
        int num = new Random().nextInt(9);
        switch (num){
            case 0:
                myMediaPlayer.playSound(R.raw.m1);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.m2);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.m3);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.m4);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.m5);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.m6);
                break;
            case 6:
                myMediaPlayer.playSound(R.raw.m7);
                break;
            case 7:
                myMediaPlayer.playSound(R.raw.m8);
                break;
            default:
                myMediaPlayer.playSound(R.raw.m9);
                break;
        }







    }


    /**
     * Every click first pops the button and plays a click sound, then acts according to which view
     * was tapped.
     */
    @Override
    public void onClick(View v) {
        animateClicked(v);
        myMediaPlayer.playSound(R.raw.click);
        Intent intent;
        switch (v.getId()) {
            case R.id.btnSetting:
                // Builds a custom red and yellow toast near the top that tells the user to
                // long-press, since only a long press opens settings.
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
                break;

            // Each category button opens MainActivity with its own category extra, clears the
            // activities above it, closes this screen without a transition, and then asks for an
            // interstitial ad.
            case R.id.btnCat1:
                //start splash category
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnCat2:
                //start kids category
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category2");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnCat3:
                //start monster category
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category3");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.animGame:
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category4");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;
            case R.id.animGameTwo:
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category5");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;
            case R.id.newGameAdd:
                //start new added category
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category6");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;
            // Battery and network stop whatever effect is playing so their clip is not mixed with
            // it.
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
                break;
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
                break;
            default:
                break;
        }

    }


    // DRAG AND DROP IMPLEMENTATION

    private boolean dropEventNotHandled(
            DragEvent dragEvent) {
        // In ACTION_DRAG_ENDED, getResult is false when no listener accepted the drop.
        return !dragEvent.getResult();
    }


    /**
     * Attached to all four silhouettes; each one receives the events of every drag, and only the
     * listener under the finger receives ACTION_DROP.
     */
    class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(
                final View v, final DragEvent event) {
            // The local state is the dragged view passed to startDrag; it is kept in the shared
            // field so later events can use it.
            if (event.getLocalState() != null) {
                view = (View) event.getLocalState();
            }
            if (view != null)
                Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            int action = event.getAction();
            switch (action) {
                // Each of the four listeners gets this event; setting alpha to 0 hides the real
                // item so only the drag shadow moves with the finger.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (view != null) {
                        view.clearAnimation();
                        view.setAlpha(0);
                        Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    if (view == null)
                        break;
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;
                // The alpha is restored in a post, after the event handling; on a correct drop the
                // item is already invisible, so restoring alpha does not show it again.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        Log.d("ACTION_DRAG_ENDED", "ended" + view.getTag() + " : " + v.getTag());
                        view.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        view.setAlpha(1);
                                    }
                                });
                    }
                    break;
                // A drop matches when the item's plain tag, its drawable id, equals the slot's
                // tag; only then does the round go on, and a wrong drop leaves the item visible in
                // place with a buzz sound.
                case DragEvent.ACTION_DROP:
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());
                        if (view.getTag().toString().equals(v.getTag().toString())) {
                            Log.d("TAG", "onDrag: entered");
                            myMediaPlayer.playSound(R.raw.fishappear);
                            // Disabled so no second drag can start until setUpDragItem enables the
                            // next item.
                            view.setEnabled(false);
                            view.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.INVISIBLE);
                            startOneShotParticle(v);
                            // The counter is raised before animateAnimal because moveAnimal reads
                            // it at the end to choose between the next item and a new round.
                            count++;
                            animateAnimal(v);

                        } else {
                            Log.d("TAG", "onDragWrong: entered");
                            if(!isPaused) myMediaPlayer.playSound(R.raw.drag_wrong);
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true, above all for ACTION_DRAG_STARTED, keeps this view registered for
            // the later events of the drag, including ACTION_DROP.
            return true;
        }
    } // end class MyDragListener

    /**
     * Bursts 10 bubble particles from the matched slot at once, taken from a pool of up to 100,
     * each living 600 ms.
     */
    private void startOneShotParticle(View iv) {
        new ParticleSystem(this, 100, R.drawable.bubble_100, 600)
                .setSpeedRange(0.45f, 0.5f)
                .oneShot(iv, 10);
    }

    /**
     * Starts a system drag as soon as the finger touches the drag item, carrying its tag as plain
     * text and the view itself as local state for MyDragListener.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // create drag data and shadow
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(
                            view.getTag().toString(),
                            clipDescription,
                            item);
                    View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                    // The opaque flag makes the shadow fully opaque, and passing view as local
                    // state is what onDrag reads back through getLocalState.
                    view.startDrag(dragData, myShadow, view, View.DRAG_FLAG_OPAQUE);
                    // Any drag ends the hint, including the infinite animation started by
                    // showHint.
                    hintHand.clearAnimation();
                    hintHand.setVisibility(View.INVISIBLE);
                    break;
                // Lifting the finger without a drag having started makes the item visible again.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }


    }

    /**
     * Back stops sounds, marks the screen paused, and returns to MainActivity on category6 with no
     * transition.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        isPaused = true;
        // Sets a shared flag in MyConstant before leaving.
        MyConstant.showNewApp = true;
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "category6");
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }
    /**
     * Plays a small pop-in on the tapped button as press feedback.
     */
    private void animateClicked(View v) {
        final Animation popIn = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        v.startAnimation(popIn);

    }

    /**
     * Clears the pause flag, hides the system back bar, and starts the looping background music
     * each time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        RemoveBackButton.hideBackButtonBar(this);
        myMediaPlayerBackground.playSoundloop(R.raw.toy_piano);
    }

    /**
     * Stops the background loop and mutes the effect sounds while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        myMediaPlayerBackground.StopMp();
    }

    /**
     * Marks the screen as paused again on stop, matching onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }
}
