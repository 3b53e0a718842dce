/*
 * Hides an activity's system bars by setting flags on its window's decor view, choosing which
 * flags by the device's API level.
 */
package branevex.freebabygames.com.branevex.tool;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public abstract class RemoveBackButton {

    /**
     * Below API 11 neither branch runs, so the system bars stay visible on those versions.
     */
    public static void hideBackButtonBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 14) {
            // The layout flags let content extend under the hidden bars, and sticky immersive mode
            // shows the bars only briefly after an edge swipe.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else if (Build.VERSION.SDK_INT >= 11) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1);
        }
    }

}
