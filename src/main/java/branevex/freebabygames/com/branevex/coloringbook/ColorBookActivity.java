/*
 * Runs a coloring screen. Ten palette swatches set the paint color of a DrawingPicture canvas and
 * play that color's name in the stored language. Arrow buttons step through the pages in
 * MyConstant.coloringPages, and the top buttons or Back leave for MainActivity with a category
 * extra. onCreate must run initIds first, because every later step reads the views it looks up and
 * the arrBtn array it fills. Background music loops while the activity is resumed and stops on
 * pause. One shared Animation also hops endlessly between randomly chosen top buttons.
 */
package branevex.freebabygames.com.branevex.coloringbook;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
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
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ColorBookActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView btnCat1,btnCat2,btnCat3,btnAnimGame,btnAnimGame2,btnNewGame,btnSetting;
    private ImageView btnBattery,btnNetwork;
    String lang = "";
    MyMediaPlayerBackground myMediaPlayerBackground;
    public MyMediaPlayer myMediaPlayer;
    public ImageView iv_spark;
    DrawingPicture drawingPicture;
    FrameLayout iv_green, iv_yellow, iv_pink, iv_red, iv_purple, iv_blue, iv_orange, iv_black, iv_white,iv_eraser;
    ImageView iv_next,iv_prev;

    /**
     * Position of the current page in MyConstant.coloringPages. It may briefly step one past
     * either end, and loadPicture wraps it back into range.
     */
    int index;
    private MyAdView myAdView;
    private LinearLayout lladView;
    private Typeface typeface;
    /**
     * Raw sound ids in swatch order: green, yellow, pink, red, purple, blue, orange, black, white,
     * then the eraser sound. onClick reads them by these fixed positions 0 to 9.
     */
    int []colorName;

    SharedPreference sharedPreference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        new LocaleSetUp(this);
        setContentView(R.layout.activity_color_book);

        if (sharedPreference==null)
            sharedPreference = new SharedPreference("pref_name","pref_key");

        // Looks up the views and builds arrBtn. Every call below that touches a button, the canvas
        // or a swatch depends on it.
        initIds();
        setCategoryToggleValues();
        // Needs sharedPreference from the line above to read the language code.
        loadSounds();

        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myMediaPlayerBackground = new MyMediaPlayerBackground(getApplicationContext());
        myAdView = new MyAdView(this);

        // Starts on a random page. If the page list is empty, max becomes 8 so nextInt gets a
        // positive bound. loadPicture then resets any index to 0, because 0 is at least the length
        // 0.
        Random random = new Random();
        int max = MyConstant.coloringPages.length;
        if(max <= 0)
            max = 8;
        index = random.nextInt(max);
        loadPicture();
        // The starting color green matches the swatch marked by selectCol(iv_green) below and
        // position 0 of colorName.
        drawingPicture.setColor(getResources().getColor(R.color.colGreen));

        buttonanimation();
        startAnimation();

        settingBannerAd();

        selectCol(iv_green);


        MyAdmob.createAd(this,null);


    }


    /**
     * The banner is attached only when getBuyChoice returns 0. For any other value the ad
     * container is collapsed with GONE, so it takes no layout space.
     */
    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if(SharedPreference.getBuyChoice(getApplicationContext())==0)
            myAdView.SetAD(lladView);
        else
            lladView.setVisibility(View.GONE);
    }

    /**
     * Finds every view, registers this activity as click listener for the swatches, arrows and top
     * buttons, and builds the swatch array used by selectCol. The typeface loaded here is used
     * only by the settings toast.
     */
    private void initIds() {

        typeface= Typeface.createFromAsset(getAssets(),"fonts/ARLRDBD.TTF");
        btnSetting= (ImageView) findViewById(R.id.btnSetting);
        btnCat1= (ImageView) findViewById(R.id.btnCat1);
        btnCat2= (ImageView) findViewById(R.id.btnCat2);
        btnCat3= (ImageView) findViewById(R.id.btnCat3);
        btnAnimGame= (ImageView)findViewById(R.id.animGame);
        btnAnimGame2= (ImageView)findViewById(R.id.animGameTwo);
        btnNewGame= (ImageView)findViewById(R.id.newGameAdd);
        btnBattery= (ImageView) findViewById(R.id.btnBattery);
        btnNetwork = (ImageView) findViewById(R.id.btnNetwork);

        drawingPicture = (DrawingPicture)findViewById(R.id.canvas);
        iv_spark = (ImageView)findViewById(R.id.spark);

        iv_green = (FrameLayout) findViewById(R.id.colorGreen);
        iv_yellow = (FrameLayout) findViewById(R.id.colorYellow);
        iv_pink = (FrameLayout) findViewById(R.id.colorPink);
        iv_red = (FrameLayout) findViewById(R.id.colorRed);
        iv_purple = (FrameLayout) findViewById(R.id.colorPurple);
        iv_blue = (FrameLayout) findViewById(R.id.colorBlue);
        iv_orange = (FrameLayout) findViewById(R.id.colorOrange);
        iv_black = (FrameLayout) findViewById(R.id.colorBlack);
        iv_white = (FrameLayout) findViewById(R.id.colorWhite);
        iv_eraser = (FrameLayout) findViewById(R.id.eraser);
        iv_next = (ImageView) findViewById(R.id.next);
        iv_prev = (ImageView) findViewById(R.id.prev);

        iv_green.setOnClickListener(this);
        iv_yellow.setOnClickListener(this);
        iv_yellow.setOnClickListener(this);
        iv_pink.setOnClickListener(this);
        iv_red.setOnClickListener(this);
        iv_purple.setOnClickListener(this);
        iv_blue.setOnClickListener(this);
        iv_orange.setOnClickListener(this);
        iv_black.setOnClickListener(this);
        iv_white.setOnClickListener(this);
        iv_eraser.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        iv_prev.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A long press on settings opens the language screen and finishes this one. Returning true
        // marks the long press as handled, so the short-tap toast in onClick does not also fire.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(ColorBookActivity.this,LangSettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });

        // Same order as colorName, so a swatch's position here matches its sound position there.
        arrBtn = new FrameLayout[]{iv_green,iv_yellow,iv_pink,iv_red,iv_purple,iv_blue,iv_orange,iv_black,iv_white,iv_eraser};

    }

    /**
     * Wraps index around both ends before it is used. With 8 pages, next from 7 gives 8, which
     * becomes 0. Prev from 0 gives -1, which becomes 7. Position 0 never decodes a resource and
     * hands the canvas null instead. Every other position decodes the page drawable into a new
     * Bitmap on each call.
     */
    private void loadPicture() {
        if(index < 0)
            index = MyConstant.coloringPages.length - 1;
        if(index >= MyConstant.coloringPages.length)
            index = 0;
        if(index == 0)
            drawingPicture.setPicture(null);
        else
            drawingPicture.setPicture(BitmapFactory.decodeResource(getResources(), MyConstant.coloringPages[index]));
    }

    /**
     * Picks the color-name clips for the stored language. Any code other than de, es, fr or pt,
     * "en" included, gets the default set. In every set the tenth entry is the same eraser sound.
     */
    private void loadSounds() {
        lang = getSelectedLang();

        if(lang.equals("en")){
            colorName = new int[]{
                    R.raw.color_green
                    ,R.raw.color_yellow
                    ,R.raw.color_pink
                    ,R.raw.color_red
                    ,R.raw.color_purple
                    ,R.raw.color_blue
                    ,R.raw.color_orange
                    ,R.raw.color_black
                    ,R.raw.color_white
                    ,R.raw.random_anim_boing
            };
        }else if(lang.equals("de")){
            colorName = new int[]{
                    R.raw.de_green
                    ,R.raw.de_yellow
                    ,R.raw.de_pink
                    ,R.raw.de_red
                    ,R.raw.de_purple
                    ,R.raw.de_blue
                    ,R.raw.de_orange
                    ,R.raw.de_black
                    ,R.raw.de_white
                    ,R.raw.random_anim_boing
            };
        }else if(lang.equals("es")){
            colorName = new int[]{
                    R.raw.es_green
                    ,R.raw.es_yellow
                    ,R.raw.es_pink
                    ,R.raw.es_red
                    ,R.raw.es_purple
                    ,R.raw.es_blue
                    ,R.raw.es_orange
                    ,R.raw.es_black
                    ,R.raw.es_white
                    ,R.raw.random_anim_boing
            };
        }else if(lang.equals("fr")){
            colorName = new int[]{
                    R.raw.fr_green
                    ,R.raw.fr_yellow
                    ,R.raw.fr_pink
                    ,R.raw.fr_red
                    ,R.raw.fr_purple
                    ,R.raw.fr_blue
                    ,R.raw.fr_orange
                    ,R.raw.fr_black
                    ,R.raw.fr_white
                    ,R.raw.random_anim_boing
            };
        }else if(lang.equals("pt")){
            colorName = new int[]{
                    R.raw.pt_green
                    ,R.raw.pt_yellow
                    ,R.raw.pt_pink
                    ,R.raw.pt_red
                    ,R.raw.pt_purple
                    ,R.raw.pt_blue
                    ,R.raw.pt_orange
                    ,R.raw.pt_black
                    ,R.raw.pt_white
                    ,R.raw.random_anim_boing
            };
        }else{
            colorName = new int[]{
                    R.raw.color_green
                    ,R.raw.color_yellow
                    ,R.raw.color_pink
                    ,R.raw.color_red
                    ,R.raw.color_purple
                    ,R.raw.color_blue
                    ,R.raw.color_orange
                    ,R.raw.color_black
                    ,R.raw.color_white
                    ,R.raw.random_anim_boing
            };
        }
    }

    /**
     * Sets fixed artwork on the category buttons each time the screen is created.
     */
    private void setCategoryToggleValues(){

        btnCat1.setImageResource(R.drawable.toggle_splash);
        btnCat2.setImageResource(R.drawable.toggle_kid);
        btnCat3.setImageResource(R.drawable.toggle_monster);
        btnAnimGame.setImageResource(R.drawable.balloon_button);

    }

    /**
     * The cast assumes both drawables are animation lists. Any other drawable type would throw a
     * ClassCastException here.
     */
    private void startAnimation() {

        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * The ten swatch frames that selectCol clears, filled once in initIds.
     */
    FrameLayout[] arrBtn;
    /**
     * Keeps exactly one of the six top buttons animating at a time. One Animation instance is
     * started on the list's first entry. When it ends, the listener clears it, reshuffles and
     * starts it on whatever is now first. The loop never stops, and the same button can come up
     * twice in a row.
     */
    private void buttonanimation() {
        final ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);
        final Animation upperBtnAnim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperBtnAnim);

        // When one button finishes, animate another randomly chosen one
        upperBtnAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation from the old first button comes before the reshuffle,
                // while get(0) still points at that button.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperBtnAnim);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }



    /**
     * Returns the language code stored through SharedPreference and also logs it under the
     * LANGUAGE tag.
     */
    private String getSelectedLang() {

        Log.e("LANGUAGE","Main "+ sharedPreference.getSpLang(this));

        return sharedPreference.getSpLang(this);
    }

    /**
     * Every swatch frame must have a second child, at index 1, that serves as its selection mark.
     * All ten marks are hidden and then only the clicked frame's mark is shown, so exactly one
     * swatch appears selected. Passing a view that is not a FrameLayout would fail the cast.
     */
    private void selectCol(View iv) {
        for (int i = 0;i<arrBtn.length;i++){
            arrBtn[i].getChildAt(1).setVisibility(View.INVISIBLE);
        }

        ((FrameLayout)iv).getChildAt(1).setVisibility(View.VISIBLE);
    }

    /**
     * Loads a fresh pop animation for each click, so a quick tap on another view does not share
     * one running instance.
     */
    private void animateClicked(View view) {
        Animation popInLow = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        view.startAnimation(popInLow);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume means the toy piano loop starts again after
        // every return to the screen.
        myMediaPlayerBackground.StopMp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, since the system bars can come back while the activity is in
        // the background.
        RemoveBackButton.hideBackButtonBar(this);
        myMediaPlayerBackground.playSoundloop(R.raw.toy_piano);
    }

    @Override
    public void onClick(View view) {

        // Every handled click, including swatches, arrows and the settings tap, first gets the pop
        // animation and the click sound before its own action.
        animateClicked(view);
        myMediaPlayer.playSound(R.raw.click);

        switch (view.getId()) {

            // The six navigation cases differ only in the category extra sent to MainActivity:
            // btnCat1 to btnCat3 send category1 to category3, animGame sends category4,
            // animGameTwo sends category5 and newGameAdd sends category6. CLEAR_TOP drops
            // activities above an existing MainActivity. The zero transition skips the switch
            // animation. The interstitial request comes after finish, passing this activity.
            case R.id.btnCat1://Splash
            {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category1");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;
            case R.id.btnCat2://Kids
            {
                Intent intent6 = new Intent(this, MainActivity.class);
                intent6.putExtra("category", "category2");
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;
            case R.id.btnCat3://Monsters
            {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("category", "category3");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;
            case R.id.animGame://AnimGame1
            {
                Intent intent5 = new Intent(this, MainActivity.class);
                intent5.putExtra("category", "category4");
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;
            case R.id.newGameAdd:
            {
                Intent intent6 = new Intent(this, MainActivity.class);
                intent6.putExtra("category", "category6");
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;
            case R.id.animGameTwo://AnimgameTwo
            {
                Intent intent7 = new Intent(this, MainActivity.class);
                intent7.putExtra("category", "category5");
                intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);
            }

                break;


            // A short tap only shows a hint toast. The text comes from the long_press string,
            // styled as red on yellow with the app font when it loaded, and placed 80 pixels below
            // the top. The actual settings action is on the long press.
            case R.id.btnSetting:


                    TextView tv = new TextView(getApplicationContext());
                    tv.setText(getString(R.string.long_press));
                    if(typeface!=null)
                        tv.setTypeface(typeface);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.Textsize20));
                    tv.setBackgroundColor(Color.RED);
                    tv.setTextColor(Color.YELLOW);
                    tv.setPadding(10, 10, 10, 10);

                    Toast toast = new Toast(getApplicationContext());
                    toast.setView(tv);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 80);
                    toast.show();
                    break;

            case R.id.btnBattery:
                // Stops whatever myMediaPlayer is playing before starting the battery clip.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);

                break;

            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
                break;
            // Each color case does the same three things: it sets the canvas color from a color
            // resource, moves the selection mark to the tapped frame and plays the clip at that
            // swatch's position in colorName.
            case R.id.colorGreen:
                drawingPicture.setColor(getResources().getColor(R.color.colGreen));
                selectCol(view);
                myMediaPlayer.playSound(colorName[0]);
                break;
            case R.id.colorYellow:

                drawingPicture.setColor(getResources().getColor(R.color.colYellow));
                selectCol(view);

                myMediaPlayer.playSound(colorName[1]);
                break;
            case R.id.colorPink:
                drawingPicture.setColor(getResources().getColor(R.color.colPink));
                selectCol(view);

                myMediaPlayer.playSound(colorName[2]);
                break;
            case R.id.colorRed:
                drawingPicture.setColor(getResources().getColor(R.color.colRed));
                selectCol(view);
                myMediaPlayer.playSound(colorName[3]);
                break;
            case R.id.colorPurple:
                drawingPicture.setColor(getResources().getColor(R.color.colPurple));
                selectCol(view);
                myMediaPlayer.playSound(colorName[4]);
                break;
            case R.id.colorBlue:
                drawingPicture.setColor(getResources().getColor(R.color.colBlue));
                selectCol(view);
                myMediaPlayer.playSound(colorName[5]);
                break;
            case R.id.colorOrange:
                drawingPicture.setColor(getResources().getColor(R.color.colOrange));
                selectCol(view);

                myMediaPlayer.playSound(colorName[6]);
                break;
            case R.id.colorBlack:
                drawingPicture.setColor(getResources().getColor(R.color.colBlack));
                selectCol(view);
                myMediaPlayer.playSound(colorName[7]);
                break;
            case R.id.colorWhite:
                drawingPicture.setColor(getResources().getColor(R.color.colWhite));
                selectCol(view);
                myMediaPlayer.playSound(colorName[8]);
                break;
            // The eraser paints with plain Color.WHITE rather than the colWhite resource. It plays
            // the shared sound at position 9.
            case R.id.eraser:
                drawingPicture.setColor(Color.WHITE);
                selectCol(view);
                myMediaPlayer.playSound(colorName[9]);
                break;
            // Next and previous only move index by one. loadPicture handles wrapping past either
            // end, so index can sit at -1 or length only between these two lines.
            case R.id.next:
                index++;
                loadPicture();
                break;
            case R.id.prev:
                index--;
                loadPicture();

                break;

        }

    }

    /**
     * Back does not simply close this screen. It opens MainActivity with category6, the same as
     * the newGameAdd button, and then requests an interstitial.
     */
    @Override
    public void onBackPressed() {

        Intent intent6 = new Intent(this, MainActivity.class);
        intent6.putExtra("category", "category6");
        intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent6);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);


    }
}
