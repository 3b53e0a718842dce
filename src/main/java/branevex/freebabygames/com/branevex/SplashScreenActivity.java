/*
 * Shows the version text and the animation, then posts one delayed task that opens MainActivity
 * with no transition and finishes this screen. onDestroy drops that task if the screen goes first.
 */
package branevex.freebabygames.com.branevex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.databinding.ActivitySplashScreenBinding;

/**
 * Launcher screen: logo, a Lottie animation and the version, then MainActivity after a short
 * delay.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY = 2000;
    private ActivitySplashScreenBinding binding;
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread and onDestroy can remove
     * it from the same queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.version.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        binding.lottie.setAnimation("splash.json");
        binding.lottie.playAnimation();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                overridePendingTransition(0, 0);
                // Finishing takes the splash off the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends must not open the main screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
