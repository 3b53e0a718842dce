/*
 * Hosts a FruitNinjaView game screen with the shared menu bar of category buttons, a setting
 * button, battery and network icons and a banner slot. onCreate wires the views first, then sets
 * the images and animations that read those fields, then sets up ads. The category buttons and
 * back all return to MainActivity with a category extra and finish this activity. onResume starts
 * looping background music, and onPause stops it and pauses the game view. Layout, ids and music
 * come from this module's R; drawables, anims, strings and click sounds come from the base
 * package's R.
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.MyMediaPlayerBackground;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity is its own OnClickListener, so one onClick switch on the view id serves every menu
 * button.
 */
public class FruitNinjaActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame;
    private ImageView btnBattery, btnNetwork;
    private LinearLayout lladView;
    private Typeface typeface;
    MyMediaPlayer myMediaPlayer;
    MyMediaPlayerBackground backsound;
    private MyAdView myAdView;

    FruitNinjaView fruitNinjaView;

    ImageView bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruit_ninja);

        myMediaPlayer = new MyMediaPlayer(this);
        backsound = new MyMediaPlayerBackground(this);
        myAdView = new MyAdView(this);

        // initIds must run first, because the three calls after it dereference the button fields
        // it assigns and would throw NullPointerException otherwise.
        initIds();
        setCategoryToggleValues();
        startAnimation();
        buttonanimation();

        settingBannerAd();

        // The ad listener's callbacks are all empty, so nothing here reacts to the ad loading,
        // failing or closing.
        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnClose() {

            }

            @Override
            public void OnLoad() {

            }

            @Override
            public void OnFailed() {

            }
        });

        // Logs the name of each top-level asset entry under ASSET_TEST; if the listing fails, the
        // exception is only printed.
        try {
            String[] files = getAssets().list("");
            for (int i = 0; i < files.length; i++) {
                Log.d("ASSET_TEST", "onCreate: " + files[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        // A buy choice of 0 puts the banner in lladView. Any other value hides the slot with GONE,
        // so it takes no layout space.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(LinearLayout.GONE);
        }
    }

    private void initIds() {

        // Loaded once and reused for the settings toast. createFromAsset throws if the font file
        // is missing from the assets.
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


        fruitNinjaView = findViewById(R.id.fruitNinja);
        bg = findViewById(R.id.bg);

        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // A long press on settings opens LangSettingActivity and finishes this activity; a short
        // press only shows the hint toast from onClick.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent it = new Intent(FruitNinjaActivity.this.getApplicationContext(), LangSettingActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                FruitNinjaActivity.this.overridePendingTransition(0, 0);
                System.gc();
                finish();

                // Returning true consumes the long press, so onClick does not also fire for it.
                return true;
            }
        });

        // Asks the game view to draw on top of the window's other content, including the bg image.
        fruitNinjaView.setZOrderOnTop(true);

    }

    private void setCategoryToggleValues() {
        // Only the three category toggles and the first game button get images here; animGameTwo
        // and newGameAdd are not set in this method.
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);

        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);
    }


    private void startAnimation() {

        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        // The drawables are frame animations.

        AnimationDrawable frameAnimation = (AnimationDrawable) btnBattery.getDrawable();
        AnimationDrawable frameAnimation2 = (AnimationDrawable) btnNetwork.getDrawable();

        frameAnimation.start();
        frameAnimation2.start();
    }

    private void buttonanimation() {

        // Final so that the animation listener below can keep reshuffling the same list of six
        // buttons.
        final ArrayList<View> btnlist = new ArrayList<View>();

        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        // One Animation object is shared by all six buttons. Each run plays on whichever button
        // sits at index 0, so only one button animates at a time.
        Animation up_to_down_animation = AnimationUtils.loadAnimation(
                getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.upperbtnanim);

        btnlist.get(0).startAnimation(up_to_down_animation);
        // The listener is set right after the start call. The animation only begins on the next
        // frame, so the listener is already in place for the first onAnimationEnd.
        up_to_down_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Animate a random button next, repeatedly.
                btnlist.get(0).clearAnimation();
                // The shuffle picks the next button at random, with a one-in-six chance of
                // repeating the last one. The loop has no stop condition.
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(up_to_down_animation);

            }
        });

    }

    private void animateClicked(View v) {
        // A fresh pop_in_low animation is loaded on every click, so clicks on different buttons
        // don't share one Animation.
        Animation pop_in_low = AnimationUtils.loadAnimation(this,
                branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        v.startAnimation(pop_in_low);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // SplitCompat is installed on the base context so this activity can reach the module's
        // code and resources; onResume installs it again.
        SplitCompat.install(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplitCompat.install(this);
        RemoveBackButton.hideBackButtonBar(this);

        // Music starts on every resume and is stopped in onPause, which ties the loop to this
        // screen being in front.
        backsound.playSoundloop(R.raw.bgmusic);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: whenever the activity leaves the foreground, the game view is
        // paused and the looping music is stopped.
        fruitNinjaView.pause();
        backsound.StopMp();
    }

    @Override
    public void onClick(View v) {
        // Every click, battery and network included, plays the pop animation and the click sound
        // before the id switch runs.
        animateClicked(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);
        switch (v.getId()) {

            // A short press only shows a custom red toast near the top with the long_press string,
            // in the bundled font if it loaded; opening the settings screen needs a long press.
            case R.id.btnSetting:

                TextView tv = new TextView(getApplicationContext());
                tv.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null)
                    tv.setTypeface(typeface);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                tv.setBackgroundColor(Color.RED);
                tv.setTextColor(Color.YELLOW);
                tv.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(tv);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;


            // Each category button opens MainActivity with its own category extra, from category1
            // here to category6 for newGameAdd. CLEAR_TOP drops any activities above an existing
            // MainActivity, and this activity finishes with no transition animation.
            case R.id.btnCat1:
                Intent it = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it.putExtra("category", "category1");
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.btnCat2:
                Intent it2 = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it2.putExtra("category", "category2");
                it2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;


            case R.id.btnCat3:
                Intent it3 = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it3.putExtra("category", "category3");
                it3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.animGame:
                Intent it4 = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it4.putExtra("category", "category4");
                it4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it4);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;

            case R.id.animGameTwo:
                Intent it5 = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it5.putExtra("category", "category5");
                it5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it5);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;


            // Works like the other category buttons with category6, but also requests an
            // interstitial ad after finish.
            case R.id.newGameAdd:
                Intent it6 = new Intent(FruitNinjaActivity.this, MainActivity.class);
                it6.putExtra("category", "category6");
                it6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it6);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                MyAdmob.showInterstitial(this);

                break;

            case R.id.btnBattery:
                // StopMp runs after the click sound was started in this same call, then the
                // battery sound plays on the same player; the network case follows the same order.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;

            case R.id.btnNetwork:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;

        }
    }

    /**
     * Back does the same as newGameAdd, with category6 and the interstitial, instead of calling
     * super; finish ends this activity explicitly.
     */
    @Override
    public void onBackPressed() {
        Intent it6 = new Intent(FruitNinjaActivity.this, MainActivity.class);
        it6.putExtra("category", "category6");
        it6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it6);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(this);

    }

}
