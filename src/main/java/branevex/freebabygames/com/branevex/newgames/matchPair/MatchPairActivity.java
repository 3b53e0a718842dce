/*
 * Runs a pinata opening scene that leads into a card matching round, and a toolbar whose buttons
 * return to MainActivity or play sounds. onCreate wires the views, picks one of three pinata looks
 * and three of twelve foods, then drops the pinata in and swings it with a hand hint. Three taps
 * crack it through four images. When the shake after the third tap ends, a chain of handler2 posts
 * bursts it, shows each chosen food twice in six slots, slides them off, and then calls the
 * inherited setBackImage, setGame and fruitImages with a random card back. isPause, set in onPause
 * and cleared in onResume, gates these timed steps, and a setup that falls due while paused is
 * deferred through isGameSetupPending.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.colorpinata.Pinata;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.databinding.ActivityMatchPairBinding;
import branevex.freebabygames.com.branevex.tool.DisplayManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Extends Shape_Memory, which supplies handler2, getRandom, setBackImage, setGame and fruitImages
 * used below. The activity is also the click listener for every toolbar button, handled in
 * onClick.
 */
public class MatchPairActivity extends Shape_Memory {

    private ActivityMatchPairBinding binding;

    /**
     * True between onPause and onResume. The delayed runnables read it, so the blast and the slide
     * are skipped on a paused screen and the card setup is deferred.
     */
    public boolean isPause = false;
    /**
     * Set when the card game setup came due while paused. onResume then runs it.
     */
    private boolean isGameSetupPending = false;
    /**
     * Turns true on the third tap. From then on, taps no longer start a shake, so no further burst
     * sequence is scheduled.
     */
    public boolean isClickedOnPinataComplete = false;


    List<FruitsFoodsModel> foodsList = new ArrayList<>();// where all foods are
    /**
     * prepareListRandomly replaces this with a subList view of foodsList, so it shares that list's
     * storage.
     */
    List<FruitsFoodsModel> randomList = new ArrayList<>();// final 3 foods out of all 12 foods
    /**
     * The six food slots in order item1 to item6. animateAndDropFoods fills them by index, so the
     * doubled food list must not exceed six entries or get() throws.
     */
    List<ConstraintLayout> foodsItemList = new ArrayList<>();

    List<Pinata> pinataList = new ArrayList<>();
    /**
     * Counts taps on the pinata overlay. It keeps rising past 3, but only the values 1 to 3 change
     * the image.
     */
    int tapCount = 0;

    ImageView btnSetting, btnCat1, btnCat2, btnCat3, animGame, animGameTwo, newGameAdd,
            btnNetwork, btnBattery, handImageButton;

    ConstraintLayout pinataLay, itemLay, item1, item2, item3, item4, item5, item6;
    ImageView ropeImage, pinataImage, pinataBlustImage;
    View pinataClick;

    /**
     * Card back drawable chosen by backImageDecider. It is kept in a field so onResume can reuse
     * the same back for a deferred setup.
     */
    int bgId;
    int screenW, screenH;
    int randomViewCount = 0;
    /**
     * First entry of the shuffled pinataList; its four images are shown in turn as taps crack it.
     */
    private Pinata pinataModel;
    private Typeface typeface;

