/*
 * Wires an Activity's top bar: it looks up the bar's image buttons by id, starts the battery and
 * network frame animations, keeps a looping bounce on a randomly chosen game button, and forwards
 * each tap to an OnTopBarClickListener. activityOnClick is the entry point; the Activity's layout
 * must contain all nine ids, since each found view is used without a null check.
 */
package branevex.freebabygames.com.branevex.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import branevex.freebabygames.com.branevex.R;

import java.util.ArrayList;
import java.util.Collections;

public class TopBarUtils {

    public static void activityOnClick(Activity activity, OnTopBarClickListener listener) {

        Log.d("TopBarUtils", "start: enter");
        ImageView mbtnSetting = activity.findViewById(R.id.btnSetting);
        ImageView btnCat1 = activity.findViewById(R.id.btnCat1);
        ImageView btnCat2 = activity.findViewById(R.id.btnCat2);
        ImageView btnCat3 = activity.findViewById(R.id.btnCat3);
        ImageView btnAnimGame = activity.findViewById(R.id.animGame);
        ImageView btnAnimGame2 = activity.findViewById(R.id.animGameTwo);
        ImageView btnNewGame = activity.findViewById(R.id.newGameAdd);
        ImageView btnNetwork = activity.findViewById(R.id.btnNetwork);
        ImageView btnBatteryTopBar = activity.findViewById(R.id.btnBattery);


        // The casts in startAnimation require the blink and network_blink drawables to be
        // AnimationDrawable resources.
        startAnimation(btnBatteryTopBar, btnNetwork);
        buttonanimation(btnCat1, btnCat2, btnCat3, btnAnimGame, btnAnimGame2, btnNewGame, activity);

        // Set OnClickListeners for all buttons
        mbtnSetting.setOnClickListener(v -> listener.onBtnSettingClick(v));
        // Returning true consumes the long press so the regular click does not also fire.
        mbtnSetting.setOnLongClickListener(v -> {
            listener.onBtnSettingLongClick(v);
            return true;
        });

        btnCat1.setOnClickListener(v -> listener.onBtnCat1Click(v));
        btnCat2.setOnClickListener(v -> listener.onBtnCat2Click(v));
        btnCat3.setOnClickListener(v -> listener.onBtnCat3Click(v));
        btnAnimGame.setOnClickListener(v -> listener.onAnimGameClick(v));
        btnAnimGame2.setOnClickListener(v -> listener.onAnimGameTwoClick(v));
        btnNewGame.setOnClickListener(v -> listener.onNewGameAddClick(v));
        btnNetwork.setOnClickListener(v -> listener.onBtnNetworkClick(v));
        btnBatteryTopBar.setOnClickListener(v -> {
            Log.d("TopBarUtils", "batteryclick: enter");
            listener.onBtnBatteryClick(v);
        });
    }

    private static void startAnimation(ImageView btnBattery, ImageView btnNetwork) {
        Log.d("TopBarUtils", "startAnimation: enter");
        btnBattery.setImageResource(R.drawable.blink);
        btnNetwork.setImageResource(R.drawable.network_blink);
        ((AnimationDrawable) btnBattery.getDrawable()).start();
        ((AnimationDrawable) btnNetwork.getDrawable()).start();
    }

    /**
     * Collects the six game buttons and plays upperbtnanim on a random one; each time it ends, the
     * list is reshuffled and the new first button plays the same Animation, so the bounce hops
     * between buttons for as long as the views live.
     */
    private static void buttonanimation(ImageView btnCat1, ImageView btnCat2, ImageView btnCat3, ImageView btnAnimGame,
                                        ImageView btnAnimGame2, ImageView btnNewGame, Context context) {

        ArrayList<View> btnlist = new ArrayList<>();
        btnlist.add(btnCat1);
        btnlist.add(btnCat2);
        btnlist.add(btnCat3);
        btnlist.add(btnAnimGame);
        btnlist.add(btnAnimGame2);
        btnlist.add(btnNewGame);

        Collections.shuffle(btnlist);
        Collections.shuffle(btnlist);

        // One Animation instance is shared by all buttons, so only one button animates at a time.
        Animation upperAnim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.upperbtnanim);
        btnlist.get(0).startAnimation(upperAnim);

        upperAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing happens before the reshuffle so it targets the button that just
                // finished; after the shuffle index 0 can be that same button again, a one-in-six
                // chance each cycle.
                btnlist.get(0).clearAnimation();
                Collections.shuffle(btnlist);
                btnlist.get(0).startAnimation(upperAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

}
