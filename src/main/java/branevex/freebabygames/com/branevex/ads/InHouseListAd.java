/*
 * Picks one in-house promotion at random from a fixed set of eight, each pairing a drawable
 * resource id with a link string. getRandomAd rebuilds the shared static list on every call,
 * shuffles it and returns its first entry, so the list's order after a call is that call's
 * shuffle.
 */
package branevex.freebabygames.com.branevex.ads;

import branevex.freebabygames.com.branevex.R;

import java.util.ArrayList;
import java.util.Collections;

public class InHouseListAd {

    public static ArrayList<MyMoreApps> myMoreApps = new ArrayList<>();

    public static MyMoreApps getRandomAd() {
        // Clearing first keeps the list at exactly eight entries; without it every call would
        // append another eight duplicates.
        myMoreApps.clear();

        myMoreApps.add(new MyMoreApps(R.drawable.free_1, "com.gamesforkids.coloringbook.learn.painting"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_2, "com.gamesforkids.coloring.games.preschool"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_3, "com.KidsFreeGame.Piano.Rhymes.Rhymes"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_4, "com.freeBabyGames.balloonPopKids"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_5, "com.kids.preschool.learning.games"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_6, "com.gamesforkids.animals.puzzles.jigsaw"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_7, "com.gamesforkids.preschoolworksheets.alphabets"));
        myMoreApps.add(new MyMoreApps(R.drawable.free_8, "com.gamesforkids.numbers123.tracing"));

        Collections.shuffle(myMoreApps);

        // The list was just filled with eight entries, so index 0 is present on every call.
        return myMoreApps.get(0);
    }


    public static class MyMoreApps {

        int imageName;
        String linkName;

        public MyMoreApps(int imageName, String linkName) {
            this.imageName = imageName;
            this.linkName = linkName;
        }

        public int getImageName() {
            return imageName;
        }

        public String getLinkName() {
            return linkName;
        }
    }

}
