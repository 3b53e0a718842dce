/*
 * Runs the space alien screen. It shows a top bar of buttons that reopen MainActivity with a
 * category extra, blinking status icons, a banner ad unless a purchase choice is recorded, and a
 * SpaceGameView whose callbacks play sounds and squash the planet surface image. onCreate first
 * creates the media player, then finds and wires the views, then starts the icon and button
 * animations, and finally sets up the ad. Almost every exit path starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package branevex.freebabygames.com.branevex.newgames.spaceAlien;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SpaceAlienActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView btnSetting, btnCat1, btnCat2, btnCat3, btnAnimGame, btnNewGame, btnAnimGame2 ; //Important(Onclick)

    private ImageView btnBattery; //Random Onclick
    private ImageView btnNetwork; //Random Onclick
    private Typeface typeface;
    private LinearLayout lladView;
    private MyAdView myAdView;
    SpaceGameView spaceGameView;
    ImageView planet_surface;

    MyMediaPlayer myMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_alien);

        // The ad listener is empty, so load, close and failure events cause no reaction on this
        // screen.
        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnLoad(){}
            @Override
            public void OnClose() {}
            @Override
            public void OnFailed(){}
        });

        // The media player must exist before any click or game callback fires, because onClick and
        // the collision listener both play sounds through it.
        myMediaPlayer= new MyMediaPlayer(this);
        // initIds must run before the next three calls, because each of them dereferences buttons
        // that initIds looks up.
        initIds();
        setCategoryToggleValues();
        startAnimation();
        buttonanimation();
        // myAdView is created before settingBannerAd, which calls SetAD on it.
        myAdView = new MyAdView(this);
        settingBannerAd();
    }

    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        // A buy choice of 0 loads the banner into lladView. Any other value hides the layout with
        // GONE, so it takes no space.
        if (SharedPreference.getBuyChoice(getApplicationContext())==0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    private void initIds() {
        // Only the long-press hint toast in onClick uses this font, and that code falls back to
        // the default font when it is null.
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
        spaceGameView = findViewById(R.id.spaceView);
        planet_surface= findViewById(R.id.planet_surface);


        // All nine views share this activity's onClick, which dispatches on the view id.
        btnSetting.setOnClickListener(this);
        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);
        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);
        btnNewGame.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        btnBattery.setOnClickListener(this);

        // On this screen, LangSettingActivity opens only through a long press on the settings
        // button. A short tap only shows a hint toast.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(getApplicationContext(), LangSettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                SpaceAlienActivity.this.finish();
                return true;
            }
        });
        // setZOrderOnTop(true) places the game surface above the activity window, so the game
        // draws over the other views.
        spaceGameView.setZOrderOnTop(true);
        // onCollide squashes the planet image, onThrough plays a boing and then a random monster
        // sound, and onSpawn plays a pop.
        spaceGameView.addOnCollisionListener(new SpaceGameView.OnCollisionListener() {
            public void onCollide() {
                // surfaceBounce wraps its view animation in runOnUiThread, so this callback can be
                // called from any thread.
                surfaceBounce();
            }

            @Override
            public void onThrough() {

                // The boing and monster sounds come from the base app's R class, while pop0 in
                // onSpawn comes from this module's R.
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.random_anim_boing);
                playMonsterSound();
            }

            @Override
            public void onSpawn() {
                myMediaPlayer.playSound(R.raw.pop0);
            }
        });

    }

    private void playMonsterSound() {
        // nextInt(5) returns 0 to 4, and the switch plays the matching monster sound.
        int soundIndex = new Random().nextInt(5);
        switch(soundIndex){
            case 0 : myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m1);
                break;
            case 1 : myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m2);
                break;
            case 2 : myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m3);
                break;
            case 3: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m4);
                break;
            case 4: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m5);
                break;
            case 5: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m6);
                break;
            case 6: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m7);
                break;
            case 7: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m8);
                break;
            case 8: myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m9);
                break;
        }
    }

    private void setCategoryToggleValues() {

        // btnAnimGame2 and btnNewGame are not given images here, so they keep the images from the
        // layout.
        btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
        btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
        btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);
        btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);

    }

   // Animate Status bar battery and Status bar network
    private void startAnimation() {

        // The casts below only succeed if these drawable resources are animation lists; any other
        // drawable type throws ClassCastException.
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        ((AnimationDrawable) this.btnBattery.getDrawable()).start();
        ((AnimationDrawable) this.btnNetwork.getDrawable()).start();
    }

    // Animates random top buttons
    private void buttonanimation(){

        // These are the six top buttons that take part in the idle attention animation; the
        // settings and status icons are left out.
        final ArrayList<View> btnlist = new ArrayList<>();

        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        // randomize positions of buttons
        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        // A single Animation instance is reused for the loop. Each time it ends, it moves to
        // whichever button is now first after a reshuffle, so only one button animates at a time
        // and the same button can be picked twice in a row. The loop continues for as long as the
        // activity is alive.
        final Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), branevex.freebabygames.com.branevex.R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(animation2);

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The animation is cleared before the shuffle, because after the shuffle index 0
                // may refer to a different view.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void surfaceBounce() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // X stays at 1 and Y goes from 1 to 0.90, with the pivot at the view's bottom
                // (pivotY 1 relative to itself), so the surface flattens by 10% toward its base.
                Animation animation = new ScaleAnimation(1F,1F,1F,0.90F,
                        Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1f
                );
                animation.setDuration(100);
                // REVERSE with one repeat plays the squash and then undoes it: 100 ms down and 100
                // ms back, 200 ms in total.
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(1);
                planet_surface.startAnimation(animation);


            }
        });

    }

    //Clicked animation
    private void animateClicked(View v) {
        // Every clicked view gets this pop animation, including the status icons and the settings
        // button.
        Animation anim = AnimationUtils.loadAnimation(this, branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        v.startAnimation(anim);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // SplitCompat.install gives the activity access to code and resources from installed
        // on-demand feature modules. It is called here and again in onResume.
        SplitCompat.install(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplitCompat.install(this);
        RemoveBackButton.hideBackButtonBar(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the activity forwards the pause to the game view.
        spaceGameView.pause();
    }

    @Override
    public void onClick(View view) {
        // The animation and click sound run before the switch, so every click gets them, including
        // views that match no case.
        animateClicked(view);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);
        switch (view.getId()) {

            // The category extra differs per button: btnCat1 through btnCat3 send category1 to
            // category3, animGame sends category4, animGameTwo sends category5, and newGameAdd
            // sends category6, the same as the back button.
            case R.id.newGameAdd:
                Intent newGameIntent = new Intent(this, MainActivity.class);
                newGameIntent.putExtra("category","category6");
                newGameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(newGameIntent);
                overridePendingTransition(0, 0);
                System.gc();
                this.finish();
                // Only this case and onBackPressed show an interstitial, and they do so after
                // finish has been called.
                MyAdmob.showInterstitial(this);
                break;

            case R.id.btnCat1:
                Intent cat1Intent = new Intent(this, MainActivity.class);
                cat1Intent.putExtra("category","category1");
                cat1Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(cat1Intent);
                overridePendingTransition(0, 0);
                System.gc();
                this.finish();
                break;
            case R.id.btnCat2:
                Intent cat2Intent = new Intent(this, MainActivity.class);
                cat2Intent.putExtra("category","category2");
                cat2Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(cat2Intent);
                overridePendingTransition(0, 0);
                System.gc();
                this.finish();
                break;
            case R.id.btnCat3:
                Intent cat3Intent = new Intent(this, MainActivity.class);
                cat3Intent.putExtra("category","category3");
                cat3Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(cat3Intent);
                overridePendingTransition(0, 0);
                System.gc();
                this.finish();
                break;

            case R.id.animGameTwo:
                Intent animGameTwoIntent = new Intent(this, MainActivity.class);
                animGameTwoIntent.putExtra("category","category5");
                animGameTwoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(animGameTwoIntent);
                overridePendingTransition(0, 0);
                System.gc();

                this.finish();
                break;
            case R.id.animGame:
                Intent animGameIntent = new Intent(this, MainActivity.class);
                animGameIntent.putExtra("category","category4");
                animGameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
                startActivity(animGameIntent);
                overridePendingTransition(0, 0);
                System.gc();

                this.finish();
                break;

            case R.id.btnNetwork:
                // Both status icons call StopMp before playing their own sound.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);
                break;
            case R.id.btnBattery:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);
                break;
            case R.id.btnSetting:
                // A short tap on settings builds a custom toast that uses the long_press string as
                // a hint. It does not open the settings.
                TextView tvlongPress = new TextView(getApplicationContext());

                tvlongPress.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface != null) {
                    tvlongPress.setTypeface(typeface);
                }

                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                tvlongPress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                tvlongPress.setBackgroundColor(Color.RED);
                tvlongPress.setTextColor(Color.YELLOW);
                tvlongPress.setPadding(10, 10, 10, 10);

                final Toast toast = new Toast(getApplicationContext());
                toast.setView(tvlongPress);
                toast.setDuration(Toast.LENGTH_SHORT);
                // The toast appears at the top of the screen, 80 pixels down, instead of in the
                // default bottom position.
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back button goes to MainActivity with category6 instead of just closing, so the user
        // returns to the category that newGameAdd also opens.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("category","category6");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //it clear the stack
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        this.finish();
        MyAdmob.showInterstitial(this);

    }
}
