package branevex.freebabygames.com.branevex.VideosTD;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not in the build: a user property is only logged.
 */
public class MyFirebaseAnalytics {
    private static final String TAG = "MyFirebaseAnalytics";

    public static void logUserProperty(String name, String value, Context context) {
        Log.d(TAG, name + " = " + value);
    }
}
