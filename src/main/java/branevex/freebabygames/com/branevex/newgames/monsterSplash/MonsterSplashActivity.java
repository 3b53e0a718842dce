/*
 * Shows a menu screen over a splash game view and routes the child to other games. onCreate
 * requests an ad and builds a sound player. It then wires views and listeners in initIds before
 * the other setup steps, which read the fields that method fills. A button tap animates and
 * clicks, then shows a hint, plays a status clip, or finishes this screen and opens MainActivity
 * with a "category" extra naming the game to show. Events from SplashGameView come back through a
 * listener and only trigger sounds, while one randomly picked button bounces at a time in an
 * endless loop.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MonsterSplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Button views assigned in initIds. They stay null until that method runs, so every setup step
     * that reads them must come after it.
     */
    ImageView btnSetting,btnCat1,btnCat2,btnCat3,btnAnimGame,btnAnimGame2,btnNewGame;
    SplashGameView splashGameView;
    /**
     * Shared by the click handler, the game view listener and playMonsterSound for every sound
     * effect on this screen.
     */
    MyMediaPlayer myMediaPlayer;
    /**
     * Loaded in initIds and used only for the settings hint text; onClick checks it for null
     * before applying it.
     */
    private Typeface typeface;
    private ImageView btnBattery;
    private ImageView btnNetwork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monster_splash);

        // All three ad callbacks are empty, so whether the ad loads, fails or closes changes
        // nothing on this screen.
        MyAdmob.createAd(MonsterSplashActivity.this, new MyAdmob.AdListener() {
            @Override
            public void OnLoad() {

            }

            @Override
            public void OnFailed() {

            }

            @Override
            public void OnClose() {

            }
        });

        myMediaPlayer = new MyMediaPlayer(this);

        // Must run before the three calls below, because they dereference the view fields this
        // assigns.
        initIds();

        setCategoryToggleValues();
        startAnimation();
        buttonanimation();
    }


    private void initIds() {

        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/ARLRDBD.TTF");
        btnSetting=(ImageView)findViewById(R.id.btnSetting);

        btnCat1=(ImageView)findViewById(R.id.btnCat1);
        btnCat2=(ImageView)findViewById(R.id.btnCat2);
        btnCat3=(ImageView)findViewById(R.id.btnCat3);

        btnAnimGame=(ImageView)findViewById(R.id.animGame);
        btnAnimGame2=(ImageView)findViewById(R.id.animGameTwo);

        btnNewGame=(ImageView)findViewById(R.id.newGameAdd);

        btnBattery=(ImageView)findViewById(R.id.btnBattery);
        btnNetwork=(ImageView)findViewById(R.id.btnNetwork);

        splashGameView=(SplashGameView)findViewById(R.id.splashView);

       // setClickListeners
        btnSetting.setOnClickListener(this);

        btnCat1.setOnClickListener(this);
        btnCat2.setOnClickListener(this);
        btnCat3.setOnClickListener(this);

        btnAnimGame.setOnClickListener(this);
        btnAnimGame2.setOnClickListener(this);

        btnNewGame.setOnClickListener(this);

        btnBattery.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);

        splashGameView.setZOrderOnTop(true);

        // A long press on settings, not a tap, opens the language screen; a plain tap only shows
        // the long_press hint toast in onClick. Returning true consumes the press so no click is
        // delivered after it.
        btnSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i=new Intent(getApplicationContext(), LangSettingActivity.class);
                // With CLEAR_TOP, if the target activity already sits in the task, the activities
                // above it are removed so it ends up on top rather than stacked again.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // Zero resource ids turn off both the enter and exit transition animations.
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                return true;
            }
        });


        // One Random is created during setup and reused for every kill event instead of being
        // built on each call.
        final  Random random=new Random();
        splashGameView.addOnGameChangeListener(new SplashGameView.OnGameChangeListener() {
            @Override
            public void onKill() {

                // nextBoolean gives roughly even odds between the two splat clips.
                if (random.nextBoolean()){
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.splat2);
                }else {
                    myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.splat3);
                }

            }

            @Override
            public void eraser() {

                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.eraser);

            }

            @Override
            public void onSpongeSelect() {

                playMonsterSound();

            }
        });
    }



    // monster sound when sponge select
    private void playMonsterSound() {
        // nextInt(5) yields 0 to 4, so the pick is among m1 to m5, each with equal chance.
        int random=new Random().nextInt(5);
        switch (random){
            case 0:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m1);
                break;
            case 1:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m2);
                break;
            case 2:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m3);
                break;
            case 3:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m4);
                break;
            case 4:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m5);
                break;
            case 5:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m6);
                break;
            case 6:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m7);
                break;
            case 7:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m8);
                break;
            case 8:
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.m9);
                break;
        }

    }

    private void setCategoryToggleValues() {

            btnCat1.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_splash);
            btnCat2.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_kid);
            btnCat3.setImageResource(branevex.freebabygames.com.branevex.R.drawable.toggle_monster);

            btnAnimGame.setImageResource(branevex.freebabygames.com.branevex.R.drawable.balloon_button);

    }

    private void startAnimation() {
        btnBattery.setImageResource(branevex.freebabygames.com.branevex.R.drawable.blink);
        btnNetwork.setImageResource(branevex.freebabygames.com.branevex.R.drawable.network_blink);

        // The casts need blink and network_blink to be animation-list drawables; any other
        // drawable type would throw ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) btnBattery.getDrawable();
        animationDrawable.start();

        AnimationDrawable animationDrawable2 = (AnimationDrawable) btnNetwork.getDrawable();
        animationDrawable2.start();
    }

    /**
     * Keeps one randomly chosen menu button bouncing at a time. Each time the shared animation
     * ends, the list is reshuffled and whichever view lands first runs it next, so the loop
     * continues while the screen lives. btnSetting, btnBattery and btnNetwork are not in the list
     * and never bounce.
     */
    private void buttonanimation() {
        final ArrayList<View> btnlist=new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);

        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);

        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);Collections.shuffle(btnlist);

        final Animation upperAnim= AnimationUtils.loadAnimation(getApplicationContext(),branevex.freebabygames.com.branevex.R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperAnim);

        upperAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The finished view is cleared before the same Animation object is started on the
                // next view. After the shuffle, the same view may be picked again.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperAnim);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });



    }

    private void animateClicked(View view)
    {
        // A fresh animation is loaded per click, so taps on different buttons each get their own
        // animation instance.
        Animation pop_up_anim= AnimationUtils.loadAnimation(this,branevex.freebabygames.com.branevex.R.anim.pop_in_low);
        view.startAnimation(pop_up_anim);
    }

    /**
     * SplitCompat.install lets this activity reach the code and resources of an on-demand split
     * module. It runs here so the base context is set up before any layout is inflated, and again
     * in onResume.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(MonsterSplashActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplitCompat.install(MonsterSplashActivity.this);
        // Runs on every resume, not just at creation, so it is applied again each time the screen
        // returns to the foreground.
        RemoveBackButton.hideBackButtonBar(MonsterSplashActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the game view to pause whenever the activity leaves the foreground.
        splashGameView.pause();
    }

    @Override
    public void onClick(View v) {
        // Every handled view gets the pop animation and click sound before its own action,
        // including the buttons whose action finishes the activity.
        animateClicked(v);
        myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.click);
        switch (v.getId()){

            case R.id.btnSetting:
                TextView textView=new TextView(MonsterSplashActivity.this.getApplicationContext());

                textView.setText(getString(branevex.freebabygames.com.branevex.R.string.long_press));
                if (typeface!=null){
                    textView.setTypeface(typeface);
                }

                // getDimension already returns pixels for the current screen, so the size is set
                // with COMPLEX_UNIT_PX to avoid scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(branevex.freebabygames.com.branevex.R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10,10,10,10);

                Toast toast=new Toast(MonsterSplashActivity.this.getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                // The hint appears at the top edge, offset 80 pixels down.
                toast.setGravity(Gravity.TOP,0,80);

                toast.show();

                break;

            case R.id.btnCat1:

                // The game buttons share one pattern: open MainActivity with a "category" extra,
                // clear activities above it, skip the transition and finish this screen. btnCat1
                // to btnCat3 give category1 to category3, animGame gives category4, animGameTwo
                // gives category5 and newGameAdd gives category6.
                Intent in=new Intent(this,MainActivity.class);
                in.putExtra("category","category1");
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;

            case R.id.btnCat2:


                Intent i=new Intent(this,MainActivity.class);
                i.putExtra("category","category2");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();


                break;

            case R.id.btnCat3:


                Intent i2=new Intent(this,MainActivity.class);
                i2.putExtra("category","category3");
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();


                break;

            case R.id.animGame:

                Intent ia2=new Intent(this,MainActivity.class);
                ia2.putExtra("category","category4");
                ia2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ia2);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;

            case R.id.animGameTwo:

                Intent ia3=new Intent(this,MainActivity.class);
                ia3.putExtra("category","category5");
                ia3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ia3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;

            case R.id.newGameAdd:

                Intent i3=new Intent(this,MainActivity.class);
                i3.putExtra("category","category6");
                i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i3);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                // The interstitial is requested after finish(). Only this button and the back key
                // ask for one.
                MyAdmob.showInterstitial(MonsterSplashActivity.this);

                break;

            case R.id.btnBattery:

                // Each status button stops the player first, then plays its own clip: battery1
                // here, network below.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.battery1);

                break;

            case R.id.btnNetwork:

                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(branevex.freebabygames.com.branevex.R.raw.network);

                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back replaces the default finish with the same steps as the new game button:
        // MainActivity with category6, then an interstitial.
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("category","category6");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();

        MyAdmob.showInterstitial(MonsterSplashActivity.this);
    }
}
