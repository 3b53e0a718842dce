/*
 * Runs a pinata game: a randomly chosen pinata drops in and swings, three taps crack and burst it,
 * and 10 to 14 candies of its matching colours fly out for the child to tap into colour splashes.
 * When every candy has been tapped, a new round starts. setGame resets the counters and fills the
 * candy views, pinataAnimation and pinataClick drive the hits, and shakeAnimation triggers the
 * burst after the third hit. animateDropItem and animateItems then fly the candies into place and
 * enable them, and onClick counts taps until the round ends. The top bar and the back button leave
 * for other screens, and the isPause flag mutes the crack and burst sounds while the activity is
 * paused.
 */
package branevex.freebabygames.com.branevex.colorpinata;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.databinding.ActivityColorPinataBinding;
import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.OnTopBarClickListener;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;
import branevex.freebabygames.com.branevex.tool.TopBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ColorPinataActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * hitCount picks the crack image and tapCount feeds the progress bar, and each pinata tap
     * raises both; gameCount counts candies tapped this round; gameRound counts finished rounds
     * and is never reset, so 0 means the first round.
     */
    private int hitCount = 0, gameCount = 0, gameRound = 0,itemCount = 0, tapCount = 0;
    private int screenW ,screenH;
    private ActivityColorPinataBinding binding;
    /**
     * The 14 candy slot ids, filled by initList; setGame uses only the first randomViewCount of
     * them.
     */
    private ArrayList<Integer> itemId = new ArrayList<>();
    private ArrayList<Integer> itemAnimId = new ArrayList<>();
    /**
     * The three candies whose pinata tag matches the current pinata.
     */
    private ArrayList<Candy> selectedItem = new ArrayList<>();
    /**
     * randomViewCount candies drawn from selectedItem with repeats, one per visible slot.
     */
    private ArrayList<Candy> chosenItem = new ArrayList<>();
    private ArrayList<Pinata> pinataList = new ArrayList<>();
    private ArrayList<Candy> candyList = new ArrayList<>();
    private MyMediaPlayer myMediaPlayer;
    private MyAdView myAdView;
    private ProgressBar progressBar;
    /**
     * Set in onPause and cleared in onResume; only the crack and burst sounds check it.
     */
    private boolean isPause = false;
    private Pinata pinata;
    /**
     * Number of candies this round, between 10 and 14 inclusive; it bounds every slot loop.
     */
    private int randomViewCount;
    private SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPinataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built only when no instance exists yet.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        myMediaPlayer = new MyMediaPlayer(this);

        // Must run before setGame, because pinataAnimation starts the drop at -screenH.
        displayScreen();
        topBar();
        // The lists have to be filled before setGame reads them.
        initList();
        setGame();

        // Created before setAd, which hands the banner container to it.
        myAdView = new MyAdView(this);
        setAd();
        MyAdmob.createAd(this, null);
    }

    private void setAd() {
        // A buy choice of 0 shows the banner; any other value hides its container.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            binding.adViewLay.setVisibility(View.VISIBLE);
            myAdView.SetAD(binding.adViewLay);
        } else {
            binding.adViewLay.setVisibility(View.GONE);
        }
    }

    private void topBar() {
        TopBarUtils.activityOnClick(this, new OnTopBarClickListener() {
            @Override
            public void onBtnSettingClick(View myView) {
                animateClicked(myView);
                myMediaPlayer.playSound(R.raw.click);
                // Create a new TextView
                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(R.string.long_press));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);

                // Create a toast and set the view, duration, and gravity
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT); // Display for a short duration
                toast.setGravity(Gravity.TOP, 0, 80); // Position at the top

                // Show the toast
                toast.show();
            }

            @Override
            public void onBtnSettingLongClick(View myView) {
                // CLEAR_TOP plus finish leaves this game off the back stack.
                final Intent intent = new Intent(ColorPinataActivity.this, LangSettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);            //disble animation
                System.gc();
                finish();
            }

            @Override
            public void onBtnCat1Click(View myView) {
                intentCategory("category1", myView);
            }

            @Override
            public void onBtnCat2Click(View myView) {
                intentCategory("category2", myView);
            }

            @Override
            public void onBtnCat3Click(View myView) {
                intentCategory("category3", myView);
            }

            @Override
            public void onAnimGameClick(View myView) {
                intentCategory("category4", myView);
            }

            @Override
            public void onAnimGameTwoClick(View myView) {
                intentCategory("category5", myView);
            }

            @Override
            public void onNewGameAddClick(View myView) {
                intentCategory("category6", myView);
            }

            @Override
            public void onBtnNetworkClick(View myView) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
            }

            @Override
            public void onBtnBatteryClick(View myView) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
            }
        });
    }

    /**
     * Opens MainActivity on the given category after a pop animation and a click sound, with no
     * transition, and finishes this activity. The interstitial is requested last, after finish has
     * already been called.
     */
    private void intentCategory(String intentCategory, View myView) {
        animateClicked(myView);
        myMediaPlayer.playSound(R.raw.click);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("category",intentCategory);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);            //disble animation

        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }
    private void animateClicked(View myView) {
        myView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_in_low));
    }

    /**
     * itemId and itemAnimId are cleared before filling. pinataList and candyList are only appended
     * to, once, from onCreate.
     */
    private void initList() {

        //add id for item
        itemId.clear();
        itemId.add(R.id.item1);
        itemId.add(R.id.item2);
        itemId.add(R.id.item3);
        itemId.add(R.id.item4);
        itemId.add(R.id.item5);
        itemId.add(R.id.item6);
        itemId.add(R.id.item7);
        itemId.add(R.id.item8);
        itemId.add(R.id.item9);
        itemId.add(R.id.item10);
        itemId.add(R.id.item11);
        itemId.add(R.id.item12);
        itemId.add(R.id.item13);
        itemId.add(R.id.item14);

        //add id for animId
        itemAnimId.clear();
        itemAnimId.add(R.id.item1Anim);
        itemAnimId.add(R.id.item2Anim);
        itemAnimId.add(R.id.item3Anim);
        itemAnimId.add(R.id.item4Anim);
        itemAnimId.add(R.id.item5Anim);
        itemAnimId.add(R.id.item6Anim);
        itemAnimId.add(R.id.item7Anim);
        itemAnimId.add(R.id.item8Anim);
        itemAnimId.add(R.id.item9Anim);

        /* add pinata*/
        pinataList.add(new Pinata(R.drawable.pinata,R.drawable.pinata_crack1, R.drawable.pinata_crack2,R.drawable.pinata_crack3, "pinata"));
        pinataList.add(new Pinata(R.drawable.starpinata,R.drawable.star_crack1, R.drawable.star_crack2,R.drawable.star_crack3, "star"));
        pinataList.add(new Pinata(R.drawable.sun,R.drawable.sun_crack1, R.drawable.sun_crack2,R.drawable.sun_crack3, "sun"));
        /*add pinata candy*/
        candyList.add(new Candy(R.drawable.green_candy, R.drawable.s_1_green, "pinataGreen", "pinata"));
        candyList.add(new Candy(R.drawable.red_candy, R.drawable.s_4_red, "pinataRed", "pinata"));
        candyList.add(new Candy(R.drawable.yellow_candy, R.drawable.s_2_yellow, "pinataYellow", "pinata"));

        /*add star candy*/
        candyList.add(new Candy(R.drawable.greeen_candy, R.drawable.s_1_green, "starGreen", "star"));
        candyList.add(new Candy(R.drawable.orange_candy, R.drawable.s_8_orange, "starOrange", "star"));
        candyList.add(new Candy(R.drawable.purple_candy, R.drawable.s_5_purple, "starPurple", "star"));

        /*add sun candy*/
        candyList.add(new Candy(R.drawable.sky_candy, R.drawable.s_6_blue, "sunBlue", "sun"));
        candyList.add(new Candy(R.drawable.orange_candy2, R.drawable.s_8_orange, "sunOrange", "sun"));
        candyList.add(new Candy(R.drawable.purple_candy2, R.drawable.s_3_pink, "sunPurple", "sun"));

        // The hint hand stays hidden until the first drop ends, and only in round 0.
        binding.handBtn.setVisibility(View.INVISIBLE);

        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Starts a round. It hides the slots and the pinata, shows a random pinata, and draws its
     * candies into the slots with clicks disabled. It then resets the counters and the progress
     * bar, and starts the drop and the tap handler.
     */
    private void setGame() {
        gameCount = 0;

        inVisibleItem();
        //shuffle pinata list
        Collections.shuffle(pinataList);
        //set make random pinata image
        binding.pinata.setImageResource(pinataList.get(0).pinataImage1);
        binding.pinata.setTag(pinataList.get(0).getPinataTag());

        // The tag set two lines above is the very String from pinataList.get(0), so the == test
        // matches that entry.
        for (Pinata pinata : pinataList) {
            if (pinata.pinataTag == binding.pinata.getTag()) {
                this.pinata = pinata;
            }
        }
        //get maatching candy
        selectedItem.clear();
        for (Candy candy : candyList){
            if (candy.getPinataTag() ==pinataList.get(0).getPinataTag()){
                selectedItem.add(candy);
            }
        }
        //shuffle candy list
        Collections.shuffle(selectedItem);
        //set the matching pinata candy
        chosenItem.clear();

        // For example, getRandomNo(10, 14) may return 12, which fills slots item1 to item12 and
        // leaves item13 and item14 hidden.
        randomViewCount = getRandomNo(10, 14);
        Log.d("pinata", "onAnimationStart2:w "+randomViewCount);

        Random random = new Random();
        //create pinata candy
        for (int i = 0; i < randomViewCount; i++) {
            int candyIndex = random.nextInt(selectedItem.size());
            chosenItem.add(selectedItem.get(candyIndex));
        }
        Collections.shuffle(chosenItem);
        // set item view with image candy
        for (int i = 0; i < randomViewCount; i++) {
            // Safe for any count up to 14, the size of itemId.
            ConstraintLayout item = findViewById(itemId.get(i));
            ((ImageView) item.getChildAt(0)).setImageResource(chosenItem.get(i).getCandyImage());
            ((ImageView) item.getChildAt(1)).setImageResource(chosenItem.get(i).getCandyColorSplash());

            // The candy child's tag keeps the splash drawable id of the candy.
            item.getChildAt(0).setTag(chosenItem.get(i).getCandyColorSplash());
            item.setOnClickListener(this);
            // Disabled until the fly-in animation ends, so taps during the drop are ignored.
            item.setEnabled(false);
        }
        //create candy for animation
        Collections.shuffle(itemAnimId);
        // Child 0 of itemLay is skipped, so the layout needs at least randomViewCount + 1
        // children, which means 15 for a 14-candy round.
        for(int i = 0; i<randomViewCount;i++){
            ((ImageView) binding.itemLay.getChildAt(i+1)).setImageResource(chosenItem.get(i).getCandyImage());
        }
        hitCount = 0;
        gameCount = 0;
        itemCount = 0;
        tapCount = 0;

        progressBar.setProgress(0); // Set progress to 0
        // A max of 3 matches the three hits that burst the pinata, so each tap fills a third of
        // the bar.
        progressBar.setMax(3);
        binding.pinata.clearAnimation();
        binding.rope.setVisibility(View.VISIBLE);
        binding.pinata.setVisibility(View.VISIBLE);
        binding.pinataClick.setVisibility(View.VISIBLE);
        binding.pinataClick.setEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        // The tap handler is re-registered every round; setting a new listener replaces the old
        // one.
        pinataAnimation();
        pinataClick();
    }

    private void pinataAnimation() {
        // Slides the pinata layout down from one screen height above its place, over 1000 ms.
        TranslateAnimation transAnim = new TranslateAnimation(0, 0, -screenH, 0);
        transAnim.setDuration(1000);
        binding.pinataLay.setAnimation(transAnim);
        transAnim.start();

        transAnim.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the drop ends, the layout is made invisible and given a 2000 ms swing
                // animation.
                binding.pinataLay.setVisibility(View.INVISIBLE);
                Animation animSwing = AnimationUtils.loadAnimation(ColorPinataActivity.this,R.anim.swing);
                animSwing.setDuration(2000);
                binding.pinataLay.setAnimation(animSwing);
                animSwing.start();
                // The pulsing hint hand is shown only in the first round.
                if (gameRound == 0){
                    showHand(binding.handBtn);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private void pinataClick() {
        binding.pinataClick.setOnClickListener(view -> {
            // tapCount advances before the check, so the bar reads 1, 2, 3 over the three taps.
            ++tapCount;
            progressBar.setProgress(tapCount);
            if (!isPause) {
                myMediaPlayer.playSound(R.raw.pianata_crack);
            }
            shakeAnimation(binding.pinata);
            hitCount++;
            // Hits 1, 2 and 3 show crack images 2, 3 and 4. No later hit reaches here because the
            // button is disabled at 3.
            switch (hitCount){
                case 1:
                    binding.pinata.setImageResource(pinataList.get(0).getPinataImage2());
                    break;
                case 2:
                    binding.pinata.setImageResource(pinataList.get(0).getPinataImage3());
                    break;
                case 3:
                    binding.pinata.setImageResource(pinataList.get(0).getPinataImage4());
                    break;
            }
            // The third hit removes the hint and disables the pinata, and the burst follows from
            // shakeAnimation's end callback.
            if (hitCount == 3){
                Log.d("TAG", "pinataClick: working");
                if (gameRound == 0) {
                    binding.handBtn.clearAnimation();
                    binding.handBtn.setVisibility(View.INVISIBLE);
                }
                binding.pinataClick.setEnabled(false);
            }
        });
    }

    private void animateDropItem() {
        // The decoy candies in itemLay show for 600 ms before they are swapped for the real slots.
        for (int i = 0; i < randomViewCount; i++)
        {
            ((ImageView) binding.itemLay.getChildAt(i + 1)).setVisibility(View.VISIBLE);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < randomViewCount; i++) {
                    ((ImageView) binding.itemLay.getChildAt(i + 1)).setVisibility(View.INVISIBLE);
                }
                // Each real slot is shown and flown in from binding.item's position by
                // animateItems.
                for (int i = 0; i < randomViewCount; i++) {
                    ConstraintLayout item = findViewById(itemId.get(i));
                    item.setVisibility(View.VISIBLE);
                    item.getChildAt(0).setVisibility(View.VISIBLE);
                    animateItems(item);
                }
            }
        }, 600);
    }
    /**
     * All 14 slots are hidden, not only this round's, so slots left over from a larger previous
     * round disappear.
     */
    private void inVisibleItem() {
        for (int i = 0; i < itemId.size(); i++) {
            ConstraintLayout item = findViewById(itemId.get(i));
            item.getChildAt(0).setVisibility(View.INVISIBLE);
            item.getChildAt(1).setVisibility(View.INVISIBLE);
        }
        binding.pinataLay.setVisibility(View.INVISIBLE);
    }
    /**
     * Attaches the listener to and enables every slot in use this round.
     */
    private void enableItem(){
        for(int i = 0;i <randomViewCount;i++){
            ConstraintLayout item = findViewById(itemId.get(i));
            item.setOnClickListener(this);
            item.setEnabled(true);
        }
    }
    private void displayScreen() {
        screenW = DisplayManager.getScreenWidth(this);
        screenH = DisplayManager.getScreenHeight(this);
        Log.d("TAG", "displayScreen: screenW: "+screenW+"screenH: "+screenH);
    }

    /**
     * Runs a 1000 ms shake on each hit. After the third hit, its end starts the burst sequence.
     */
    private void shakeAnimation(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim.setDuration(1000);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The burst comes 500 ms after the shake ends and hides the rope, the pinata and
                // the bar. The blast image is cleared at 700 ms, so it stays on screen for about
                // 200 ms.
                if (hitCount == 3){
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isPause) {
                                myMediaPlayer.playSound(R.raw.baloon_blast);
                            }
                            binding.rope.setVisibility(View.INVISIBLE);
                            binding.pinata.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            binding.pinataBlust.setVisibility(View.VISIBLE);
                            animateDropItem();
                        }
                    },500);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.pinataBlust.setVisibility(View.INVISIBLE);
                        }
                    },700);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Pulses the hint hand with a zoom animation.
     */
    private void showHand(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }
    /**
     * A 100 ms bounce on the given view.
     */
    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPause is cleared here so the game sounds play again after resuming.
        RemoveBackButton.hideBackButtonBar(this);
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sound is stopped once the activity is no longer visible.
        myMediaPlayer.StopMp();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        myMediaPlayer.StopMp();
        // Sets the shared showNewApp flag, then returns to MainActivity on category6 the same way
        // intentCategory leaves.
        MyConstant.showNewApp = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category","category6");
        startActivity(intent);
        overridePendingTransition(0, 0);            //disble animation
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);
    }

    /**
     * Handles a tap on a candy slot. It plays one of two splat sounds at random, disables the slot
     * so it counts once, and swaps the candy for its splash.
     */
    @Override
    public void onClick(View view) {
        int rand = new Random().nextInt(2);
        switch (rand){
            case 0:
                myMediaPlayer.playSound(R.raw.splat2);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.splat3);
                break;
        }
        // Disabling before counting means a second tap on the same slot cannot raise gameCount.
        view.setEnabled(false);
        gameCount++;
        ConstraintLayout item = (ConstraintLayout) view;
        ((ImageView) item.getChildAt(0)).setVisibility(View.INVISIBLE);
        ((ImageView) item.getChildAt(0)).clearAnimation();
        ((ImageView) item.getChildAt(1)).setVisibility(View.VISIBLE);

        // The splash is hidden after 500 ms. The round ends only when gameCount equals
        // randomViewCount, which is when every candy has been tapped once.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageView) item.getChildAt(1)).setVisibility(View.INVISIBLE);
                if (gameCount == randomViewCount){
                    // The gameRound increment keeps the hint hand hidden in every later round.
                    gameRound++;
                    Collections.shuffle(pinataList);
                    setGame();                }
            }
        },500);

    }
    /**
     * Returns a value from min to max, both ends included. For example, with min 10 and max 14,
     * nextInt(5) gives 0 to 4, so the result is 10 to 14.
     */
    private Integer getRandomNo(int min,int max){
        Random random = new Random();
        return random.nextInt(max + 1 - min) + min;

    }
    public void animateItems(ConstraintLayout item) {
        // The slot's laid-out position is read before any animation moves it, and it becomes the
        // end point.
        float itemX = item.getX();
        float itemY = item.getY();

        // Animates from binding.item's position to the slot while scaling from 0.1 to 1, all over
        // 500 ms.
        ValueAnimator translateX = ValueAnimator.ofFloat(binding.item.getX(), itemX);
        translateX.setDuration(500);

        ValueAnimator translateY = ValueAnimator.ofFloat(binding.item.getY(), itemY);
        translateY.setDuration(500);

        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.1f, 1.0f);
        scaleAnim.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateX, translateY, scaleAnim);
        animatorSet.setDuration(500);
        animatorSet.start();

        translateX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                item.setX(Float.parseFloat(valueAnimator.getAnimatedValue().toString()));
            }
        });
        translateY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                item.setY(Float.parseFloat(valueAnimator.getAnimatedValue().toString()));
            }
        });
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float newVal = Float.parseFloat(animation.getAnimatedValue().toString());
                item.setScaleX(newVal);
                item.setScaleY(newVal);
            }
        });

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each slot's animation calls this on its end, and each call enables all slots in
                // use, so the slots become tappable when the first animation ends.
                enableItem();

                // Once in place, the candy image gets a 1500 ms scale animation.
                Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                animScale.setDuration(1500);
                item.getChildAt(0).startAnimation(animScale);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
