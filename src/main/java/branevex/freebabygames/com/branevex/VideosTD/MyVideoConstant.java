/*
 * Holds app-wide video settings as static fields: a base URL, nine file names, nine thumbnail
 * drawables, a sound resource, key names and mutable flags. urlVideos passes through server()
 * once, when the class loads, so a property set later leaves it unchanged.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import branevex.freebabygames.com.branevex.R;

public class MyVideoConstant {

    public static boolean SOUND_SETTING;

    public static boolean downloadIdle;
    public static final String FIREBASE_GAME_NAME = "Game_Name";
    public static String videoLink = "";
    public static String urlVideos = server("https://videos.example/wp-content/uploads/Videos/");

    /**
     * Setting: the system property "videos.server" (such as http://127.0.0.1:8080) takes the place
     * of the scheme and host of every video URL. Unset, the URL stays as given.
     */
    public static String server(String url) {
        String server = System.getProperty("videos.server", "");
        return server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", server);
    }
    public static boolean is_first_time;
    public static final boolean SOUND_ON = true;
    public static String[] filename = {"ABC.mp4", "Fivelittleducks.mp4", "BabyShark.mp4", "BrushOurTeeth.mp4",
            "IfUHappy.mp4", "TenLittlDucks.mp4", "Little5Monkey.mp4", "FishingCat1234.mp4", "HicoryDicory.mp4"};

    public static final String DIR_Videos = "Videos";
    public static final String KEY = "file_key";
    public static final String KEY_TYPE = "file_type";

    public static int[] thumbnails = new int[]{

            R.drawable.repeat_thumb_1,
            R.drawable.repeat_thumb_2,
            R.drawable.repeat_thumb_3,
            R.drawable.repeat_thumb_4,
            R.drawable.repeat_thumb_5,
            R.drawable.repeat_thumb_6,
            R.drawable.repeat_thumb_7,
            R.drawable.repeat_thumb_8,
            R.drawable.repeat_thumb_9,
    };

    public static int[] selected_sounds = new int[]{

            R.raw.colortouch1,
    };

}
