/*
 * Reads the activity window's default display into a new DisplayMetrics on every call and returns
 * its width or height in pixels; nothing is cached, so each getter queries the display again.
 */
package branevex.freebabygames.com.branevex.tool;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the activity's display.
 */
public class DisplayManager {

    public static int getScreenWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
