/*
 * Shows a full-screen promotion for another app, using the bitmap held in AdManager.promoteMain.
 * Yes stores the no-show flag, closes the screen and opens AdManager.promoteLink in the store.
 * Never only stores the flag and closes. Cancel closes without storing anything. The flag lives in
 * its own SharedPreference store, separate from the one the menu reads.
 */
package branevex.freebabygames.com.branevex;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.ads.AdManager;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.RedirectManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import java.util.List;

public class NewAppActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv;
    private TextView btnYes, btnNever, btnCancel;
    public boolean showAppsRelative = false;
    public MainActivity activity;
    private SharedPreference sharedPref;
    private SharedPreferences sharedPrefisShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LocaleSetUp(this);
        setContentView(R.layout.activity_new_app);
        iv = findViewById(R.id.imageView);
        iv.setImageBitmap(AdManager.promoteMain);

        System.err.println("promo code new app::"+AdManager.promoteMain+","+AdManager.promoteCode);

        // sharedPref is created here, before any button listener is attached, so onClick can use
        // it without a null check.
        if (sharedPref == null) {
            sharedPref = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }

        btnYes = findViewById(R.id.btnYes);
        btnYes.setOnClickListener(this);
        startButtonAnimation(btnYes);

        btnNever = findViewById(R.id.btnNever);
        btnNever.setOnClickListener(this);

        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

        System.err.println("promo code::"+AdManager.promoteCode);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation.
        RemoveBackButton.hideBackButtonBar(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnYes:
                System.err.println("promolink:"+AdManager.promoteLink);
                // finish() only schedules the activity to close, so the store redirect below still
                // runs.
                sharedPref.setDialogNoShow(this, true);
                finish();
                RedirectManager.showAppInStore(getApplicationContext(),AdManager.promoteLink);
                break;

            case R.id.btnNever:
                sharedPref.setDialogNoShow(this, true);
                finish();
                break;
            case R.id.btnCancel:
                finish();
                break;
        }

    }

    private void startButtonAnimation(TextView iv) {
            // The bounce animation's duration is set here to 800 ms.
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.bounceinfinite);
            mAnimation.setDuration(800);
            iv.startAnimation(mAnimation);
    }

    public void adPressed(String appId) {
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean marketFound = false;

        // find all applications able to handle our intent
        final List<ResolveInfo> otherApps = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                startActivity(intent);
                marketFound = true;
                break;
            }
        }

        if (!marketFound) {
            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=" + appId);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(webIntent);
        }
    }

}
