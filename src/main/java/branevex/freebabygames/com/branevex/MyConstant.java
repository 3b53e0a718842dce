package branevex.freebabygames.com.branevex;

/**
 * Process-wide settings and state shared by the screens. Every field is static, so a value set by
 * one screen stays in place for the next one until it is reassigned. RemoteConfig overwrites the
 * ad ids, the rate-button flags, moreAppLink and remoteAdJson once its values are fetched.
 */
public class MyConstant {

    public static final boolean SOUND_ON = true;
    public static final boolean SOUND_OFF = false;
    public static boolean SOUND_SETTING = SOUND_ON;

    /**
     * Duck flight durations in milliseconds for the shooting game. A longer duration is a slower
     * duck.
     */
    public static int SPEED1 = 10000;
    public static int SPEED2 = 12000;
    public static int SPEED3 = 15000;

    /**
     * Intent extra that carries a drawable id for the message receiver's picture.
     */
    public static final String NEW_RECEIVER_ICON = "new_receiver_icon";

    /**
     * Pages of the colouring book. Index 0 is the blank page and is never decoded.
     */
    public static int[] coloringPages = {
            R.drawable.anim_1_frog, R.drawable.anim_2_tiger, R.drawable.anim_3_pig,
            R.drawable.anim_4_horse, R.drawable.anim_5_dog, R.drawable.anim_6_elephant,
            R.drawable.anim_7_cat, R.drawable.anim_8_chicken};

    /**
     * Message receivers: kidsImages and gender hold nine entries in matching positions ("m" boy,
     * "f" girl).
     */
    public static int[] kidsImages = {
            R.drawable.kid_1_big, R.drawable.kid_2_big, R.drawable.kid_3_big,
            R.drawable.kid_4_big, R.drawable.kid_5_big, R.drawable.kid_6_big,
            R.drawable.kid_7_big, R.drawable.kid_8_big, R.drawable.kid_9_big};
    public static String[] gender = {"m", "f", "f", "m", "f", "m", "f", "m", "f"};

    // Google's public test ad units until RemoteConfig hands in the real ones.
    public static String bannerAd = "ca-app-pub-3940256099942544/6300978111";
    public static String bannerAdForVideo = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAd = "ca-app-pub-3940256099942544/1033173712";
    public static String remoteAdJson = "";

    public static boolean showRateButtonForFree = false;
    public static boolean showRateButtonForLock = false;
    public static boolean showRateButtonForDialog = false;
    public static String moreAppLink = "market://search?q=pub:Sample Studio";

    /**
     * Days since the first start: a menu tile whose unlock day is above it stays locked.
     */
    public static int dayCount = 0;
    public static boolean isBuy = false;
    public static boolean isInAppReview = false;
    public static boolean showNewApp = false;

    /**
     * Crop aspect ratio for contact pictures, set from the screen size.
     */
    public static int ratioX = 1;
    public static int ratioY = 1;
}
