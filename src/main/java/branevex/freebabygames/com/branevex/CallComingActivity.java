/*
 * Shows a simulated incoming-call screen. onCreate applies the locale, inflates the layout and
 * builds the ad view and preference helper, then looks up views, wires click handlers and starts
 * the call. initialize takes the caller picture from the list in MainActivity at the index held in
 * MyStatic, and loops a ringtone until the activity pauses. Declining or pressing back returns to
 * MainActivity with an empty category extra, while answering opens CallingActivity; each path
 * finishes this screen with no transition animation.
 */
package branevex.freebabygames.com.branevex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;

public class CallComingActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView btnCallingPerson, btnCallPick, btnCallCut;
    private TextView current_time_view;
    private MyAdView myAdView;
    private SharedPreference sharedPreference;
    private LinearLayout lladView;
    private Intent i;
    private MyMediaPlayer ringPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LocaleSetUp(this);
        setContentView(R.layout.call_coming);
        myAdView = new MyAdView(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        // findIds must run first, because setListeners and initialize use the view fields it
        // fills, which are null until then.
        findIds();
        setListeners();
        initialize();
    }

    private void initialize() {
        settingBannerAd();
        showCurrentTime();
        // MainActivity.aList must already be filled and MyStatic.randomPersonCallingIndex must be
        // a valid index into it, or get throws.
        btnCallingPerson.setImageResource(MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonFrame());
        ringPlayer = new MyMediaPlayer(this);
        ringPlayer.playSoundloop(R.raw.ring1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each exit path calls finish, which pauses the activity first, so the looping ringtone is
        // stopped here in every case.
        ringPlayer.StopMp();
    }

    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        // A buy choice of 0 shows the banner; any other value hides the ad container entirely.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    private void showCurrentTime() {
        // Concatenating with an empty string turns whatever getCurrentTime returns into text.
        current_time_view.setText("" + MyStatic.getCurrentTime());
    }

    private void setListeners() {
        btnCallingPerson.setOnClickListener(this);
        btnCallCut.setOnClickListener(this);
        btnCallPick.setOnClickListener(this);
    }

    private void findIds() {
        btnCallingPerson = findViewById(R.id.btnCallingPerson);
        btnCallPick = findViewById(R.id.btnCallPick);
        btnCallCut = findViewById(R.id.btnCallCut);
        current_time_view = findViewById(R.id.current_time_view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCallCut:
                i = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes
                // the activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("category", "");
                startActivity(i);
                // Passing 0 for both values turns off the enter and exit animations.
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
            case R.id.btnCallPick:
                i = new Intent(this, CallingActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);
                System.gc();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("category", "");
        startActivity(i);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }
}
