/*
 * Runs a peek-a-boo window game: six curtained windows each hold a Lottie view, and touching one
 * slides its curtain up, plays a randomly drawn animal or balloon animation once with its sound,
 * then slides the curtain back down. Setup runs from onCreate through initialize, which finds the
 * views, builds the shuffled curtain colours and the animation pool, fills the windows via
 * gameStart, and starts the looping button and status-icon animations. Each window's reveal is a
 * chain of callbacks: the end of curtainOpen's animation calls startAnimateAnimal, whose Lottie
 * end calls closeCurtain, whose end re-enables the view. The other buttons leave for MainActivity
 * with a category extra, and isPaused, set by the lifecycle methods, silences animal sounds while
 * the screen is not in front.
 */
package branevex.freebabygames.com.branevex.windowgame;

import android.animation.Animator;
import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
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
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as the single click listener for every button registered in setViewId; the animal windows
 * use MyTouchListener instead.
 */
public class WindowGameActivity extends AppCompatActivity implements OnClickListener
{
    ImageView btnNewGame, btnCat1,btnCat2,btnCat3, btnAnimGame, btnAnimGame2, btnSetting;
    private ImageView btnNetwork, btnBattery;
    private LinearLayout lladView;
    private Typeface typeface;
    Handler handler;
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground backsound;
    /**
     * startAnimateAnimal reads isPaused to decide whether to play an animal sound; handView makes
     * the hint hand run only on the first gameStart.
     */
    boolean isPaused = false, handView = true;
    ImageView curtain1, curtain2, curtain3, curtain4,curtain5,curtain6;
    LottieAnimationView animal1,animal2,animal3,animal4,animal5,animal6;
    /**
     * Pool of eleven entries: eight animals and three balloon entries that share drag_wrong. Each
     * touch shuffles it in place and takes index 0, so setAnimalPattern, which reads it by index,
     * sees whatever order the last touch left.
     */
    ArrayList<AnimalLottie> animalLottieList;
    ArrayList<Integer> curtainList;
    /**
     * Both arrays are built in startGame in matching order, so curtainView[i] covers
     * animalView[i]; curtainOpen pairs them by view id rather than by index.
     */
    ImageView[] curtainView;
    LottieAnimationView[] animalView;
    Random random = new Random();
    /**
     * A value from 1 to 3 that is never reassigned; it chooses which of hand1 to hand3 handMove
     * shows and handClearAnmation hides.
     */
    int handIndex =random.nextInt(3)+1;
    boolean gameStarted =false;
    private Intent launchIntent;

