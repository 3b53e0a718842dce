/*
 * Loads Firebase Remote Config values into the static fields of MyConstant and tells a
 * ConfigListener once ad unit ids are available. The constructor applies fetch settings and in-app
 * defaults, then starts fetchAndActivate; its completion handler calls getConfigData, which copies
 * flags and strings, parses the admob_ad_ids JSON through AdConfigParser, and assigns ad unit ids
 * by entry name. Because the fetch completes asynchronously, MyConstant keeps its previous values
 * until then.
 */
package branevex.freebabygames.com.branevex.firebase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;

public class RemoteConfig {
    private static final String TAG = "RemoteConfig";
    private final String KEY_SHOW_FOR_FREE = "ShowUnlockForFree";
    private final String KEY_SHOW_FOR_LOCKED = "ShowUnlockButtonForOnlyLockedGames";
    private final String KEY_SHOW_FOR_DIALOG = "ShowCongratsPopup";
    private final String KEY_MORE_APPS = "moreapps_link";
    private final String KEY_AD_JSON = "admob_ad_ids";
    private Context context;
    public ConfigListener configListener;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * context must be an Activity, because the fetch listener is registered against it; any
     * exception during setup, including a failed cast, is caught and printed.
     */
    public RemoteConfig(Context context,ConfigListener configListener) {
        this.context=context;
        this.configListener=configListener;
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            fetchValueFromConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchValueFromConfig() {
        if (mFirebaseRemoteConfig != null) {
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                boolean updated = task.getResult();
                                Log.d(TAG, "Config params updated: " + updated);

                            } else {
                                Log.d(TAG, "onComplete: Fetch Failed: " + task.getException());
                            }
                            // Runs after a failed fetch as well, so activated or default values
                            // still reach MyConstant.
                            getConfigData();
                        }
                    });
        }
    }

    private void getConfigData() {
        if (mFirebaseRemoteConfig != null) {
            MyConstant.showRateButtonForFree = mFirebaseRemoteConfig.getBoolean(KEY_SHOW_FOR_FREE);
            MyConstant.showRateButtonForLock = mFirebaseRemoteConfig.getBoolean(KEY_SHOW_FOR_LOCKED);
            MyConstant.showRateButtonForDialog = mFirebaseRemoteConfig.getBoolean(KEY_SHOW_FOR_DIALOG);
            MyConstant.moreAppLink = mFirebaseRemoteConfig.getString(KEY_MORE_APPS);
            MyConstant.remoteAdJson = mFirebaseRemoteConfig.getString(KEY_AD_JSON);

            Log.d(TAG, "getConfigData: game_time " + mFirebaseRemoteConfig.getString(KEY_MORE_APPS));
            Log.d(TAG, "RatePopUp: " + MyConstant.showRateButtonForFree);
            Log.d(TAG, "showOnlyBuy: " + MyConstant.showRateButtonForLock);
            Log.d(TAG, "showOnlyDialog: " + MyConstant.showRateButtonForDialog);
            Log.d(TAG, "AdJson : " + MyConstant.remoteAdJson);

            // Ids are assigned by name; matches treats the name as a regex, but these literals
            // hold no special characters, so only a whole-string equal name matches. If two
            // entries share a name, the later one wins.
            List<AdConfigParser.AdConfig> adconfig=AdConfigParser.getAdConfig(MyConstant.remoteAdJson);
            // onDataLoaded fires only when at least one entry parsed; an empty or unparsable ad
            // JSON leaves the listener uncalled.
            if (adconfig.size() > 0) {
                for (AdConfigParser.AdConfig adConfig : adconfig) {


                    if(adConfig.getName().matches("interstitialAd")){
                        MyConstant.interstitialAd=adConfig.getAdUnitId();
                    }

                    if(adConfig.getName().matches("bannerAd")){
                        MyConstant.bannerAd=adConfig.getAdUnitId();
                    }

                    if(adConfig.getName().matches("bannerAdForVideo")){
                        MyConstant.bannerAdForVideo=adConfig.getAdUnitId();
                    }

                    Log.d(TAG, MyConstant.interstitialAd + " sdconfig name : "+ adConfig.getName());

                }
                if (configListener != null) {
                    configListener.onDataLoaded();
                }
            }

        }
    }

    }