    /**
     * Raw value from getRandom that backImageDecider maps to a card back.
     */
    public int randomBackImg;
    private MyAdView myAdView;
    private MyMediaPlayer myMediaPlayer;
    LinearLayout ad_view_lay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.myMediaPlayer = new MyMediaPlayer(this);
        binding = ActivityMatchPairBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Cleared before the views are wired, so the first tap on a new screen always shakes.
        isClickedOnPinataComplete = false;
        // Screen size is stored first, then initializeViews wires the views and starts the pinata
        // drop. myAdView must exist before settingBannerAd, which passes the ad layout to it.
        displayScreen();
        initializeViews();
        myAdView = new MyAdView(this);
        settingBannerAd();
    }

    private void settingBannerAd() {
        ad_view_lay = findViewById(R.id.ad_view_lay);
        // The banner is filled and shown only when the stored buy choice is 0; any other value
        // hides the ad area.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(ad_view_lay);
            ad_view_lay.setVisibility(View.VISIBLE);
        } else {
            ad_view_lay.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Replays the card setup that the 2000 ms runnable skipped while paused, using the bgId
        // chosen before the pause. It then clears the flag so a later resume does not run it
        // again.
        if (isGameSetupPending) {
            isGameSetupPending = false;
            setBackImage(bgId);
            setGame();
            fruitImages(randomList);
            makeInvisible();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;

    }

    private void initializeViews() {
        // Loaded once here; the settings toast checks it for null before using it.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
        btnSetting = binding.btnSetting;
        btnCat1 = binding.btnCat1;
        btnCat2 = binding.btnCat2;
        btnCat3 = binding.btnCat3;
        animGame = binding.animGame;
        animGameTwo = binding.animGameTwo;
        newGameAdd = binding.newGameAdd;
        btnNetwork = binding.btnNetwork;
        btnBattery = binding.btnBattery;

        // Click Listener

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        animGame.setOnClickListener(this);
        animGameTwo.setOnClickListener(this);
        newGameAdd.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);
        // A long press opens LangSettingActivity and closes this screen. A short press only shows
        // a toast, through onClick.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(getApplicationContext(), LangSettingActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        handImageButton = binding.handBtn;
        // Hidden until the pinata drop ends; makeAnimationOnPinata then shows it and pulses it.
        handImageButton.setVisibility(View.INVISIBLE);

        pinataLay = binding.pinataLay;
        ropeImage = binding.rope;
        pinataImage = binding.pinata;
        pinataBlustImage = binding.pinataBlust;

        pinataClick = binding.pinataClick;

        itemLay = binding.itemLay;
        item1 = binding.item1;
        item2 = binding.item2;
        item3 = binding.item3;
        item4 = binding.item4;
        item5 = binding.item5;
        item6 = binding.item6;

        foodsItemList.add(binding.item1);
        foodsItemList.add(binding.item2);
        foodsItemList.add(binding.item3);
        foodsItemList.add(binding.item4);
        foodsItemList.add(binding.item5);
        foodsItemList.add(binding.item6);


        // Each Pinata takes the intact image, then three crack stages, and a name. getPinataImage1
        // to 4 return them in that order as taps progress.
        pinataList.add(new Pinata(branevex.freebabygames.com.branevex.R.drawable.pinata,
                branevex.freebabygames.com.branevex.R.drawable.pinata_crack1,
                branevex.freebabygames.com.branevex.R.drawable.pinata_crack2,
                branevex.freebabygames.com.branevex.R.drawable.pinata_crack3, "pinata"));
        pinataList.add(new Pinata(branevex.freebabygames.com.branevex.R.drawable.starpinata,
                branevex.freebabygames.com.branevex.R.drawable.star_crack1,
                branevex.freebabygames.com.branevex.R.drawable.star_crack2,
                branevex.freebabygames.com.branevex.R.drawable.star_crack3, "star"));
        pinataList.add(new Pinata(branevex.freebabygames.com.branevex.R.drawable.sun,
                branevex.freebabygames.com.branevex.R.drawable.sun_crack1,
                branevex.freebabygames.com.branevex.R.drawable.sun_crack2,
                branevex.freebabygames.com.branevex.R.drawable.sun_crack3, "sun"));

        // Shuffling and then taking index 0 picks one of the three looks at random.
        Collections.shuffle(pinataList);

        pinataModel = pinataList.get(0);
        binding.pinata.setImageResource(pinataModel.getPinataImage1());

        // Fills foodsList and randomList, then hides all six slots before any food is placed in
        // them.
        prepareListRandomly();
        makeInvisible();

        // The drop animation and the tap handler are set up together, so the pinata can be tapped
        // as soon as it is drawn.
        makeAnimationOnPinata();
        performClickOnPinata();

    }

    @Override
    public void onClick(View v) {
        // Every click pops the view and plays the click sound. The MainActivity intent is built up
        // front, but only the category cases use it.
        animateClicked(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);
        Intent i = new Intent(this, MainActivity.class);
        switch (v.getId()) {
            // A short press shows a red toast near the top with the long_press text, pointing to
            // the long-press action.
            case R.id.btnSetting:
                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;

            // Each category button returns to MainActivity with its own category extra (category1
            // to category6). It clears activities above MainActivity and finishes this one with no
            // transition.
            case R.id.btnCat1:
                i.putExtra("category", "category1");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCat2:
                i.putExtra("category", "category2");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.btnCat3:
                i.putExtra("category", "category3");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.animGame:
                i.putExtra("category", "category4");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;

            case R.id.animGameTwo:
                i.putExtra("category", "category5");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;

            case R.id.newGameAdd:
                i.putExtra("category", "category6");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                // Called after finish(), with this activity as the argument.
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnNetwork:
                // The current sound is stopped first, so repeated presses do not overlap the
                // network or battery clip.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;

            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;
        }
    }

    private void animateClicked(View v) {
        Animation pop = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        v.startAnimation(pop);
    }

    public void makeInvisible() {
        // Only slots that are VISIBLE become GONE; a slot that is INVISIBLE keeps that state.
        if (item1.getVisibility() == View.VISIBLE) {
            item1.setVisibility(View.GONE);
        }
        if (item2.getVisibility() == View.VISIBLE) {
            item2.setVisibility(View.GONE);
        }
        if (item3.getVisibility() == View.VISIBLE) {
            item3.setVisibility(View.GONE);
        }

        if (item4.getVisibility() == View.VISIBLE) {
            item4.setVisibility(View.GONE);
        }
        if (item5.getVisibility() == View.VISIBLE) {
            item5.setVisibility(View.GONE);
        }
        if (item6.getVisibility() == View.VISIBLE) {
            item6.setVisibility(View.GONE);
        }
    }


    private void moveItems() {
        // Odd slots slide 1000 px right and even slots 1000 px left over 500 ms. For example,
        // item1, item3 and item5 share translateAnimation1.
        Animation translateAnimation1 = new TranslateAnimation(0, 1000, 0, 0);
        Animation translateAnimation2 = new TranslateAnimation(0, -1000, 0, 0);

        translateAnimation1.setDuration(500);
        translateAnimation2.setDuration(500);

        item1.startAnimation(translateAnimation1);
        item2.startAnimation(translateAnimation2);
        item3.startAnimation(translateAnimation1);
        item4.startAnimation(translateAnimation2);
        item5.startAnimation(translateAnimation1);
        item6.startAnimation(translateAnimation2);
        // The listener is only on the right-moving animation. Because that animation is shared by
        // three slots, its end hides all six at once.
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                makeInvisible();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void handleClickOnPinata() {

    }

    public void animateItems(ConstraintLayout view) {

    }

    public void displayScreen() {
        screenW = DisplayManager.getScreenWidth(this);
        screenH = DisplayManager.getScreenHeight(this);
    }


    private void makeAnimationOnPinata() {
        // The pinata starts 1000 px above its place and falls into it over 1000 ms. It becomes
        // visible as the drop starts.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -1000, 0);
        translateAnimation.setDuration(1000);
        binding.pinataLay.setAnimation(translateAnimation);
        translateAnimation.start();
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.pinataLay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the drop, it swings for 2000 ms while the hand hint appears and pulses to
                // invite a tap.
                Animation rotateAnim = AnimationUtils.loadAnimation(MatchPairActivity.this, R.anim.swing);
                rotateAnim.setDuration(2000);
                binding.pinataLay.setAnimation(rotateAnim);
                rotateAnim.start();
                handImageButton.setVisibility(View.VISIBLE);
                showHandAnimOnPinata(handImageButton);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void performClickOnPinata() {
        // tapping the pinata 3 times cracks it open step by step
        binding.pinataClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No shake once the pinata is complete, so taps after the third do not restart the
                // burst chain.
                if (!isClickedOnPinataComplete) {
                    shakeAnimation(binding.pinata);
                }
                tapCount++;
                // Tap 1 also removes the hand hint. Taps 2 and 3 swap in crack images 3 and 4. Any
                // later tap matches no case.
                switch (tapCount) {
                    case 1:
                        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.pianata_crack);
                        handImageButton.setVisibility(View.GONE);
                        handImageButton.clearAnimation();
                        binding.pinata.setImageResource(pinataModel.getPinataImage2());

                        break;
                    case 2:
                        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.pianata_crack);
                        binding.pinata.setImageResource(pinataModel.getPinataImage3());
                        break;
                    case 3:
                        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.pianata_crack);
                        binding.pinata.setImageResource(pinataModel.getPinataImage4());
                        isClickedOnPinataComplete = true;
                        break;
                }
            }
        });
    }

    private void shakeAnimation(View view) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        shakeAnimation.setDuration(1000);
        view.startAnimation(shakeAnimation);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Reads tapCount when the shake ends, not when the tap happened. So the burst is
                // scheduled from the shake that ends with at least three taps counted.
                if (tapCount >= 3) {
                    // Runs 500 ms after the shake ends. It shows the blast, drops the foods and
                    // starts the card timers.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the view changes are skipped while paused.
                                    // animateAndDropFoods and cardsMatchGameStart below still run.
                                    if(!isPause) {
                                        myMediaPlayer.playSound(R.raw.baloon_blast);
                                        binding.handBtn.setVisibility(View.GONE);
                                        binding.handBtn.clearAnimation();
                                        binding.rope.setVisibility(View.GONE);
                                        binding.pinata.setVisibility(View.GONE);
                                        binding.pinataLay.setVisibility(View.GONE);
                                        binding.pinataBlust.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            // This places the foods before cardsMatchGameStart starts its timers,
                            // so moveItems later slides slots that are already filled.
                            animateAndDropFoods();
                            cardsMatchGameStart();
                        }
                    }, 500);
                    // Runs 500 ms after the runnable above, so the blast shows for half a second
                    // and the foods are then seen on their own until they slide away.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.pinataBlust.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void cardsMatchGameStart() {
        // The card back is chosen now, so the 2000 ms setup and a deferred onResume setup both use
        // the same bgId.
        backImageDecider();
        // The foods leave 1000 ms after this call. Counted from the shake end, they show from 500
        // ms and start sliding at about 1500 ms.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!isPause)
                            moveItems();
                    }
                });
            }
        }, 1000);

        // At about 2500 ms after the shake end, after the 500 ms slide has finished, the card game
        // is set up. If paused, it is left for onResume.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!isPause) {
                            setBackImage(bgId);
                            setGame();
                            fruitImages(randomList);
                            makeInvisible();
                        } else {
                            // Nothing is set up now. onResume sees the flag and runs the same four
                            // calls.
                            isGameSetupPending = true;
                        }
                    }
                });
            }
        }, 2000);


    }

    private void backImageDecider() {
        // Values 0 to 3 map to front_card_1 to front_card_4. Any other value maps to front_card_5.
        // For example, 2 gives front_card_3, and 9 gives front_card_5.
        randomBackImg = getRandom();
        if (randomBackImg == 0) {
            bgId = R.drawable.front_card_1;
        } else if (randomBackImg == 1) {
            bgId = R.drawable.front_card_2;
        } else if (randomBackImg == 2) {
            bgId = R.drawable.front_card_3;
        } else if (randomBackImg == 3) {
            bgId = R.drawable.front_card_4;
        } else {
            bgId = R.drawable.front_card_5;
        }
    }

    // shows each picked food twice on the item slots
    private void animateAndDropFoods() {

        // Each picked food is added twice in a row. With three foods A, B, C, the list is A, A, B,
        // B, C, C, which fills item1 to item6 in that order.
        List<FruitsFoodsModel> fruitsFoodsModelList = new ArrayList<>();

        for (int id = 0; id < randomList.size(); id++) {
            fruitsFoodsModelList.add(randomList.get(id));
            fruitsFoodsModelList.add(randomList.get(id));
        }

        for (int id = 0; id < fruitsFoodsModelList.size(); id++) {
            FruitsFoodsModel model = fruitsFoodsModelList.get(id);
            ConstraintLayout frameLayout = foodsItemList.get(id);
            // Each slot's first child must be an ImageView, or the cast fails.
            ImageView imageView = (ImageView) frameLayout.getChildAt(0);
            imageView.setImageResource(model.getImageResourceId());
            frameLayout.setVisibility(View.VISIBLE);
        }

    }

    // all 12 foods images are here
    private void prepareListRandomly() {
        // Called once from initializeViews. randomList becomes a subList view of this list, so
        // foodsList must not be structurally changed afterwards while randomList is still in use.
        foodsList.add(new FruitsFoodsModel("fruit1", R.drawable.fruit1));
        foodsList.add(new FruitsFoodsModel("fruit2", R.drawable.fruit2));
        foodsList.add(new FruitsFoodsModel("fruit3", R.drawable.fruit3));
        foodsList.add(new FruitsFoodsModel("fruit4", R.drawable.fruit4));
        foodsList.add(new FruitsFoodsModel("fruit5", R.drawable.fruit5));
        foodsList.add(new FruitsFoodsModel("fruit6", R.drawable.fruit6));
        foodsList.add(new FruitsFoodsModel("fruit7", R.drawable.fruit7));
        foodsList.add(new FruitsFoodsModel("fruit8", R.drawable.fruit8));
        foodsList.add(new FruitsFoodsModel("fruit9", R.drawable.fruit9));
        foodsList.add(new FruitsFoodsModel("fruit10", R.drawable.fruit10));
        foodsList.add(new FruitsFoodsModel("fruit11", R.drawable.fruit11));
        foodsList.add(new FruitsFoodsModel("fruit12", R.drawable.fruit12));

        // randomly here I am shuffling the foods
        Collections.shuffle(foodsList);
        //here picking only first 3 foods from randomly shuffled list
        randomList = foodsList.subList(0, 3);
    }

    private int getRandomCounts() {
        // nextInt(7) returns 0 to 6 inclusive.
        Random r = new Random();
        return r.nextInt(7);
    }


    public void showHandAnimOnPinata(View view) {
        // Starts the zoom in and zoom out animation on the given view; here that is the hand hint
        // over the pinata.
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }




}