    private ImageView hand1,hand2,hand3;
    private MyAdView myAdView;
    private SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_game);
        myAdView = new MyAdView(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        backsound = new MyMediaPlayerBackground(getApplicationContext());
        // Uses the main looper so the delayed runnables touch views on the UI thread; onStop
        // removes anything still queued on it.
        handler = new Handler(Looper.getMainLooper());
        // Must run after setContentView, because setViewId looks up every view from that layout,
        // and before setCategoryToggleValues, which sets images on the buttons that setViewId
        // finds.
        initialize();
        setCategoryToggleValues();
        settingBannerAd();
        MyAdmob.createAd(this, null);
    }

    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        // A buy choice of 0 shows the banner in lladView; any other value hides the container with
        // GONE, so it takes no space.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else
            lladView.setVisibility(View.GONE);
    }

    private void initialize(){
        // Order matters: startGame reads the curtain, animal and hand fields that setViewId
        // assigns.
        setViewId();
        startGame();
        buttonanimation();
        startAnimation();
    }

    private void setViewId(){
        // Loaded once here and applied to the settings toast text in onClick.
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

        animal1 = findViewById(R.id.animal1);
        animal2 = findViewById(R.id.animal2);
        animal3 = findViewById(R.id.animal3);
        animal4 = findViewById(R.id.animal4);
        animal5 = findViewById(R.id.animal5);
        animal6 = findViewById(R.id.animal6);

        curtain1 = (ImageView) findViewById(R.id.curtain1);
        curtain2 = (ImageView) findViewById(R.id.curtain2);
        curtain3 = (ImageView) findViewById(R.id.curtain3);
        curtain4 = (ImageView) findViewById(R.id.curtain4);
        curtain5 = (ImageView) findViewById(R.id.curtain5);
        curtain6 = (ImageView) findViewById(R.id.curtain6);

        hand1 =  findViewById(R.id.hintHand1);
        hand2 =  findViewById(R.id.hintHand2);
        hand3 =  findViewById(R.id.hintHand3);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A short tap on settings only shows a hint toast (see onClick); opening
        // LangSettingActivity needs this long press, which returns true to consume the gesture so
        // no click follows it.
        btnSetting.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(WindowGameActivity.this, LangSettingActivity.class);
                // finish() closes this screen, so backing out of settings does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });
    }

    private void setCategoryToggleValues() {
        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);
    }

    private void startAnimation(){
        // The casts below need both drawables to be animation-list resources; any other drawable
        // type would throw ClassCastException.
        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Keeps exactly one of the six buttons animating at a time. The first button in the shuffled
     * list runs upperAnim, and each time it ends the button is cleared, the list is reshuffled and
     * the new first button starts, so the pick is random each round and may repeat.
     */
    private void buttonanimation(){
        final ArrayList<View> btnlist = new ArrayList<View>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        final Animation upperAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperAnim);
        // Attaching the listener after startAnimation still works, because the animation only
        // advances on later frames, after this method returns.
        upperAnim.setAnimationListener(new AnimationListener() { // Add Animation Listener
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clear the finished button before reshuffling, since after the shuffle index 0
                // may point at a different view.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperAnim);
            }
        });

    }

    /**
     * Builds both pools and the view arrays, then fills the windows; disableAll and firstSeen
     * depend on the arrays being assigned first.
     */
    private void startGame(){
        curtainList= new ArrayList<>();
        curtainList.add(R.drawable.curtain_blue);
        curtainList.add(R.drawable.curtain_yellow);
        curtainList.add(R.drawable.curtain_purple);
        curtainList.add(R.drawable.curtain_green);
        curtainList.add(R.drawable.curtain_mint);
        curtainList.add(R.drawable.curtain_red);

        // Shuffled once per activity, so each window's curtain colour is random but stays fixed
        // until the screen is recreated.
        Collections.shuffle(curtainList);

        animalLottieList = new ArrayList<>();
        animalLottieList.add(new AnimalLottie("cat.json",R.raw.cat_anim));
        animalLottieList.add(new AnimalLottie("chicken.json",R.raw.chicken_cluck));
        animalLottieList.add(new AnimalLottie("cow.json",R.raw.cow_anim));
        animalLottieList.add(new AnimalLottie("dog.json",R.raw.dog_anim));
        animalLottieList.add(new AnimalLottie("elephant.json",R.raw.elephant_anim));
        animalLottieList.add(new AnimalLottie("frog.json",R.raw.frog_anim));
        animalLottieList.add(new AnimalLottie("horse.json",R.raw.horse_anim));
        animalLottieList.add(new AnimalLottie("pig.json",R.raw.pig_anim));
        // With three balloon entries out of eleven, each touch has a 3 in 11 chance of revealing a
        // balloon with the drag_wrong sound instead of an animal.
        animalLottieList.add(new AnimalLottie("baloon_f.json",R.raw.drag_wrong));
        animalLottieList.add(new AnimalLottie("baloon_f.json",R.raw.drag_wrong));
        animalLottieList.add(new AnimalLottie("baloon_f.json",R.raw.drag_wrong));

        curtainView = new ImageView[]{curtain1, curtain2, curtain3, curtain4, curtain5, curtain6};
        animalView = new LottieAnimationView[]{animal1, animal2, animal3, animal4, animal5, animal6};
        // Views start disabled; gameStart enables them again once their animations and touch
        // listeners are set.
        disableAll();
        firstSeen();
        hand1.setVisibility(View.INVISIBLE);
        hand2.setVisibility(View.INVISIBLE);
        hand3.setVisibility(View.INVISIBLE);
    }

    private void handMove() {
        switch (handIndex){
            case 1:
                moveHand(hand1);
                break;
            case 2:
                moveHand(hand2);
                break;
            case 3:
                moveHand(hand3);
                break;

        }

    }

    private void moveHand(ImageView v){
        // Made visible before animating; handClearAnmation hides it again on the first touch.
        v.setVisibility(View.VISIBLE);
        final Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        // This 500 ms duration overrides whatever duration zoom_in_out_low declares.
        animator.setDuration(500);
        v.startAnimation(animator);
    }

    /**
     * Enabled state gates the game's touches: a disabled view does not pass touch events to its
     * OnTouchListener, which is how an open window ignores taps until its curtain closes.
     */
    private void enableAll(){
        for(int i=0;  i<animalView.length; i++)
            animalView[i].setEnabled(true);
    }
    private void disableAll(){
        for(int i=0;  i<animalView.length; i++)
            animalView[i].setEnabled(false);
    }

    /**
     * Assigns curtainList[i] to curtainView[i]. Both hold six items, so the shuffled colours map
     * one to one before gameStart fills the windows.
     */
    private void firstSeen(){
        for(int i=0;  i<curtainView.length; i++) curtainView[i].setImageResource(curtainList.get(i));
        gameStart();
    }

    private void curtainupAnimation(final ImageView v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        animation.setDuration(1000);
        v.startAnimation(animation);

        animation.setAnimationListener(new AnimationListener() { // Add Animation Listener
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        curtainDownAnimal(v);
                    }
                }, 1000);

            }
        });
    }

    /**
     * After the curtain is down, waits one second and then calls gameStart once; gameStarted keeps
     * later calls from restarting the game.
     */
    private void curtainDownAnimal(final ImageView v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animation.setDuration(1000);
        v.startAnimation(animation);

        animation.setAnimationListener(new AnimationListener() { // Add Animation Listener
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if(!gameStarted){
                            gameStart();
                            gameStarted=true;
                        }

                    }
                }, 1000);
            }
        });
    }

    /**
     * Picks n from 2 to 4 (nextInt(3) gives 0 to 2) and turns the first n windows into looping
     * animations taken from animalLottieList in its current order; windows n to 5 keep gameStart's
     * balloon and tag 0. Example: nextInt returns 1, so n is 3, and on the first run the pool is
     * still unshuffled, so windows 1 to 3 show cat, chicken and cow.
     */
    private void setAnimalPattern(){
        int n = random.nextInt(3)+2;

        for(int i=0;  i<n; i++){
            animalView[i].setVisibility(View.VISIBLE);
            animalView[i].setRepeatCount(LottieDrawable.INFINITE);
            animalView[i].setAnimation(animalLottieList.get(i).getImgAni());
            animalView[i].playAnimation();
            // The tag holds the sound resource id; MyTouchListener turns it into the clip label.
            animalView[i].setTag(animalLottieList.get(i).getImgSound());
        }
        enableAll();
    }

    /**
     * Attached to all six animal views in gameStart. It returns true for every event type, but
     * only ACTION_DOWN starts a reveal, so one press opens a window once.
     */
    public class MyTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                System.out.println("ACTION_DOWN");
                // getTag() must be non-null here; gameStart sets a tag on every view before it
                // attaches this listener.
                ClipData.Item item = new ClipData.Item(view.getTag().toString());
                String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
                ClipData dragData = new ClipData(view.getTag().toString(),clipDescription,item);

                // Open the touched window on a randomly picked animal
                handClearAnmation();
                // Shuffling the shared pool makes index 0 a fresh random pick for this touch; it
                // also reorders what setAnimalPattern reads on its next call.
                Collections.shuffle(animalLottieList);
                curtainOpen((LottieAnimationView)view,animalLottieList.get(0));
            }
            return true;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Each game button starts MainActivity with a category extra: btnCat1 to btnCat3 send
        // category1 to category3, animGame sends category4, animGameTwo category5 and newGameAdd
        // category6.
        switch(v.getId())
        {
            case R.id.newGameAdd:
                Intent intent9 = new Intent(this, MainActivity.class);
                intent9.putExtra("category", "category6");
                // CLEAR_TOP closes any screens above an existing MainActivity in the task, and
                // finish() closes this one before the interstitial is requested.
                intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.animGame:
                Intent intent3 = new Intent(this, MainActivity.class);
                intent3.putExtra("category", "category4");
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.animGameTwo: {
                Intent intent4 = new Intent(this, MainActivity.class);
                intent4.putExtra("category", "category5");
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;
            }

            case R.id.btnSetting: {
                // Builds the toast view by hand to apply the font, size and colours; the font is
                // applied only when typeface is non-null.
                TextView text = new TextView(getApplicationContext());
                text.setText(getString(R.string.long_press));
                if (typeface != null) {
                    text.setTypeface(typeface);
                }
                // COMPLEX_UNIT_PX is used because getDimension already returns a pixel value.
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
                text.setBackgroundColor(Color.RED);
                text.setTextColor(Color.YELLOW);
                text.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(text);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, Gravity.BOTTOM);
                toast.show();
                break;
            }

            case R.id.btnCat1:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnCat2:
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra("category", "category2");
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnCat3:
                Intent intent5 = new Intent(this, MainActivity.class);
                intent5.putExtra("category", "category3");
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
                break;

            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
                break;

            default:
                break;
        }
    }
    /**
     * Hides the same hand that handMove showed, chosen by handIndex. It runs on every touch, so
     * after the first touch it only hides an already hidden view.
     */
    private void handClearAnmation() {
        if(handIndex==1) {
            hand1.clearAnimation();
            hand1.setVisibility(View.INVISIBLE);
        }else if(handIndex==2) {
            hand2.clearAnimation();
            hand2.setVisibility(View.INVISIBLE);
        }else if(handIndex==3) {
            hand3.clearAnimation();
            hand3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets all six windows to a looping balloon with tag 0 and a touch listener, then overlays
     * the animal pattern. The hint hand runs only on the first call, because handView is cleared
     * here.
     */
    private void gameStart() {
        for(int i=0;  i<animalView.length; i++){
            animalView[i].setVisibility(View.VISIBLE);
            animalView[i].setTag(0);
            animalView[i].setRepeatCount(LottieDrawable.INFINITE);
            animalView[i].setAnimation("baloon_f.json");
            animalView[i].playAnimation();
            // A new listener per call replaces any previous one, since a view holds a single
            // OnTouchListener.
            animalView[i].setOnTouchListener(new MyTouchListener());

        }

        setAnimalPattern();
        if(handView){
            handMove();
            handView=false;
        }

        enableAll();
    }


    /**
     * First step of a reveal: slide the window's curtain up, swap the view to the chosen
     * animation, and chain to startAnimateAnimal once the curtain is gone.
     */
    private void curtainOpen(final LottieAnimationView lottieAnimationView, final AnimalLottie lottie) {
        ImageView curtActive;
        // Maps the touched view to its curtain by id; any id other than animal1 to animal5 lands
        // on curtain6.
        switch (lottieAnimationView.getId()){
            case R.id.animal1:
                curtActive = curtain1;
                break;
            case R.id.animal2:
                curtActive = curtain2;
                break;
            case R.id.animal3:
                curtActive = curtain3;
                break;
            case R.id.animal4:
                curtActive = curtain4;
                break;
            case R.id.animal5:
                curtActive = curtain5;
                break;
            default:
                curtActive = curtain6;

        }

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        animation.setDuration(1000);
        curtActive.startAnimation(animation);
        // Set while the curtain is starting to slide, so the change from balloon to animal begins
        // behind it.
        lottieAnimationView.setAnimation(lottie.getImgAni());
        final ImageView curtain = curtActive;


        animation.setAnimationListener(new AnimationListener() { // Add Animation Listener
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabling at the start blocks further touches on this window until closeCurtain
                // enables it again.
                lottieAnimationView.setEnabled(false);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation does not move the view itself, so the curtain is hidden here to
                // keep it out of sight after slide_up ends.
                curtain.setVisibility(View.INVISIBLE);
                startAnimateAnimal(curtain,lottieAnimationView,lottie);
            }
        });}

    /**
     * Plays the chosen animation once (repeat count 0) along with its sound, then closes the
     * curtain when the Lottie animation ends.
     */
    private void startAnimateAnimal(final ImageView curtain, final LottieAnimationView lottieAnimationView, AnimalLottie lottie) {
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
        // The sound is skipped while isPaused is set by onPause or onStop, but the animation still
        // plays and the curtain still closes.
        if(!isPaused) myMediaPlayer.playSound(lottie.getImgSound());

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener removes itself first; without this, listeners from earlier touches
                // would pile up on the same view, and each later end would call closeCurtain
                // several times.
                lottieAnimationView.removeAnimatorListener(this);
                closeCurtain(curtain,lottieAnimationView);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }

    /**
     * Makes the curtain visible before sliding it down so it shows during the descent; the view is
     * enabled again only when slide_down ends, which completes the touch cycle.
     */
    private void closeCurtain(ImageView curtain,final LottieAnimationView lottieAnimationView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animation.setDuration(1000);
        curtain.setVisibility(View.VISIBLE);
        curtain.startAnimation(animation);
        animation.setAnimationListener(new AnimationListener() { // Add Animation Listener
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                lottieAnimationView.setEnabled(true);
            }
        });
    }

    @Override
    protected void onPause()
    {
        // Sets isPaused and stops both players; onResume clears the flag and restarts the
        // background loop.
        super.onPause();
        isPaused = true;
        myMediaPlayer.StopMp();
        backsound.StopMp();
    }

    @Override
    public void onBackPressed()
    {
        // Back goes to MainActivity with category6 and sets MyConstant.showNewApp, instead of the
        // default back behaviour; unlike the buttons, it adds no CLEAR_TOP flag.
        myMediaPlayer.StopMp();
        MyConstant.showNewApp = true;
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("category", "category6");

        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }

    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        isPaused = true;
        // Drops any runnables still queued on handler, so none of them run after the screen has
        // stopped.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Cleared first, so animal sounds play again after the screen returns.
        isPaused = false;
        RemoveBackButton.hideBackButtonBar(this);
        if(isPaused) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
        // The background loop is restarted on every resume because onPause stopped it.
        backsound.playSoundloop(R.raw.toy_piano);
    }
}
