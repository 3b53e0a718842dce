package branevex.freebabygames.com.branevex.tool;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.newgames.matchPair.MyConstantReuse;

/**
 * Opens store pages and the app's social links in whatever app handles them. A link that no app
 * can open is only logged.
 */
public class RedirectManager {
    private static final String STORE_URI = "market://details?id=";
    private static final String STORE_WEB_URI = "https://play.google.com/store/apps/details?id=";
    private static final String FACEBOOK_URL = "https://www.facebook.com/";

    /**
     * Opens the store page of the app with the given package name, in the store app when there is
     * one and in the browser otherwise.
     */
    public static void showAppInStore(Context context, String packageName) {
        if (!open(context, STORE_URI + packageName)) {
            open(context, STORE_WEB_URI + packageName);
        }
    }

    public static void rateUs(Context context) {
        showAppInStore(context, context.getPackageName());
    }

    public static void moreApps(Context context) {
        open(context, MyConstant.moreAppLink);
    }

    public static void openYoutube(Context context) {
        open(context, MyConstantReuse.youtubeLink);
    }

    public static void openFacebookURl(Context context) {
        open(context, FACEBOOK_URL);
    }

    private static boolean open(Context context, String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.d("RedirectManager", "cannot open " + link + ": " + e);
            return false;
        }
    }
}
