/*
 * Runs a tap-the-vehicle screen: seven image slots (two sky, three road, two water) are filled
 * from shuffled vehicle lists, revealed one at a time with a pop sound, and then made tappable
 * under a bouncing hint hand. Tapping a slot slides its vehicle off in the tagged direction while
 * the vehicle's sound plays. When the slide ends, the slot gets a new random vehicle from the same
 * group, which slides in from the opposite side. Each slot carries two tags: the drawable id as a
 * string, used to look up the sound, and a direction string, which picks the slide. A row of
 * buttons sharing the same click handler opens MainActivity with a category extra, and the
 * isPaused flag silences effect sounds while the screen is not in front.
 */
package branevex.freebabygames.com.branevex.vehiclesgame;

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
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as the click listener for every slot and button, so one onClick switch on the view id
 * handles both the game taps and the navigation.
 */
public class VehiclesGameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Plays short effects such as pops, vehicle sounds and clicks; background music goes through
     * the separate looping player below.
     */
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground myMediaPlayerBackground;
    /**
     * A slot's group (sky, road or water) is known only from which of these fields it is, and
     * goesOutLeft/goesOutRight compare view ids against them to pick the list used to refill it.
     */
    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame,
                sky_obj1,sky_obj2, road_obj1,road_obj2,road_obj3, water_obj1,water_obj2;
    private ImageView hintHand, btnBattery, btnNetwork;
    /**
     * Each list is shuffled in place whenever a vehicle is picked, so index 0 is the current pick;
     * only the order changes, never the contents.
     */
    ArrayList<VehiclesList> skyVehList,roadVehList,waterVehList;
    /**
     * The array order fixes the reveal order in showVehicles and is the set toggled by disableAll
     * and enableAll.
     */
    ImageView[] vehView;
    private SharedPreference sharedPreference;

    //Admob
    private MyAdView myAdView;
    private LinearLayout lladView;
    /**
     * Bound to the main looper, so the posted reveal steps run on the UI thread; onDestroy removes
     * whatever is still queued.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, effect sounds from reveal steps and slide callbacks are skipped, but the
     * animations themselves still run.
     */
    private boolean isPaused = false;
    /**
     * Index into vehView for the reveal in progress; it is reset to 0 both before and after a
     * reveal.
     */
    int animCount = 0;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles_game);

        myAdView = new MyAdView(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(getApplicationContext());


        initialize();
        setCategoryToggleValues();
    }

    /*************initialize********************/
    private void initialize() {
        settingBannerAd();
        setViewId();
        loadItems();
        startGame();
        buttonanimation();
        startAnimation();
        hintHand.setVisibility(View.INVISIBLE);

        // The first reveal step starts 1000 ms after setup. Each later step follows 500 ms after
        // the one before it.
        animCount = 0;
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        showVehicles();
                    }
                }
                , 1000);
    }

    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        // The banner is loaded only when the stored buy choice is 0; any other value hides the ad
        // container.
        if(SharedPreference.getBuyChoice(getApplicationContext())==0) {
            myAdView.SetAD(lladView);
        }else
            lladView.setVisibility(View.GONE);
    }


    private void setViewId() {

        // Kept in a field so the settings toast can use the same font later.
        typeface = Typeface.createFromAsset(this.getAssets(),"fonts/ARLRDBD.TTF");

        btnSetting = (ImageView) findViewById(R.id.btnSetting);

        btnCat1 = (ImageView) findViewById(R.id.btnCat1);
        btnCat2 = (ImageView) findViewById(R.id.btnCat2);
        btnCat3 = (ImageView) findViewById(R.id.btnCat3);
        btnAnimGame = (ImageView) findViewById(R.id.animGame);
        btnAnimGame2 = (ImageView) findViewById(R.id.animGameTwo);
        btnNewGame = (ImageView) findViewById(R.id.newGameAdd);

        sky_obj1  = (ImageView) findViewById(R.id.sky_obj1);
        sky_obj2  = (ImageView) findViewById(R.id.sky_obj2);

        road_obj1  = (ImageView) findViewById(R.id.road_obj1);
        road_obj2  = (ImageView) findViewById(R.id.road_obj2);
        road_obj3  = (ImageView) findViewById(R.id.road_obj3);

        water_obj1  = (ImageView) findViewById(R.id.water_obj1);
        water_obj2  = (ImageView) findViewById(R.id.water_obj2);

        hintHand  = (ImageView) findViewById(R.id.hintHand);

        btnBattery= (ImageView) findViewById(R.id.btnBattery);
        btnNetwork= (ImageView) findViewById(R.id.btnNetwork);

        sky_obj1.setOnClickListener(this);
        sky_obj2.setOnClickListener(this);

        road_obj1.setOnClickListener(this);
        road_obj2.setOnClickListener(this);
        road_obj3.setOnClickListener(this);

        water_obj1.setOnClickListener(this);
        water_obj2.setOnClickListener(this);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A long press on settings opens LangSettingActivity and closes this screen; a short press
        // only shows the long_press hint toast in onClick.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(VehiclesGameActivity.this, LangSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        /*hide objects*/
        sky_obj1.setVisibility(View.INVISIBLE);
        sky_obj2.setVisibility(View.INVISIBLE);
        road_obj1.setVisibility(View.INVISIBLE);
        road_obj2.setVisibility(View.INVISIBLE);
        road_obj3.setVisibility(View.INVISIBLE);
        water_obj1.setVisibility(View.INVISIBLE);
        water_obj2.setVisibility(View.INVISIBLE);

        /*hide hint  hand*/
        hintHand.setVisibility(View.INVISIBLE);

        // Reveal order runs sky, then road, then water, left to right within each group.
        vehView = new ImageView[]{sky_obj1,sky_obj2,road_obj1,road_obj2,road_obj3,water_obj1,water_obj2};

        // Taps stay off until the reveal finishes, so a slide cannot start on a slot that is still
        // being revealed.
        disableAll();
    }

    /**
     * Sets the images for four of the six top buttons; btnAnimGame2 and btnNewGame keep whatever
     * images the layout gives them.
     */
    private void setCategoryToggleValues() {

        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);
    }


    /*show vehicles one by one*/

    private void showVehicles() {

        vehView[animCount].setVisibility(View.VISIBLE);

        // The pop is skipped while paused, but the reveal chain continues, so the slots are still
        // shown and enabled.
        if(!isPaused)
            myMediaPlayer.playSound(R.raw.wordpop);

        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        animCount++;
                        if (animCount < vehView.length) {
                            showVehicles();
                        } else {
                            animCount = 0;
                            hintHand.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounceinfinite);
                            hintHand.startAnimation(animation);
                            enableAll();
                        }
                    }
                }
                , 500);

    }

    /*start animation to battery and network*/
    private void startAnimation() {

        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);

        AnimationDrawable frameAnimation = (AnimationDrawable) btnBattery.getDrawable();
        AnimationDrawable frameAnim = (AnimationDrawable) btnNetwork.getDrawable();

        frameAnimation.start();
        frameAnim.start();

    }

    /**
     * Plays upperbtnanim on one random top button; each time it ends, the list is reshuffled and
     * the same Animation object starts on a new pick, which can be the same button again. The loop
     * never stops on its own.
     */
    private void buttonanimation() {

        ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperbtnanim);
        btnlist .get(0).startAnimation(animation2);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {


                // The animation is cleared from the current pick before reshuffling, because after
                // the shuffle index 0 may be a different button and the old one would otherwise
                // keep the finished animation.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist .get(0).startAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    /**
     * Disables every vehicle slot so taps are ignored; the buttons are not affected.
     */
    private void disableAll(){
        for(int i=0;i<vehView.length;i++)
            vehView[i].setEnabled(false);
    }

    /**
     * Re-enables every slot at the end of the reveal; after that, slides toggle each slot's
     * enabled state one by one.
     */
    private void enableAll(){
        for(int i=0;i<vehView.length;i++)
            vehView[i].setEnabled(true);
    }


    /**
     * Each entry pairs a drawable, a direction string and a sound. startGame needs at least 2 sky,
     * 3 road and 2 water entries; the loaded counts are 3, 7 and 3.
     */
    private void loadItems() {
        skyVehList = new ArrayList<>();
        roadVehList = new ArrayList<>();
        waterVehList = new ArrayList<>();

        roadVehList.clear();
        roadVehList.add(new VehiclesList(R.drawable.v_1_train_big,"left",R.raw.train_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_2_ambulance_big,"right",R.raw.ambulance_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_3_fire_truck_big,"right",R.raw.truck_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_4_bicycle_big,"left",R.raw.bicycle_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_5_police_car_big,"left",R.raw.policecar_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_7_school_bus_big,"right",R.raw.schoolbus_anim));
        roadVehList.add(new VehiclesList(R.drawable.v_8_car_big,"left",R.raw.car_anim));

        skyVehList.clear();
        skyVehList.add(new VehiclesList(R.drawable.v_6_helicopter_big,"right",R.raw.helicopter_anim));
        skyVehList.add(new VehiclesList(R.drawable.v_10_plane_big,"left",R.raw.v_airplane));
        skyVehList.add(new VehiclesList(R.drawable.v_11_ufo_big,"right",R.raw.spaceship_anim));

        waterVehList.clear();
        waterVehList.add(new VehiclesList(R.drawable.v_9_boat_big,"left",R.raw.v_boat_anim));
        waterVehList.add(new VehiclesList(R.drawable.v_12_submarine_big,"left",R.raw.submarine_anim));
        waterVehList.add(new VehiclesList(R.drawable.v_13_ship_big,"left",R.raw.ship_anim));
    }

    /*shuffle sky vehicle and set to image*/
    private void setRandomSkyVeh(ImageView view){
        Collections.shuffle(skyVehList);
        view.setImageResource(skyVehList.get(0).getVehImg());
        view.setTag(R.id.dir,skyVehList.get(0).getVehDirection());
        view.setTag(String.valueOf(skyVehList.get(0).getVehImg()));

        // A "left" vehicle enters from the right edge, moving leftwards; any other direction
        // string enters from the left.
        if(skyVehList.get(0).getVehDirection().equals("left")){
            comeInRight(view);
        }else
            comeInLeft(view);

    }
    /*shuffle road vehicle and set to image*/
    private void setRandomRoadVeh(ImageView view){
        Collections.shuffle(roadVehList);
        view.setImageResource(roadVehList.get(0).getVehImg());
        view.setTag(R.id.dir,roadVehList.get(0).getVehDirection());
        view.setTag(String.valueOf(roadVehList.get(0).getVehImg()));

        if(roadVehList.get(0).getVehDirection().equals("left")){
            comeInRight(view);
        }else
            comeInLeft(view);


    }
    /*shuffle water vehicle and set to image*/
    private void setRandomWaterVeh(ImageView view){
        Collections.shuffle(waterVehList);
        view.setImageResource(waterVehList.get(0).getVehImg());
        view.setTag(R.id.dir,waterVehList.get(0).getVehDirection());
        view.setTag(String.valueOf(waterVehList.get(0).getVehImg()));

        if(waterVehList.get(0).getVehDirection().equals("left")){
            comeInRight(view);
        }else
            comeInLeft(view);

    }

    /**
     * Fills the slots with the first distinct entries of each shuffled list, so the slots within a
     * group start out different. Only images and tags are set here; visibility comes later from
     * showVehicles.
     */
    private void startGame() {

        Collections.shuffle(skyVehList);
        Collections.shuffle(roadVehList);
        Collections.shuffle(waterVehList);

        sky_obj1.setImageResource(skyVehList.get(0).getVehImg());
        sky_obj2.setImageResource(skyVehList.get(1).getVehImg());

        road_obj1.setImageResource(roadVehList.get(0).getVehImg());
        road_obj2.setImageResource(roadVehList.get(1).getVehImg());
        road_obj3.setImageResource(roadVehList.get(2).getVehImg());

        water_obj1.setImageResource(waterVehList.get(0).getVehImg());
        water_obj2.setImageResource(waterVehList.get(1).getVehImg());

        sky_obj1.setTag(String.valueOf(skyVehList.get(0).getVehImg()));
        sky_obj2.setTag(String.valueOf(skyVehList.get(1).getVehImg()));

        road_obj1.setTag(String.valueOf(roadVehList.get(0).getVehImg()));
        road_obj2.setTag(String.valueOf(roadVehList.get(1).getVehImg()));
        road_obj3.setTag(String.valueOf(roadVehList.get(2).getVehImg()));

        water_obj1.setTag(String.valueOf(waterVehList.get(0).getVehImg()));
        water_obj2.setTag(String.valueOf(waterVehList.get(1).getVehImg()));

        sky_obj1.setTag(R.id.dir,skyVehList.get(0).getVehDirection());
        sky_obj2.setTag(R.id.dir,skyVehList.get(1).getVehDirection());

        road_obj1.setTag(R.id.dir,roadVehList.get(0).getVehDirection());
        road_obj2.setTag(R.id.dir,roadVehList.get(1).getVehDirection());
        road_obj3.setTag(R.id.dir,roadVehList.get(2).getVehDirection());

        water_obj1.setTag(R.id.dir,waterVehList.get(0).getVehDirection());
        water_obj2.setTag(R.id.dir,waterVehList.get(1).getVehDirection());


    }
    /*come vehicle from left to right*/
    private void comeInLeft(final View view) {

        TranslateAnimation objMove = new TranslateAnimation(
                -2000f, 0f,
                0f, 0f
        );

        objMove.setDuration(2000);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(objMove);

        // Setting the listener just after startAnimation still catches onAnimationStart, because
        // the animation begins on the view's next drawn frame.
        objMove.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                 view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                playVehicleSound(view.getTag().toString());
            }
        });


    }

     /*goes vehicle from right to left*/
    private void goesOutLeft(final View view) {

            TranslateAnimation objMove = new TranslateAnimation(
                0f, -2000f,
                0f, 0f
        );
        objMove.setDuration(2000);
        view.startAnimation(objMove);

        objMove.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);

                // The group is found by comparing ids with the slot fields; a view matching none
                // of them stays hidden and is not refilled.
                if (view.getId() == sky_obj1.getId() ||
                        view.getId() == sky_obj2.getId()){
                    setRandomSkyVeh((ImageView) view);
                }
                else if (view.getId() == road_obj1.getId() ||
                        view.getId() == road_obj2.getId() ||
                        view.getId() == road_obj3.getId()
                ){
                    setRandomRoadVeh((ImageView) view);
                }
                else if (view.getId() == water_obj1.getId() ||
                        view.getId() == water_obj2.getId()
                ) {
                    setRandomWaterVeh((ImageView) view);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {

                playVehicleSound(view.getTag().toString());
                // Disabling at the start blocks a second tap from restarting the slide while the
                // view is still moving off.
                view.setEnabled(false);
            }

        });
    }

    /*come vehicle from right to left*/
    private void comeInRight(final View view) {

        TranslateAnimation objMove = new TranslateAnimation(
                2000f, 0f,
                0f, 0f
        );
        objMove.setDuration(2000);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(objMove);

        objMove.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                playVehicleSound(view.getTag().toString());
            }
        });
    }

    /*goes vehicle from left to right*/
    private void goesOutRight(final View view) {

        TranslateAnimation objMove = new TranslateAnimation(
                0f, 2000f,
                0f, 0f
        );
        objMove.setDuration(2000);
        view.startAnimation(objMove);

        objMove.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);

                if (view.getId() == sky_obj1.getId() ||
                        view.getId() == sky_obj2.getId()){
                    setRandomSkyVeh((ImageView) view);
                }
                else if (view.getId() == road_obj1.getId() ||
                        view.getId() == road_obj2.getId() ||
                        view.getId() == road_obj3.getId()
                ){
                    setRandomRoadVeh((ImageView) view);
                }
                else if (view.getId() == water_obj1.getId() ||
                        view.getId() == water_obj2.getId()
                ) {
                    setRandomWaterVeh((ImageView) view);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                playVehicleSound(view.getTag().toString());
                view.setEnabled(false);
            }
        });
    }

    /**
     * Compares the slot's id tag with String.valueOf of each vehicle's drawable id, searching sky,
     * then road, then water. The first match plays its sound unless paused, and the search stops
     * there either way. A tag with no match plays nothing.
     */
    private void playVehicleSound(String obj) {
        boolean isFound = false;
        for(int i=0;i< skyVehList.size();i++){
            if(obj.equals(String.valueOf(skyVehList.get(i).getVehImg()))){
                isFound = true;
                if(!isPaused)
                    myMediaPlayer.playSound(skyVehList.get(i).getVehSound());
                break;
            }
        }

        if(!isFound){
            for(int i=0;i< roadVehList.size();i++){
                if(obj.equals(String.valueOf(roadVehList.get(i).getVehImg()))){
                    isFound= true;
                    if(!isPaused)
                        myMediaPlayer.playSound(roadVehList.get(i).getVehSound());
                    break;
                }
            }

        }

        if(!isFound){
            for(int i=0;i< waterVehList.size();i++){
                if(obj.equals(String.valueOf(waterVehList.get(i).getVehImg()))){
                    isFound= true;
                    if(!isPaused)
                        myMediaPlayer.playSound(waterVehList.get(i).getVehSound());
                    break;
                }


            }

        }
    }

    @Override
    public void onClick(View v) {

            /*clear hint hand*/
        hintHand.clearAnimation();
        hintHand.setVisibility(View.INVISIBLE);

        switch (v.getId()) {

            case R.id.sky_obj1:
            case R.id.sky_obj2:
                case R.id.road_obj1:
                case R.id.road_obj2:
                case R.id.road_obj3:
                case R.id.water_obj1:
                case R.id.water_obj2:
                if (hintHand.getVisibility() == View.VISIBLE) {
                    hintHand.clearAnimation();
                    hintHand.setVisibility(View.INVISIBLE);
                }

                // The direction tag set by startGame or setRandom*Veh picks the exit: "left"
                // leaves to the left, and any other value leaves to the right.
                if (v.getTag(R.id.dir).toString().equals("left")) {
                    goesOutLeft(v);
                } else {
                    goesOutRight(v);
                }

                break;

                // Battery and network taps stop the current effect before playing their own sound;
                // unlike vehicle sounds, these do not check isPaused.
                case R.id.btnBattery:
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(R.raw.battery1);
                break;

                case R.id.btnNetwork:
                    myMediaPlayer.StopMp();
                    myMediaPlayer.playSound(R.raw.network);
                break;

            // A short tap only bounces the button, plays a click and shows the long_press hint;
            // opening settings needs the long press set up in setViewId.
            case R.id.btnSetting:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(R.string.long_press));

                if(typeface!=null)
                    textView.setTypeface(typeface);

                // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));

                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                // The toast appears at the top of the screen, 80 px down.
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;

                 // Each top button follows the same steps, differing only in the "category" extra
                 // (category1 to category6) that MainActivity receives. The interstitial call
                 // comes after finish and passes this activity.
                 case R.id.btnCat1:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent cat1 = new Intent(VehiclesGameActivity.this, MainActivity.class);
                cat1.putExtra("category", "category1");
                cat1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cat1);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(VehiclesGameActivity.this);

                break;
            case R.id.btnCat2:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent cat2 = new Intent(VehiclesGameActivity.this, MainActivity.class);
                cat2.putExtra("category", "category2");
                cat2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cat2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(VehiclesGameActivity.this);
                break;

            case R.id.btnCat3:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent cat3 = new Intent(VehiclesGameActivity.this, MainActivity.class);
                cat3.putExtra("category", "category3");
                cat3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cat3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                MyAdmob.showInterstitial(VehiclesGameActivity.this);
                break;
            case R.id.animGame:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent anim_Game = new Intent(VehiclesGameActivity.this, MainActivity.class);
                anim_Game.putExtra("category", "category4");
                anim_Game.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(anim_Game);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(VehiclesGameActivity.this);
                break;

            case R.id.animGameTwo:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent anim_Game2 = new Intent(VehiclesGameActivity.this, MainActivity.class);
                anim_Game2.putExtra("category", "category5");
                anim_Game2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(anim_Game2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(VehiclesGameActivity.this);
                break;

                case R.id.newGameAdd:
                animateClick(v);
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);

                Intent newGame = new Intent(VehiclesGameActivity.this, MainActivity.class);
                newGame.putExtra("category", "category6");
                newGame.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newGame);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(VehiclesGameActivity.this);
                break;

        }
    }


    /**
     * Clears the pause flag, then starts the looping background music again on every resume, since
     * onPause stops it.
     */
    @Override
    protected void onResume() {

        super.onResume();
        isPaused = false;

        /*start background music*/
        myMediaPlayerBackground.playSoundloop(R.raw.toy_piano);
        /*hide navigation button*/
        RemoveBackButton.hideBackButtonBar(VehiclesGameActivity.this);
    }

    /**
     * Stops both players and sets the pause flag, so reveal steps or slide callbacks that fire
     * while hidden play no sound.
     */
    @Override
    protected void onPause() {
        super.onPause();
        myMediaPlayer.StopMp();
        myMediaPlayerBackground.StopMp();
        isPaused = true;
    }

    /**
     * Does not call super. Instead it stops effects, sets the shared showNewApp flag and returns
     * to MainActivity through finishActivity. The slide_out_left transition is requested after the
     * one inside finishActivity, so it replaces it.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        isPaused = true;
        MyConstant.showNewApp = true;
        finishActivity();
        overridePendingTransition(0, R.anim.slide_out_left);

    }

    /**
     * Reopens MainActivity with category6 and clears the activities above it, then closes this
     * screen.
     */
    private void finishActivity() {

        Intent intent = new Intent(VehiclesGameActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "category6");
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();

    }

    /**
     * Plays pop_in_low on the given view.
     */
    private void animateClicked(View view)
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);

        view.startAnimation(animation);
    }

    /**
     * Shortens bounce_low to 100 ms so the tap feedback finishes quickly.
     */
    private void animateClick(View v) {

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);

        v.startAnimation(myAnim);

    }

    /**
     * Releases every media player, then removes all queued callbacks (a null token matches all of
     * them), so pending reveal steps do not run after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        myMediaPlayer.stopAllMediaPlayers();
        super.onDestroy();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}
