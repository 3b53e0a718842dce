/*
 * Holds process-wide static settings and constants for the matching game: sound and music flags,
 * difficulty types with their grid sizes and countdown lengths, card margins per screen-size
 * bucket, category codes, link and ad-unit strings, and image id arrays. The non-final fields are
 * shared state that other classes write and read. Shape_Memory sets ROW, COLUMN, turnNumber and
 * the margin_* fields, then reads them back when it builds and scores the board. All values live
 * as long as the process and carry over when a game activity is relaunched.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

public class MyConstantReuse
{
    public static int CATEGORY ;
    public static int CATAGORY_NO = 1;
    public final static boolean SOUND_ON = true;
    public final static boolean SOUND_OFF = false;
    public final static boolean MUSIC_ON = true;
    public final static boolean MUSIC_OFF = false;

    public static boolean SOUND_SETTING;
    public static boolean MUSIC_SETTING;

    public static final int TYPE_EASY = 0;
    public static final int TYPE_MEDIUM = 1;
    public static final int TYPE_HARD = 2;
    public static int gameType;

    public static int widthInPixels;
    public static int heightInPixels;

    /**
     * Column counts for the three grid sizes; rowColumnDecider in Shape_Memory picks COLUMN_1 with
     * ROW_1, giving a 2 by 3 board of 6 cards.
     */
    public static final int COLUMN_1 = 2;
    public static final int COLUMN_2 = 3;
    public static final int COLUMN_3 = 4;
    /**
     * Current column count, copied from one of the constants above before newGame builds the
     * board.
     */
    public static int COLUMN;

    public static final int ROW_1 = 3;
    public static final int ROW_2 = 4;
    public static final int ROW_3 = 5;
    public static int ROW;

    public static boolean retry = false;
    public static boolean restart = false;
    public static int language_index = 0;

    /**
     * Game lengths in milliseconds: 100000 is 100 s, 180000 is 3 min, 300000 is 5 min.
     */
    public static final int milisInFuture_1 = 100000;
    public static final int milisInFuture_2 = 180000;
    public static final int milisInFuture_3 = 300000;

    /**
     * Each countdown ticks every 1000 ms, once per second.
     */
    public static final int countdownInterval_1 = 1000;
    public static final int countdownInterval_2 = 1000;
    public static final int countdownInterval_3 = 1000;

    // total time
    public static int milisInFuture;
    // 1-second interval for countdown display
    public static int countdownInterval;

    public static boolean isSoundOn;

    public static boolean showNewApp = false;
    public static boolean updateChecked = false;
    public static String moreAppLink =  "market://details?id=com.example.app";


    public static boolean showInterstitial = false;
    public static boolean ISADFREE = false;
    public static int levelcount=0;

    public static boolean appstart;

    /**
     * Pixels subtracted from each card's side; getMarginCheckScreenSize maps the suffixes l, N, S,
     * U and X to the large, normal, small, unknown and xlarge screen buckets.
     */
    public static final int marginEasyl = 50;
    public static final int marginMediuml = 10;
    public static final int marginHardl = 5;

    public static final int marginEasyN = 50;
    public static final int marginMediumN = 10;
    public static final int marginHardN = 5;

    public static final int marginEasyS = 50;
    public static final int marginMediumS = 10;
    public static final int marginHardS = 5;

    public static final int marginEasyU = 50;
    public static final int marginMediumU = 10;
    public static final int marginHardU = 5;

    public static final int marginEasyX = 50;
    public static final int marginMediumX = 10;
    public static final int marginHardX = 5;

    /**
     * Filled by marginDecider; until then they hold 0 and cards get no margin.
     */
    public static int margin_l, margin_n, margin_s, margin_u, margin_x;

    public static boolean isAdmobInterstialLoadFailed;

    public static int imageloader = 0;
    /**
     * Pairs on the board, set to rows*columns/2; the pop logic ends the game when that many pairs
     * are matched.
     */
    public static int turnNumber = 0;
    /**
     * Set true by Shape_Memory.finishActivity when the game screen closes.
     */
    public static boolean gamefinish = true;


    public static final int animalActivity = 12;
    public static final int birdsActivity = 13;
    public static final int vehiclesActivity = 14;
    public static final int alphabetsActivity = 15;
    public static final int numbersActivity = 16;
    public static final int fruitActivity = 17;
    public static final int vegetablesActivity = 18;
    public static final int toysActivity = 19;
    public static final int wildAnimalsActivity = 21;

    public static String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static String BANNER_AD_ID =         "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADMOB_INTERSTITIAL_ID= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADMOB_NATIVE_AD_UNIT_ID ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String youtubeLink ="https://www.youtube.com/watch?v=VIDEO_ID";

    public final static String KEY_SHADOW_MATCHING = "shadow_matching_game";
    public final static String KEY_FIND_iTEM = "find_item_game";


    public static String KEY_GAME;


    public static Integer[] hardIds = null;
    public static Integer[] mediumIds = null;
    public static Integer[] easyIds = null;
    public static Integer[] selected_imageIds = null;



}
