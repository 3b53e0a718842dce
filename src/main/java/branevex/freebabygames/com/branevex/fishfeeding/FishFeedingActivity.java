/*
 * Runs a fish-feeding game screen. A food box slides in, and tapping it tips the box and drops
 * five food pellets. Five fish then swim in from both sides and five bubbles pop up and float
 * around. Each popped bubble sends one fish back off screen, and tapping a fish also sends it
 * away. Animation callbacks chain into one another through shared counters (itemCount, fishCount,
 * bubbleCount, bubbleClick, gameRound) and the removeListener flag, so the order in which those
 * callbacks fire is the game's state. onResume resets everything through setGame and onPause stops
 * the floating bubbles.
 */
package branevex.freebabygames.com.branevex.fishfeeding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.databinding.ActivityFishFeedingBinding;
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.OnTopBarClickListener;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;
import branevex.freebabygames.com.branevex.tool.TopBarUtils;

import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as its own click listener: onClick serves both the bubble views and the five fish views,
 * which are registered with this only at certain points of the round.
 */
public class FishFeedingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Counters shared by the chained callbacks. itemCount indexes the pellet being launched,
     * fishCount counts fish that finished entering, bubbleCount indexes the bubble being shown,
     * bubbleClick counts popped bubbles and gameRound counts drops finished since the last
     * setGame. screenW and screenH are filled once in displayScreen and scale every translation.
     */
    private int itemCount = 0, fishCount = 0, screenW, screenH, bubbleCount = 0, bubbleClick = 0, gameRound = 0;
    /**
     * Bubble positions saved by getOriginalBubblePos and written back by setBubblePos after
     * floating has moved the bubbles. They stay 0 until the first save, which only happens when
     * gameRound is 1.
     */
    private int bubble1X, bubble1Y, bubble2X, bubble2Y, bubble3X, bubble3Y, bubble4X, bubble4Y, bubble5X, bubble5Y;
    /**
     * When true, every running float animator stops on its next frame and no new float target is
     * chosen. It is set by a food box tap after a finished drop, by the fifth pop and by onPause,
     * and cleared when the bubbles start floating.
     */
    private boolean removeListener = false;

    /**
     * Fish entries in the fixed order onClick relies on: index 0 is fish1 through index 4 is
     * fish5, each holding its own on-screen flag.
     */
    private ArrayList<FishView> fishIds = new ArrayList<>();
    /**
     * Pellet view ids indexed by itemCount in translateFood, so their order decides which pellet
     * takes which path.
     */
    private ArrayList<Integer> foodIds = new ArrayList<>();
    /**
     * A second set of food views that this code only ever hides, after a delay once fish or
     * bubbles have appeared.
     */
    private ArrayList<Integer> foodIds2 = new ArrayList<>();
    /**
     * Bubble view ids indexed by bubbleCount; the bubble chain stops at index 4, so five entries
     * are needed.
     */
    private ArrayList<Integer> bubbleIds = new ArrayList<>();
    /**
     * Image and angle pairs shuffled at each setGame and matched to fishIds by slot index.
     */
    private ArrayList<Fish> fishImageList = new ArrayList<>();
    /**
     * Holds only the most recently started float animator, because each floatImageViewRandomly
     * call replaces it. onPause and a food box tap cancel only that one; the others stop through
     * removeListener.
     */
    private ValueAnimator animator;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Set in onStop and cleared in onResume; only sound playback checks it.
     */
    private boolean isPause = false;

   private ActivityFishFeedingBinding binding;
    /**
     * Reassigned on each bubbleAnimation call; the listener is attached to this field right after
     * the bubble starts it.
     */
    Animation zoomIn;
    /**
     * Last pellet and bubble views picked by translateFood and bubbleAnimation.
     */
    ImageView food = null, bubble = null;
    /**
     * Base delay in milliseconds for fish entry. setGame sets it to 400 and translateFish adds 400
     * before posting, so the fish start 800 ms after the second pellet launches.
     */
    int x = 100;
    /**
     * Shared by the fish branches of onClick; each branch replaces it before use.
     */
    TranslateAnimation translateAnimation = null;

    /**
     * The no-title request has to come before setContentView. The game itself is not started here
     * but from onResume through setGame.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
       binding = ActivityFishFeedingBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());
        myMediaPlayer = new MyMediaPlayer(this);
        topBar();

        // screenW and screenH must be set before any animation is built, since foodBoxEntry, run
        // from onResume, slides the box in from screenW.
        displayScreen();
        init();
        MyAdmob.createAd(this, null);

    }
    /**
     * Registers top bar callbacks. A short tap on settings only shows a hint toast and a long
     * press opens language settings. Category buttons return to MainActivity, and the network and
     * battery buttons play a sound.
     */
    private void topBar() {
        TopBarUtils.activityOnClick(this, new OnTopBarClickListener() {
            @Override
            public void onBtnSettingClick(View v) {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                // The toast uses a custom TextView as its view so its text size, colours and
                // padding can be set. It shows at the top, offset 80 down.
                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(R.string.long_press));
                textView.setTextSize(0, getResources().getDimension(R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
            }

            @Override
            public void onBtnSettingLongClick(View v) {
                Intent intent = new Intent(FishFeedingActivity.this, LangSettingActivity.class);
                // This screen finishes right after starting settings, with no transition
                // animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
            }

            @Override
            public void onBtnCat1Click(View v) {
                intentCategory("category1", v);
            }


            @Override
            public void onBtnCat2Click(View v) {

                intentCategory("category2", v);
            }

            @Override
            public void onBtnCat3Click(View v) {
                intentCategory("category3", v);
            }

            @Override
            public void onAnimGameClick(View v) {
                intentCategory("category4", v);
            }

            @Override
            public void onAnimGameTwoClick(View v) {
                intentCategory("category5", v);
            }

            @Override
            public void onNewGameAddClick(View v) {
                intentCategory("category6", v);
            }

            @Override
            public void onBtnNetworkClick(View v) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
            }

            @Override
            public void onBtnBatteryClick(View v) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
            }
        });
    }
    /**
     * Common exit to MainActivity: the category extra tells it which section to open. This screen
     * finishes before the interstitial is requested with this activity.
     */
    private void intentCategory(String category, View v) {
        animateClicked(v);
        myMediaPlayer.playSound(R.raw.click);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("category", category);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }

    /**
     * Plays the pop_in_low view animation on the tapped button as click feedback.
     */
    private void animateClicked(View view){
        Animation pop_inLow = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        view.startAnimation(pop_inLow);
    }

    /**
     * Inflates a separate copy of this screen's layout with no parent, so the result is not
     * attached to the window and is independent of binding.
     */
    View createView() {
        LayoutInflater layoutInflater = LayoutInflater
                .from(FishFeedingActivity.this);
        View view = layoutInflater.inflate(R.layout.activity_fish_feeding, null);
        return view;
    }

    /**
     * Fills the id lists in the order the rest of the code indexes them. It runs before onResume,
     * where setGame walks these lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // fish1 and fish3 (slots 0 and 2) get negative rotation in setGame and leave to the right
        // in onClick; the other three get positive rotation and leave to the left.
        fishIds.add(new FishView(R.id.fish1, 1, false, 0));
        fishIds.add(new FishView(R.id.fish2, 2, false, 1));
        fishIds.add(new FishView(R.id.fish3, 3, false, 0));
        fishIds.add(new FishView(R.id.fish4, 4, false, 1));
        fishIds.add(new FishView(R.id.fish5, 5, false, 1));

        // Five image and angle pairs, one per fish slot after shuffling; the angle value picks
        // rotation and mirroring in setGame.
        fishImageList.add(new Fish(R.drawable.fish_pink,0));
        fishImageList.add(new Fish(R.drawable.sc2,1));
        fishImageList.add(new Fish(R.drawable.sc12,0));
        fishImageList.add(new Fish(R.drawable.sc6,2));
        fishImageList.add(new Fish(R.drawable.sc11,2));

        // Pellet order here, not id order, decides the path each pellet follows: the view at index
        // itemCount gets that index's offsets.
        foodIds.add(R.id.food1);
        foodIds.add(R.id.food4);
        foodIds.add(R.id.food3);
        foodIds.add(R.id.food5);
        foodIds.add(R.id.food2);

        foodIds2.add(R.id.fishFood1);
        foodIds2.add(R.id.fishFood4);
        foodIds2.add(R.id.fishFood3);
        foodIds2.add(R.id.fishFood5);
        foodIds2.add(R.id.fishFood2);

        bubbleIds.add(R.id.bubble1);
        bubbleIds.add(R.id.bubble2);
        bubbleIds.add(R.id.bubble3);
        bubbleIds.add(R.id.bubble4);
        bubbleIds.add(R.id.bubble5);

    }

    /**
     * Records each bubble's position once its pop-in has ended and before floating moves it, so
     * setBubblePos can put it back.
     */
    private void getOriginalBubblePos() {
        bubble1X = (int) binding.bubble1.getX();
        bubble1Y = (int) binding.bubble1.getY();
        bubble2X = (int) binding.bubble2.getX();
        bubble2Y = (int) binding.bubble2.getY();
        bubble3X = (int) binding.bubble3.getX();
        bubble3Y = (int) binding.bubble3.getY();
        bubble4X = (int) binding.bubble4.getX();
        bubble4Y = (int) binding.bubble4.getY();
        bubble5X = (int) binding.bubble5.getX();
        bubble5Y = (int) binding.bubble5.getY();
        Log.d("TAG", "getOriginalBubblePos: " + bubble1X + bubble1Y);
    }
    /**
     * Undoes floating by moving each bubble back to the saved coordinates. It is used when
     * floating is stopped by a food box tap or through removeListener.
     */
    private void setBubblePos(){
        binding.bubble1.setX(bubble1X);
        binding.bubble1.setY(bubble1Y);
        binding.bubble2.setX(bubble2X);
        binding.bubble2.setY(bubble2Y);
        binding.bubble3.setX(bubble3X);
        binding.bubble3.setY(bubble3Y);
        binding.bubble4.setX(bubble4X);
        binding.bubble4.setY(bubble4Y);
        binding.bubble5.setX(bubble5X);
        binding.bubble5.setY(bubble5Y);
    }
    //----resets the round: hides all items, shuffles the fish images and brings the food box in
    private void setGame() {
        // The box stays hidden until its entry slide ends, when foodBoxEntry makes it visible and
        // attaches its tap listener.
        binding.foodBox.setVisibility(View.INVISIBLE);
        foodBoxEntry();
        binding.foodBox.setRotation(0);
        itemCount = 0;
        bubbleCount = 0;
        fishCount = 0;
        bubbleClick = 0;
        // gameRound goes back to 0, so translateFood treats the next drop as the first one again.
        gameRound = 0;
        x = 400;
        // Re-enables the box, which a tap disables while it tips.
        binding.foodBox.setEnabled(true);
        // Shuffling changes only the picture and angle each slot gets; each slot's entry side
        // stays tied to its fishIds entry.
        Collections.shuffle(fishImageList);
        Collections.shuffle(fishImageList);
        int i = 0;
        // i is the slot index shared by fishIds and fishImageList, so both lists need at least
        // five entries.
        for(FishView fishIdArrayList : fishIds){
            final ImageView fish = findViewById(fishIdArrayList.getFish());
            fish.setVisibility(View.INVISIBLE);
            // Scale is reset to 1 first because the branches below only ever set -1 to mirror;
            // without the reset, a fish mirrored in one round would stay mirrored in later rounds.
            fish.setScaleX(1);
            // Slots 1, 3 and 4 get positive rotation. Angle 1 keeps the image as is, angle 0
            // mirrors it, and any other value leaves it unmirrored at 25 degrees. For example, a
            // slot 3 image with angle 0 ends with scaleX -1 and rotation 35.
            if (i!=0 && i!=2) {
                fish.setImageResource(fishImageList.get(i).getFishImage());
                if (fishImageList.get(i).getTagAngle()==1) {
                    fish.setRotation(35);
                }else if(fishImageList.get(i).getTagAngle()==0){
                    fish.setScaleX(-1);
                    fish.setRotation(35);
                }else{
                    fish.setRotation(25);
                }
            }else {
                fish.setImageResource(fishImageList.get(i).getFishImage());
                if(fishImageList.get(i).getTagAngle()==0){
                    fish.setRotation(-35);
                }else if(fishImageList.get(i).getTagAngle()==1){
                    fish.setScaleX(-1);
                    fish.setRotation(-35);
                }else{
                    fish.setScaleX(-1);
                    fish.setRotation(-25);
                }
            }
            i++;
        }

        // All pellets, the second food set and the bubbles start hidden; translateFood and
        // bubbleAnimation show them one by one.
        for(Integer foodIdArrayList : foodIds){
            ImageView food = findViewById(foodIdArrayList);
            food.setVisibility(View.INVISIBLE);
        }
        for(Integer foodIdArrayList : foodIds2){
            ImageView food = findViewById(foodIdArrayList);
            food.setVisibility(View.INVISIBLE);
        }
        for(Integer bubbleIdArrayList : bubbleIds){
            ImageView bubble = findViewById(bubbleIdArrayList);
            bubble.setVisibility(View.INVISIBLE);
        }
    }

    //----While starting activity
    private void foodBoxEntry(){
        // Slides the box in over 1000 ms, starting a full screen width to the right of its
        // laid-out place.
        TranslateAnimation translateAnimation = new TranslateAnimation(screenW, 0, 0, 0);
        translateAnimation.setDuration(1000);
        binding.foodBox.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The tap listener is attached again each time the box has arrived.
                binding.foodBox.setVisibility(View.VISIBLE);
                foodBoxClickListener();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Handles a tap on the food box. It tips the box, then shakes it, and the shake's start begins
     * the pellet chain that leads to fish and bubbles.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void foodBoxClickListener() {
        binding.foodBox.setOnClickListener(view -> {
            // Fish taps are switched off while food falls; bubbleAnimation turns them back on once
            // the bubbles are up.
            FishFeedingActivity.this.fishClickListenerNull();
            // When a drop has already finished since setGame, the bubbles from it may still be
            // floating. They are stopped, hidden and put back at their saved spots before new food
            // falls.
            if(gameRound == 1){
                removeListener = true;
                for(Integer bubbleId : bubbleIds){
                    ImageView bubble = findViewById(bubbleId);
                    bubble.clearAnimation();
                    bubble.setOnClickListener(null);
                    bubble.setVisibility(View.INVISIBLE);
                }
                // With its listeners removed, the float animator's end callback no longer restores
                // positions itself, so setBubblePos is called here instead.
                animator.removeAllListeners();
                setBubblePos();
            }
            if (!isPause)
                myMediaPlayer.playSound(R.raw.shake);
            // Disabled so a second tap cannot start another tip while this one runs; setGame and
            // the delayed step in bubbleAnimation enable it again.
            binding.foodBox.setEnabled(false);
            // Rotates the box from 0 to -135 degrees over 1000 ms by feeding each animated value
            // to setRotation; translateFood later rotates it back from -135.
            ValueAnimator fall = ValueAnimator.ofFloat(0, -135);
            fall.setDuration(1000);
            fall.addUpdateListener(animation -> {
                binding.foodBox.setRotation(Float.parseFloat(animation.getAnimatedValue().toString()));
            });
            fall.start();
            // The listener is added right after start, but the end callback still fires because
            // the animation only ends a second later on the main thread.
            fall.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After tipping, the shake plays for 1000 ms. Its start, not its end, launches
                    // the pellets, so they fall while the box shakes.
                    Animation animation1 = AnimationUtils.loadAnimation(FishFeedingActivity.this, R.anim.shake);
                    animation1.setDuration(1000);
                    binding.foodBox.startAnimation(animation1);
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // itemCount must be 0 here because translateFood uses it as the index
                            // of the pellet to launch.
                            itemCount = 0;
                            translateFood();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
        });
    }

    /**
     * Launches the pellet at index itemCount along a fixed path. Its start callback launches the
     * next pellet, so five pellets start in quick succession and all share the itemCount field.
     */
    private void translateFood() {
        TranslateAnimation translateAnimation;
        food = (ImageView) findViewById(foodIds.get(itemCount));
        food.setVisibility(View.VISIBLE);
        if(itemCount<1) {
            // Offsets are fractions of the screen, so paths scale with device size. For example,
            // on a 1080 by 1920 screen pellet 0 moves 144 left and about 282 down.
            translateAnimation = new TranslateAnimation(0, -screenW / 7.5f, 0, screenH / 6.8f);
            food.setAnimation(translateAnimation);
        }else if(itemCount == 1){
            translateAnimation = new TranslateAnimation(0, screenW / 6.0f, 0, screenH / 5.2f);
            food.setAnimation(translateAnimation);
        }else if(itemCount == 2){
            // Pellet 2 falls furthest, about 54 percent of the screen height (1/1.85).
            translateAnimation = new TranslateAnimation(0, -screenW / 20.5f, 0, screenH / 1.85f);
            food.setAnimation(translateAnimation);
        }else if(itemCount == 3){
            translateAnimation = new TranslateAnimation(0, screenW/9.0f, 0, screenH / 2.75f);
            food.setAnimation(translateAnimation);
        }else{
            translateAnimation = new TranslateAnimation(0, -screenW/6.0f, 0, screenH / 3.0f);
            food.setAnimation(translateAnimation);
        }
        // Each pellet takes 3000 ms to fall.
        translateAnimation.setDuration(3000);
        translateAnimation.start();
        food.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Recursion stops at index 4. The start of pellet 0 launches pellet 1, whose start
                // launches pellet 2 and the fish, and so on up to pellet 4.
                if (itemCount < 4) {
                    itemCount++;
                    translateFood();
                    // Fish entry is tied to the second pellet's launch, with its delay held in x.
                    if(itemCount == 2){
                        translateFish();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Every pellet's end callback checks this, but the first one that sees 4 bumps
                // itemCount to 5, so the block runs once per drop.
                if(itemCount == 4) {
                    itemCount++;
                    // Rotates the box back upright from -135 to 0 over 1000 ms. Only when that
                    // ends is gameRound advanced and the box slid out.
                    ValueAnimator fall = ValueAnimator.ofFloat(-135, 0);
                    fall.setDuration(1000);
                    fall.addUpdateListener(animation1 -> {
                        binding.foodBox.setRotation(Float.parseFloat(animation1.getAnimatedValue().toString()));
                    });
                    fall.start();
                    fall.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // gameRound counts finished drops; from the first one on, foodBoxOut
                            // runs at each of them.
                            gameRound++;
                            Log.d("TAG", "onAnimationEnd: "+ gameRound);
                            if(gameRound>=1) {
                                foodBoxOut();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // All pellets are hidden at this point, including any still finishing their
                    // fall.
                    for(Integer foodArrayId : foodIds){
                        ImageView food = findViewById(foodArrayId);
                        food.setVisibility(View.INVISIBLE);
                    }
                    // gameRound is only advanced when the upright rotation ends a second later.
                    // This branch therefore sees 1 only when an earlier drop has already finished
                    // since setGame, and then it shows the bubbles straight away instead of
                    // through the fish arrival path.
                    if(gameRound == 1) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            for (Integer foodArrayId : foodIds2) {
                                ImageView food = findViewById(foodArrayId);
                                food.clearAnimation();
                                food.setVisibility(View.INVISIBLE);
                            }
                        }, 1000);
                        bubbleCount = 0;
                        bubbleClick = 0;
                        bubbleAnimation();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the box a full screen width to the right over 1000 ms and then hides it. A view
     * animation moves only the drawing, so the visibility change is what keeps the box from
     * reappearing in place.
     */
    private void foodBoxOut(){
        TranslateAnimation translateAnimation = new TranslateAnimation(0, screenW, 0, 0);
        translateAnimation.setDuration(1000);
        binding.foodBox.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.foodBox.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Schedules the fish entry sound and every fish's entry with the same delay x. Each call adds
     * 400 ms first, so a later call waits longer.
     */
    private void translateFish() {
        x += 400;

        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPause)
                            myMediaPlayer.playSound(R.raw.fishappear);
                    }
                }, x);

        // One posted runnable per fish, all with the same delay, so the five fish start together;
        // fishAnimation skips any fish already on screen.
        for (FishView fishView : fishIds) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fishAnimation(fishView);
                        }
                    }, x);

        }
    }

    /**
     * Starts a fish swimming in from the side given by getFishLeft: 0 from the left edge, 1 from
     * the right. The fish is marked as entered first, so a repeated call does nothing, and any
     * other side value leaves it unmoved.
     */
    private void fishAnimation(FishView fishView) {
        final ImageView fish = (ImageView) findViewById(fishView.getFish());
        if (fishView.getFishLeft() == 0 && !fishView.isFishTranslated()) {
            fishView.setFishTranslated(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(-screenW, 0, 0, 0);
            fishTranslateEnd(translateAnimation, fish);
        } else if (fishView.getFishLeft() == 1 && !fishView.isFishTranslated()) {
            fishView.setFishTranslated(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(screenW, 0, 0, 0);
            fishTranslateEnd(translateAnimation, fish);
        }
    }

    /**
     * Runs the slide together with move_fish in one AnimationSet with a shared interpolator. Only
     * the 2000 ms slide has a listener, so arrival is counted when the slide ends even though
     * move_fish runs for 4000 ms.
     */
    private void fishTranslateEnd(TranslateAnimation translateAnimation, ImageView fish) {
        Animation sizeAnimation = AnimationUtils.loadAnimation(this, R.anim.move_fish);
        sizeAnimation.setDuration(4000);

        translateAnimation.setDuration(2000);
        translateAnimation.start();
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(sizeAnimation);
        fish.startAnimation(animationSet);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                switch (fishCount) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Counts fish that finished sliding in. On the fifth it is bumped to 6 so later
                // ends cannot repeat this block, and the bubbles start; since fishCount is reset
                // only in setGame, this path shows bubbles once per setGame.
                fishCount++;
                if (fishCount == 5) {
                    fishCount++;

                    // The second food set is hidden 2000 ms later, while the bubbles are already
                    // popping in.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        for (Integer foodArrayId : foodIds2) {
                            ImageView food = findViewById(foodArrayId);
                            food.clearAnimation();
                            food.setVisibility(View.INVISIBLE);
                        }
                    }, 2000);
                    bubbleCount = 0;
                    bubbleAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Pops up the bubble at index bubbleCount and chains to the next one from the start callback,
     * like translateFood. Indexes 0 and 2 use the plain zoom, and indexes 1, 3 and 4 use the right
     * variant.
     */
    private void bubbleAnimation() {
        if(bubbleCount==0||bubbleCount==2){
            zoomIn = AnimationUtils.loadAnimation(this, R.anim.balloon_zooming);
        }else{
            zoomIn = AnimationUtils.loadAnimation(this, R.anim.balloon_zooming_right);
        }
        bubble = (ImageView) findViewById(bubbleIds.get(bubbleCount));
        bubble.setVisibility(View.VISIBLE);
        // Each bubble is made visible and enabled here again, since a pop sets it GONE.
        bubble.setEnabled(true);
        zoomIn.setDuration(2000);
        zoomIn.start();
        bubble.startAnimation(zoomIn);

        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The sound plays once per chain, at the first bubble.
                if(bubbleCount == 0) {
                    if (!isPause)
                        myMediaPlayer.playSound(R.raw.colortouch5);
                }
                if (bubbleCount < 4) {
                    bubbleCount++;
                    bubbleAnimation();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // bubbleCount stays at 4 once the chain is done, so this block runs at the end of
                // each bubble that finishes after the chain reached index 4. It enables fish taps,
                // saves bubble spots after a finished drop, clears the zoom and starts floating.
                if (bubbleCount == 4) {
                    fishClickListener();
                    if(gameRound == 1) {
                       getOriginalBubblePos();
                    }

                    for(Integer bubbleIdArrayList : bubbleIds){
                        ImageView bubble = findViewById(bubbleIdArrayList);
                        bubble.clearAnimation();
                    }
                    // A second later the food box is made tappable again, but only while gameRound
                    // is still 0.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(gameRound <1) {
                                        binding.foodBox.setEnabled(true);
                                        foodBoxClickListener();
                                    }
                                }
                            }, 1000);
                    // Cleared right before floating starts, since floatImageViewRandomly keeps
                    // moving bubbles only while this is false.
                    removeListener = false;
                floatBubbleAnimation();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sends out only the first fish in list order that is still on screen, towards the side
     * opposite its entry, then stops. One call per popped bubble releases one fish, and if none is
     * on screen nothing happens.
     */
    private void translateFishExit() {
        for(FishView fishIdArrayList : fishIds){
            ImageView fish = findViewById(fishIdArrayList.getFish());
            if (fishIdArrayList.getFishLeft() == 0 && fishIdArrayList.isFishTranslated()) {
                fishIdArrayList.setFishTranslated(false);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, screenW, 0, 0);
                translateAnimation.setDuration(1000);
                fish.startAnimation(translateAnimation);
                fishExitAnimationListener(translateAnimation, fish);
                // Its tap listener is removed so the fish cannot be sent out a second time by a
                // tap.
                fish.setOnClickListener(null);
                break;
            } else if (fishIdArrayList.getFishLeft() == 1 && fishIdArrayList.isFishTranslated()) {
                fishIdArrayList.setFishTranslated(false);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, -screenW, 0, 0);
                translateAnimation.setDuration(1000);
                fish.startAnimation(translateAnimation);
                fishExitAnimationListener(translateAnimation, fish);
                fish.setOnClickListener(null);
                break;
            }
        }
    }

    /**
     * Plays a sound from playAlienSound at the start. At the end it makes the bubbles clickable
     * and hides the fish, since the view animation would otherwise snap it back to its place.
     */
    private void fishExitAnimationListener(TranslateAnimation translateAnimation, ImageView fish) {
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if (!isPause)
                    myMediaPlayer.playSound(myMediaPlayer.playAlienSound());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                for(Integer bubbleIdsArraylist : bubbleIds) {
                    ImageView bubble = findViewById(bubbleIdsArraylist);
                    bubble.setClickable(true);
                }
                fish.clearAnimation();
                fish.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Gives each bubble this activity as its click handler and starts its own repeating float.
     */
    private void floatBubbleAnimation() {
        for(Integer bubbleIdsArrayList : bubbleIds){
            ImageView bubble = findViewById(bubbleIdsArrayList);
            bubble.setOnClickListener(this);
            floatImageViewRandomly(bubble);
        }
    }

    /**
     * Moves the view from its current spot to a random point over 5000 ms by linear interpolation,
     * then picks a new point and repeats until removeListener is set. The nextInt bound must be
     * positive, so the view must be narrower and shorter than the screen.
     */
    private void floatImageViewRandomly(final ImageView imageView) {
        imageView.clearAnimation();
        Random random = new Random();
        final float startX = imageView.getX();
        final float startY = imageView.getY();
        // The random target keeps the whole bubble on screen. For example, with screenW 1080 and a
        // 200 wide bubble, endX is 0 to 879.
        final float endX = random.nextInt(screenW - imageView.getWidth());
        final float endY = random.nextInt(screenH - imageView.getHeight());

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!removeListener) {
                    float value = (float) animation.getAnimatedValue();
                    // Linear blend: at value 0.25, going from x 100 toward 500, x is 100*0.75 +
                    // 500*0.25 = 200.
                    float x = startX * (1 - value) + endX * value;
                    float y = startY * (1 - value) + endY * value;
                    imageView.setX(x);
                    imageView.setY(y);
                    Log.d("TAG", "onAnimationUpdate: working");
                }else{
                    // The flag is checked every frame, so animators no longer held by the animator
                    // field also stop within a frame.
                    animator.cancel();
                    animator.removeAllUpdateListeners();
                }
            }
        });
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                imageView.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(!removeListener) {
                    // Each end chains a fresh animator for this view, which also replaces the
                    // animator field.
                    floatImageViewRandomly(imageView);
                } else {
                    // Cancelling also calls this end callback, so a cancel caused by
                    // removeListener lands here. Bubble taps are then turned off and positions
                    // restored to the saved spots.
                    for(Integer bubbleIdsArraylist : bubbleIds){
                        ImageView bubble = findViewById(bubbleIdsArraylist);
                        bubble.clearAnimation();
                        bubble.setOnClickListener(null);
                    }
                    animation.removeAllListeners();
                    setBubblePos();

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
     * Reads screen width and height once; every slide distance and float target is derived from
     * them.
     */
    private void displayScreen() {
        screenW = DisplayManager.getScreenWidth(this);
        screenH = DisplayManager.getScreenHeight(this);
        Log.d("TAG", "displayScreen: " + "screenW: " + screenW + "screenH: " + screenH);
    }

    /**
     * Sets MyConstant.showNewApp and returns to MainActivity's category6 section instead of only
     * closing this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyConstant.showNewApp = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "category6");
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }

    /**
     * Bubble taps go to bubbleClicked. A fish tap sends that fish off the screen, but only if it
     * is marked as on screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bubble1:
            case R.id.bubble2:
            case R.id.bubble3:
            case R.id.bubble4:
            case R.id.bubble5:
                bubbleClicked(view);
                break;

            case R.id.fish1:
                // Direction is fixed per view here: right for fish1 and fish3, left for the other
                // three.
                translateAnimation = new TranslateAnimation(0, screenW, 0, 0);
                if(fishIds.get(0).isFishTranslated()) {
                    translateAnimation.setDuration(1000);
                    binding.fish1.startAnimation(translateAnimation);
                    binding.fish1.setOnClickListener(null);
                    // The flag is cleared before the listener is attached, so startTranslation's
                    // end check hides the fish.
                    fishIds.get(0).setFishTranslated(false);
                    startTranslation(translateAnimation, fishIds.get(0));
                }
                break;
            case R.id.fish2:
                translateAnimation = new TranslateAnimation(0, -screenW, 0, 0);
                if(fishIds.get(1).isFishTranslated()) {
                    translateAnimation.setDuration(1000);
                    binding.fish2.startAnimation(translateAnimation);
                    binding.fish2.setOnClickListener(null);
                    fishIds.get(1).setFishTranslated(false);
                    startTranslation(translateAnimation, fishIds.get(1));
                }
                break;
            case R.id.fish3:
                translateAnimation = new TranslateAnimation(0, screenW, 0, 0);
                if(fishIds.get(2).isFishTranslated()) {
                    translateAnimation.setDuration(1000);
                    binding.fish3.startAnimation(translateAnimation);
                    binding.fish3.setOnClickListener(null);
                    fishIds.get(2).setFishTranslated(false);
                    startTranslation(translateAnimation, fishIds.get(2));
                }
                break;
            case R.id.fish4:
                translateAnimation = new TranslateAnimation(0, -screenW, 0, 0);
                if(fishIds.get(3).isFishTranslated()) {
                    translateAnimation.setDuration(1000);
                    binding.fish4.startAnimation(translateAnimation);
                    binding.fish4.setOnClickListener(null);
                    fishIds.get(3).setFishTranslated(false);
                    startTranslation(translateAnimation, fishIds.get(3));
                }
                break;
            case R.id.fish5:
                translateAnimation = new TranslateAnimation(0, -screenW, 0, 0);
                if(fishIds.get(4).isFishTranslated()) {
                    translateAnimation.setDuration(1000);
                    binding.fish5.startAnimation(translateAnimation);
                    binding.fish5.setOnClickListener(null);
                    fishIds.get(4).setFishTranslated(false);
                    startTranslation(translateAnimation, fishIds.get(4));
                }
                break;

        }

    }

    /**
     * Pops a bubble: a sound, a particle burst at the bubble, then the bubble is removed from
     * layout and one fish is sent out.
     */
    private void bubbleClicked(View view) {
        if (!isPause)
            myMediaPlayer.playSound(R.raw.pop);
        startOneShotParticle(view);
        view.setVisibility(View.GONE);
        view.clearAnimation();
        // bubbleClick starts at 0 and only grows, so this runs on every pop.
        if (bubbleClick >= 0) {
            translateFishExit();
            bubbleClick++;
        }
        // After the fifth pop the floating stops. From the second drop on, setGame is called once
        // for each fish no longer on screen, starting a new round.
        if (bubbleClick >= 5) {
            removeListener = true;
            if (gameRound >= 1) {
                for(FishView fishView : fishIds){
                    if(!fishView.isFishTranslated()){
                        setGame();
                    }
                }

            }
        }
    }

    /**
     * Fish taps are routed to onClick only once the bubbles have finished popping in.
     */
    private void fishClickListener(){
        binding.fish1.setOnClickListener(this);
        binding.fish2.setOnClickListener(this);
        binding.fish3.setOnClickListener(this);
        binding.fish4.setOnClickListener(this);
        binding.fish5.setOnClickListener(this);

    }

    /**
     * Used when the food box is tapped, so fish ignore taps while food falls.
     */
    private void fishClickListenerNull(){
        binding.fish1.setOnClickListener(null);
        binding.fish2.setOnClickListener(null);
        binding.fish3.setOnClickListener(null);
        binding.fish4.setOnClickListener(null);
        binding.fish5.setOnClickListener(null);
    }


    /**
     * Attaches the exit sound and hides the fish when the slide ends; the hide is skipped if the
     * fish was marked on screen again in the meantime.
     */
    private void startTranslation(TranslateAnimation translateAnimation, FishView fishView) {
        final ImageView fish = (ImageView) findViewById(fishView.getFish());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPause)
                    myMediaPlayer.playSound(myMediaPlayer.playAlienSound());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(!fishView.isFishTranslated()) {
                    fish.clearAnimation();
                    fish.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Returns an int from min to max inclusive. With min 2 and max 5, nextInt(4) gives 0 to 3, and
     * adding 2 gives 2 to 5; max must not be below min.
     */
    private Integer getRandomNo(int min, int max) {
        Random random = new Random();
        return random.nextInt(max + 1 - min) + min;
    }

    /**
     * Emits 20 particles once from the view's location, using the bubble_100 drawable, at most 100
     * particles and a 5000 ms lifetime each.
     */
    private void startOneShotParticle(View iv) {
        new ParticleSystem(this, 100, R.drawable.bubble_100, 5000)
                .setSpeedRange(0.2f, 0.25f)
                .oneShot(iv, 20);
    }
    /**
     * Stops the floating. The flag halts every float animator, and the held one is cancelled with
     * its listeners removed, so it neither restores positions nor chains on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        removeListener = true;
        if(animator !=null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    /**
     * Every return to the screen restarts the round. Fish are cleared and marked off screen before
     * setGame, so fishAnimation will slide them in again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        RemoveBackButton.hideBackButtonBar(this);
        for(FishView fishIdArrayList : fishIds){
            ImageView fish = findViewById(fishIdArrayList.getFish());
            fish.clearAnimation();
            fishIdArrayList.setFishTranslated(false);
        }
       setGame();
    }

    /**
     * Sound stays off from onStop until the next onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPause = true;
    }
}
