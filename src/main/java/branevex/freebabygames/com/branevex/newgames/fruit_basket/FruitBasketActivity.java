/*
 * Runs a two-phase game. In the catch phase a FruitBasketView reports caught fruits until more
 * than five are collected. In the eating phase the same fruits are served on three plates and
 * dragged onto a randomly chosen animal. The phases chain through animation-end callbacks: table
 * slides in, animal arrives, plates slide in one by one, each drop on the animal eats one fruit,
 * every third drop clears the plates, and at five or more eaten the confetti plays, animal and
 * table leave, and setUpGame starts a new round. The fields index, eatCount, animal and
 * collectedFruits carry state between these callbacks. The top buttons and Back leave for
 * MainActivity with a category extra, and onResume/onPause drive music and the catch view.
 */
package branevex.freebabygames.com.branevex.newgames.fruit_basket;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.monsterEating.Item;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements OnClickListener so one onClick handles every top-bar button registered in initIds.
 */
public class FruitBasketActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView btnSetting, btnAnimGame, btnAnimGame2;
    ImageView btnCat1, btnCat2, btnCat3;
    ImageView btnNewGame;

    ImageView btnBattery, btnNetwork;

    private LinearLayout lladView;
    private Typeface typeface;

    FrameLayout fruitContainer;
    FruitBasketView fruitBasketView;
    LottieAnimationView lottie_animal,confetti_lottie;
    ConstraintLayout food1,food2,food3;
    /**
     * Plates in on-screen order; index walks through this array, and child 1 of each plate is
     * assumed to be the fruit ImageView.
     */
    ConstraintLayout [] arrFood;
    ImageView table,item1,item2,item3;
    /**
     * Neutral drop target tagged TAG_NONE; a drop here puts the fruit back instead of feeding the
     * animal.
     */
    View view;
    /**
     * Container of the eating phase; hidden in the catch phase and shown by switchToEat.
     */
    ConstraintLayout lay_eat;

    //for animation using
    int index; //index of food animating
    /**
     * Reset to 0 in switchToEat and raised by one per drop on the animal; multiples of 3 clear the
     * plates and 5 or more ends the round.
     */
    int eatCount; //for counting to eat Animal
    /**
     * Picked at random per round in setUpGame; its picture, idle and eat animations and sound are
     * used throughout the eating phase.
     */
    Animal animal;
    /**
     * Main-looper handler, used to delay animalGoes after the confetti starts.
     */
    Handler handler;

    MyMediaPlayerBackground backsound;
    //Music player
    MyMediaPlayer myMediaPlayer;
    /**
     * Set by onResume/onPause; the animation callbacks check it so sound effects are not played
     * while the activity is paused.
     */
    boolean isPaused;
    private final String TAG = "FruitBasketActivity";
    /**
     * Set as the tag of lottie_animal; ACTION_DROP compares the drop target's tag with it to
     * decide whether a fruit was eaten.
     */
    private final String TAG_ANIMAL = "animal";
    private final String TAG_NONE = "none";

    /**
     * Fixed set of twelve fruits; getRandomFruit reorders it, so lookups by tag must not rely on
     * position.
     */
    ArrayList<Item> fruitList = new ArrayList<>();
    ArrayList<Animal> animList = new ArrayList<>();
    /**
     * Fruits caught in the current round, in catch order; letFoodCome reads them three at a time
     * starting at eatCount.
     */
    ArrayList<Item> collectedFruits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruit_basket);
        handler = new Handler(Looper.getMainLooper());
        myMediaPlayer = new MyMediaPlayer(this);
        backsound = new MyMediaPlayerBackground(this);
        initIds();
        setCategoryToggleValues();
        buttonanimation();
        startAnimation();

         loadList();
         setUpGame();

        settingBannerAd();

        // Loads an interstitial early so showInterstitial in onClick and onBackPressed can use it;
        // the callbacks need no action here.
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

    /**
     * Shows and loads the banner only when getBuyChoice returns 0; any other value hides the ad
     * container.
     */
    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            lladView.setVisibility(View.VISIBLE);
            AdView adView1 = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView1.loadAd(adRequest);

        } else {lladView.setVisibility(View.GONE);}
    }

    /**
     * Binds every view, attaches click, touch and drag listeners, and builds arrFood; all other
     * methods assume this has run.
     */
    private void initIds(){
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
        fruitContainer = (FrameLayout) findViewById(R.id.FruitViewContainer);

        lottie_animal = (LottieAnimationView) findViewById(R.id.animal);
        food1 = (ConstraintLayout)findViewById(R.id.food1); // first plate from top (I draw inversely in XML)
        food2 = (ConstraintLayout)findViewById(R.id.food2);
        food3 = (ConstraintLayout)findViewById(R.id.food3); // last plate from top (I draw inversely in XML)
        table = (ImageView)findViewById(R.id.table);
        item1 = (ImageView)findViewById(R.id.item1);
        item2 = (ImageView)findViewById(R.id.item2);
        item3 = (ImageView)findViewById(R.id.item3);
        view = findViewById(R.id.view);
        lay_eat = (ConstraintLayout)findViewById(R.id.lay_eat);
        confetti_lottie = (LottieAnimationView)findViewById(R.id.confetti_lottie);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        item1.setOnTouchListener(new MyTouchListener());
        item2.setOnTouchListener(new MyTouchListener());
        item3.setOnTouchListener(new MyTouchListener());

        // A long press opens the language settings and finishes this activity; a short press only
        // shows the long-press hint toast in onClick.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent im;
                im = new Intent(getApplicationContext(), LangSettingActivity.class);
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                return true;
            }
        });

        // Both targets share the listener class; the target's tag, not the listener instance,
        // decides between eating and returning the fruit.
        lottie_animal.setOnDragListener(new FruitBasketActivity.MyDragListener());
        view.setOnDragListener(new FruitBasketActivity.MyDragListener());
        lottie_animal.setTag(TAG_ANIMAL);
        view.setTag(TAG_NONE);
        // plates are drawn inversely => plate3 is displayed first on screen & plate1 is displayed last
        arrFood = new ConstraintLayout[]{food3, food2, food1};


    }
    /**
     * Images come from the base module's R class, not this game's R.
     */
    private void setCategoryToggleValues(){
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }

    /**
     * The casts require the blink and network_blink drawables to be AnimationDrawables (animation
     * lists); any other drawable type makes them throw ClassCastException.
     */
    private void startAnimation() {
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Plays upperbtnanim on one randomly chosen button at a time, forever: when it ends, the list
     * is reshuffled and the same Animation starts on the new first button.
     */
    private void buttonanimation() {
        final ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);


        /*shuffling btns buffer*/
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation upperAnim = AnimationUtils.loadAnimation(getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperAnim);
        upperAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The old button's animation is cleared before the shared Animation object is
                // started on another view.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Clearing both lists first keeps repeated calls from adding duplicates.
     */
    private void loadList() {
        SplitCompat.install(this);// compatible with dynamic modules
        fruitList.clear();
        fruitList.add(new Item(R.drawable.fruit1, "fruit1"));
        fruitList.add(new Item(R.drawable.fruit2, "fruit2"));
        fruitList.add(new Item(R.drawable.fruit3, "fruit3"));
        fruitList.add(new Item(R.drawable.fruit4, "fruit4"));
        fruitList.add(new Item(R.drawable.fruit5, "fruit5"));
        fruitList.add(new Item(R.drawable.fruit6, "fruit6"));
        fruitList.add(new Item(R.drawable.fruit7, "fruit7"));
        fruitList.add(new Item(R.drawable.fruit8, "fruit8"));
        fruitList.add(new Item(R.drawable.fruit9, "fruit9"));
        fruitList.add(new Item(R.drawable.fruit10, "fruit10"));
        fruitList.add(new Item(R.drawable.fruit11, "fruit11"));
        fruitList.add(new Item(R.drawable.fruit12, "fruit12"));

        animList.clear();
        animList.add(new Animal(R.drawable.cat, "cat.json", "cat_eat.json", branevex.freebabygames.com.branevex.R.raw.anim_cat));
        animList.add(new Animal(R.drawable.cow, "cow.json", "cow_eat.json", branevex.freebabygames.com.branevex.R.raw.anim_cow));
        animList.add(new Animal(R.drawable.horse, "horse.json", "horse_eat.json", branevex.freebabygames.com.branevex.R.raw.anim_horse));
        animList.add(new Animal(R.drawable.pig, "pig.json", "pig_eat.json", branevex.freebabygames.com.branevex.R.raw.anim_pig1));
        animList.add(new Animal(R.drawable.tiger, "tiger.json", "tiger_eat.json", branevex.freebabygames.com.branevex.R.raw.anim_tiger));

    }

    /**
     * Shuffles the whole list and returns its first element, so each call picks uniformly among
     * the twelve fruits and also reorders fruitList.
     */
    public Item getRandomFruit() {
        Collections.shuffle(fruitList);
        return fruitList.get(0);
    }

    /**
     * Starts a catch round: picks the animal, empties the caught list, replaces any old
     * FruitBasketView with a new one, and hides the eating layout. It runs from onCreate and again
     * from tableGoes at the end of each round.
     */
    private void setUpGame() {

        Collections.shuffle(animList);
        animal = animList.get(0);
        collectedFruits.clear();
        fruitBasketView = new FruitBasketView(this, null, new FruitBasketView.OnFruitStateListener() {
            @Override
            public void onCaught(String fruitName) {
                Log.d(TAG, "onCaught: CAUGHT.." + fruitName);
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.drag_right);
                // Matches the caught name against the fruit tags; the tags are unique, so each
                // catch adds at most one Item.
                for (int i = 0; i < fruitList.size(); i++) {
                    if (fruitList.get(i).getTag().equals(fruitName)) {
                        collectedFruits.add(fruitList.get(i));
                    }
                }
                // More than five means the sixth catch ends the phase; exactly six fruits then
                // feed two rounds of three plates.
                if (collectedFruits.size() > 5) {
                    // The switch is posted to the UI thread so the view changes in switchToEat run
                    // there whatever thread calls onCaught.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switchToEat();//when the game is over
                        }
                    });
                }
            }

            @Override
            public void onFall() {
                Log.d(TAG, "onCaught: FALL..");
            }
        });

        // Removing old views before adding keeps only one FruitBasketView in the container.
        fruitContainer.removeAllViews();//clear all views
        fruitContainer.addView(fruitBasketView);
        fruitBasketView.setBmpAnimal(BitmapFactory.decodeResource(getResources(), animal.getPicture()));
        fruitBasketView.setZOrderOnTop(true);
        // Started here directly because onResume has already run by the time a later round is set
        // up.
        fruitBasketView.Resume();

        lay_eat.setVisibility(View.INVISIBLE);

    }

    /**
     * Stops and detaches the catch view, then nulls it so onResume/onPause skip it during the
     * eating phase. Animal, table and plates are hidden and dragging is disabled before the table
     * animation begins the sequence.
     */
    private void switchToEat() {
        eatCount = 0;
        if (fruitBasketView != null) {
            fruitBasketView.Pause();
            fruitContainer.removeAllViews();
            fruitBasketView = null;
        }
        lay_eat.setVisibility(View.VISIBLE);
        lottie_animal.setVisibility(View.INVISIBLE);
        table.setVisibility(View.INVISIBLE);
        setVisibilityFood(View.INVISIBLE);
        setEnableFood(false);
        animateTable();
    }

    private void animateTable(){

        //table coming from the end of the screen
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 2000f, 0f);
        anim.setDuration(1500);

        table.setVisibility(View.VISIBLE);
        table.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The idle loop is set before the animal slides in, so it is already animating as
                // it appears.
                IdleAnimalAnim(); //animal looks round for eating and waiting for dropping
                animalComes(); //then animal comes from left, right, or bottom
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Loops the idle animation without end until EatAnimalAnim replaces it.
     */
    private void IdleAnimalAnim() {
        lottie_animal.setImageResource(animal.getPicture());
        lottie_animal.setAnimation(animal.getIdle_anim());
        lottie_animal.setRepeatCount(ValueAnimator.INFINITE);
        lottie_animal.setSpeed(1);
        lottie_animal.playAnimation();
    }

    /**
     * Plays the eat animation once at 1.5x speed and locks the plates until it ends, so a fruit
     * cannot be dropped mid-chew.
     */
    private void EatAnimalAnim() {
        lottie_animal.setImageResource(animal.getPicture());
        lottie_animal.setAnimation(animal.getEat_anim());
        lottie_animal.setRepeatCount(0);
        lottie_animal.setSpeed(1.5f);
        lottie_animal.playAnimation();

        if(!isPaused) {
            myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.monster_eat);//monster eat sound
        }
        setEnableFood(false);

        // Clears listeners from earlier eats; otherwise each past listener would also fire and
        // re-run the idle animation and enabling again.
        lottie_animal.removeAllAnimatorListeners();
        lottie_animal.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On a multiple of 3 the plates are being collected, so they stay disabled;
                // letFoodCome enables them after the next set arrives.
                if (eatCount % 3 != 0) {
                    setEnableFood(true);
                }
                IdleAnimalAnim();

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
     * Chooses an entry side at random: 0 left, 1 right, 2 bottom; the zero translation first
     * assigned is always replaced.
     */
    private void animalComes(){

        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, 0f);
        switch (getRandomNum(3)){
            case 0:

                anim = new TranslateAnimation(-2000f, 0f, 0f, 0f); //from left
                break;
            case 1:
                anim = new TranslateAnimation(2000f, 0f, 0f, 0f); //from right
                break;
            default:
                anim = new TranslateAnimation(0f, 0f, 2000f, 0f); // from bottom

        }

        anim.setDuration(1500);
        lottie_animal.setVisibility(View.VISIBLE);
        lottie_animal.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if(!isPaused) {
                    myMediaPlayer.playSound(animal.getSound());//animal voice
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Plates are served only after the animal has arrived.
                letFoodCome();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides plates in one at a time, calling itself from each animation end until all three are
     * shown. With index 0 it first loads the images from collectedFruits starting at eatCount:
     * eatCount 0 loads items 0, 1, 2, and eatCount 3 loads items 3, 4, 5. A plate whose position
     * is past the list end keeps its previous image.
     */
    private void letFoodCome(){

        //I draw inversely in XML
        if(index == 0){
            //setting fruit to each plate
            for (int i = 0 ; i< arrFood.length; i++ ){
                ImageView fruitimg = (ImageView) arrFood[i].getChildAt(1);
                if((eatCount + i) < collectedFruits.size()) {
                    fruitimg.setImageResource(collectedFruits.get((eatCount) + i).getPicture());
                }
            }

        }

        TranslateAnimation anim = new TranslateAnimation(-2000f, 0f, 0f, 0f); //from left
        anim.setDuration(1000);
        ((ImageView)arrFood[index].getChildAt(1)).setVisibility(View.VISIBLE);
        arrFood[index].setVisibility(View.VISIBLE);
        arrFood[index].startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if(!isPaused){
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.boing);//dropping each fruit into each plate
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Advancing before the check makes the next recursive call animate the next plate.
                index++;
                if(index < arrFood.length){
                    letFoodCome();
                }else{
                    // Reset so the next letFoodCome or collectEmptyPlates starts from the first
                    // plate and reloads the images.
                    index = 0;
                    // Ends with dragging enabled, undoing the lock from switchToEat or
                    // EatAnimalAnim.
                    setEnableFood(true); // enable dragging the fruits after the animation finishes

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides each plate off to the right in turn, hiding it when its slide ends, using the same
     * index recursion as letFoodCome. It relies on index being 0 when called, which letFoodCome
     * leaves behind.
     */
    private void collectEmptyPlates() { //after the animal has eaten every fruit on the plates

        TranslateAnimation anim = new TranslateAnimation(0f, 2000f, 0f, 0f);
        anim.setDuration(1000);

        arrFood[index].startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if(!isPaused){
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                arrFood[index].setVisibility(View.INVISIBLE);
                index++;
                if(index < arrFood.length){
                    collectEmptyPlates();
                }else{
                    index = 0;
                    setVisibilityFood(View.INVISIBLE);//invisible all plates
                    // With six fruits, the first clearing happens at eatCount 3 and serves the
                    // next three, and the second at eatCount 6 ends the round.
                    if(eatCount < 5){
                        letFoodCome();//when eatCount is less than 5
                    }else{
                        startConfetti();//when eatCount is 5 or more
                        // The 500 ms delay lets the confetti start before the animal leaves.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animalGoes();
                            }
                        },500);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    
    private void startConfetti(){
        confetti_lottie.setAnimation("confetti.json");
        confetti_lottie.playAnimation();
        if(!isPaused) {myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.clap);}
    }
    
    /**
     * Chooses an exit at random: 0 right, 1 left, 2 bottom.
     */
    private void animalGoes(){

        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, 0f);
        switch (getRandomNum(3)){
            case 0:
                anim = new TranslateAnimation(0f, 2000f, 0f, 0f); //to right
                break;
            case 1:
                anim = new TranslateAnimation(0f, -2000f, 0f, 0f); //to left
                break;
            default:
                anim = new TranslateAnimation(0f, 0f, 0f, 2000f); // to bottom
        }

        anim.setDuration(1500);
        lottie_animal.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if(!isPaused){
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end because the view animation does not move the view itself,
                // which would otherwise reappear in its place.
                lottie_animal.setVisibility(View.INVISIBLE);
                tableGoes();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the table 2000 px down, hides it, then starts a new catch round.
     */
    private void tableGoes(){

        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, 2000f); //to bottom
        anim.setDuration(1000);

        table.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                table.setVisibility(View.INVISIBLE);
                setUpGame(); // re-starting game
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Sets both the plate and its fruit image (child 1) to the same visibility.
     */
    private void setVisibilityFood(int visible){
        for (int i = 0 ; i< arrFood.length; i++ ){
            ImageView fruitimg = (ImageView) arrFood[i].getChildAt(1);
            fruitimg.setVisibility(visible);
            arrFood[i].setVisibility(visible);
        }
    }

    /**
     * A disabled view does not get its OnTouchListener called, so this is what blocks drags from
     * the plates.
     */
    private void setEnableFood(boolean enable){
        for (int i = 0 ; i< arrFood.length; i++ ){
            ((ImageView) arrFood[i].getChildAt(1)).setEnabled(enable);
        }
    }

    /**
     * Returns 0 to num - 1; num must be positive or nextInt throws.
     */
    private int getRandomNum(int num){
        return new Random().nextInt(num);
    }

    /**
     * Small pop feedback on the tapped button.
     */
    private void animateClicked(View view) {
        final Animation anim = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        view.startAnimation(anim);
    }

    /**
     * At ACTION_DRAG_ENDED, getResult is false when no target returned true for ACTION_DROP.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {return !dragEvent.getResult();}


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // make the dynamic module's code and resources available
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        RemoveBackButton.hideBackButtonBar(this);//hide the navigation buttons on the screen
        if (fruitBasketView != null) {
            fruitBasketView.Resume();
        }

        backsound.playSoundloop(branevex.freebabygames.com.branevex.R.raw.toy_piano);//play background music/sound
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        if (fruitBasketView != null) {
            fruitBasketView.Pause();
        }
        backsound.StopMp();//stop background music/sound
    }

    @Override
    public void onClick(View v) {
        animateClicked(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);//play click sound when any button press
        Intent im;
        switch (v.getId()) {
            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);//play notification sound of network
                break;
            case R.id.btnSetting:
                // Builds a custom-styled toast telling the user to long press; the real settings
                // action is on the long-click listener.
                final TextView txtlongtouch = new TextView(getApplicationContext());
                txtlongtouch.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null)
                    txtlongtouch.setTypeface(typeface);
                txtlongtouch.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                txtlongtouch.setBackgroundColor(Color.RED);
                txtlongtouch.setTextColor(Color.YELLOW);
                txtlongtouch.setPadding(10, 10, 10, 10);
                Toast toast1 = new Toast(getApplicationContext());
                toast1.setView(txtlongtouch);
                toast1.setDuration(Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.TOP, 0, 80);
                toast1.show();

                break;
            case R.id.btnCat1:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category1");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                break;
            case R.id.btnCat2:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category2");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                break;
            case R.id.btnCat3:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category3");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                break;
            case R.id.animGame:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category4");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                break;
            case R.id.animGameTwo:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category5");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                break;
            case R.id.newGameAdd:
                im = new Intent(this, MainActivity.class);
                im.putExtra("category", "category6");
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(im);
                overridePendingTransition(0, 0);//0 for no animation
                System.gc();
                finish();
                // Only this button, and Back, also show the interstitial after finishing.
                MyAdmob.showInterstitial(FruitBasketActivity.this);
                break;
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);//play battery full sound
                break;
            default:
                break;
        }
    }

    //go to main activity by back button of the phone(corner & under)
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        Intent z;
        z = new Intent(this, MainActivity.class);
        z.putExtra("category", "category6");
        z.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(z);
        overridePendingTransition(0, 0);//0 for no animation
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }

    //class for drag and drop
    class MyTouchListener implements View.OnTouchListener{
        /**
         * Starts a drag on touch-down. The clip carries the view's tag as plain text, so the
         * touched view must have a tag or toString throws. Returns false in every case.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");

                    // The tag text is used both as the clip label and as the item text.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());

                    ClipData data = new ClipData(view.getTag().toString(),
                            new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},item);
                    // Passing the view as local state lets the drag listeners reach the dragged
                    // view through getLocalState.
                    view.startDrag(data, new View.DragShadowBuilder(view),view,View.DRAG_FLAG_OPAQUE);
                    return false;

                case MotionEvent.ACTION_UP:
                    // Shows the view again when a touch ends, in case it was hidden.
                    view.setVisibility(View.VISIBLE);
                    return false;

                default:
                    break;
            }

            return false;
        }
    }

    /**
     * view holds the dragged view from the latest event with local state; view2 keeps the one seen
     * at drag start for the ACTION_DRAG_ENDED check.
     */
    class MyDragListener implements View.OnDragListener{

        private View view2;
        private View view;
        @Override
        public boolean onDrag(View dropTarget, DragEvent dragEvent) {

            // When an event has no local state, the view from the previous event is kept.
            if(dragEvent.getLocalState() != null){
                view = (View)dragEvent.getLocalState();
            }
            if(view != null) {
                Log.d("DRAG_TEST", view.getTag() + " : " + dropTarget.getTag());
            }
            switch (dragEvent.getAction()){
                // Hides the fruit so only the drag shadow is seen moving.
                case DragEvent.ACTION_DRAG_STARTED:
                    if(view != null) {
                        myMediaPlayer.StopMp();
                        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.button_click);//play click sound when dragging a fruit
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                        view2=view;
                        Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + dropTarget.getTag());
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    //Here the drop target comes into contact with the drag shadow
                    if(view != null) {
                        Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + dropTarget.getTag());
                        break;
                    } else
                        return true;

                case DragEvent.ACTION_DROP:
                    //The target handles the drop
                    if(view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + dropTarget.getTag());
                        // Only a drop on the animal counts; any other target returns the fruit to
                        // its plate.
                        if (dropTarget.getTag().toString().equals(TAG_ANIMAL)) {
                            view.setVisibility(View.INVISIBLE);
                            // Counting before EatAnimalAnim matters: its end listener tests
                            // eatCount to decide whether to re-enable the plates.
                            eatCount++;
                            EatAnimalAnim();
                            // Every third fruit, e.g. eatCount 3 or 6, empties the plates; at 1 or
                            // 2 the plates stay and are re-enabled after eating.
                            if (eatCount % 3 == 0) {
                                collectEmptyPlates();
                            }

                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // no dragged view: handled like the end of the drag

                case DragEvent.ACTION_DRAG_ENDED:
                    //After drag is called
                    if(view2 != null) {
                        Log.d("ACTION_DRAG_ENDED", view2.getTag() + " : " + dropTarget.getTag());
                        //posted so the drop result is checked after the drag has finished
                        view2.post(new Runnable() {
                            @Override
                            public void run() {
                                if(dropEventNotHandled(dragEvent)){
                                    view2.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    //live point of event
                    break;

                default:
                    break;
            }

            // Returning true for every event keeps this view receiving the drag's later events,
            // and true on ACTION_DROP makes getResult true at drag end.
            return true;
        }
    }
}
