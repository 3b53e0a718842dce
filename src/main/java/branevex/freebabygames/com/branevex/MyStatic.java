/*
 * Holds app-wide static state: drawable id tables for backgrounds, a caller index and a background
 * index picked at random and kept in static fields, and the current clock time as text.
 */
package branevex.freebabygames.com.branevex;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class MyStatic {
    public static int randomPersonCallingIndex,   randomBackgroundIndex;
    public static boolean leftClicked;

public static int[] balloonbgs = new int[]{R.drawable.balloon_bg_1,R.drawable.balloon_bg_3,R.drawable.balloon_bg_5};
public static int[] rocketbgs = new int[]{R.drawable.rocket_bg_6,R.drawable.rocket_bg_8};

public static Integer[] background = new Integer[]{

        R.drawable.bg1_farm,
        R.drawable.bg2_forest,

        R.drawable.bg3_green_land,
        R.drawable.bg4_night_sky,

        R.drawable.bg5_autumn,
        R.drawable.bg6_sky,

        R.drawable.bg7_snow,
        R.drawable.bg8_underwater,

};
   /**
    * Returns the current local time in 24-hour HH:mm form, such as 14:05.
    */
   public static String getCurrentTime()
   { String currentDateandTime = DateFormat.getDateTimeInstance().format(new Date());
       Calendar c = Calendar.getInstance();
       SimpleDateFormat df = new SimpleDateFormat("HH:mm");
       String currtimeinHHMM = df.format(c.getTime());
       return currtimeinHHMM;
   }

    public static void pickRandomCaller() {
        try {
            Random rand = new Random();
         // nextInt(size) + 1 gives a value from 1 to size, and any value of 13 or more becomes 1;
         // with 20 entries, a draw of 15 yields 1. An empty or null list throws, and the index
         // falls back to 5.
         int randnoIndex = rand.nextInt(MainActivity.aList.size() )+1;

            if(randnoIndex<13)
            {randomPersonCallingIndex=randnoIndex;}
            else
                randomPersonCallingIndex=1;
        } catch (Exception e) {
            randomPersonCallingIndex=5;
        }

    }

    public static int getRandomBackground()
    {
        Random rand = new Random();
        // Produces a one-based index from 1 to background.length (8), which is both stored and
        // returned.
        int randomno = rand.nextInt(background.length)+1;
        randomBackgroundIndex=randomno;
        return randomno;
    }



}
