/*
 * Pairs a monster drawable resource id with its splash drawable id, both fixed when built.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

public class SplashItem {
    private int monster;
    private int splash;


    public SplashItem(int monster, int splash) {
        this.monster = monster;
        this.splash = splash;
    }

    public int getMonster() {
        return monster;
    }

    public int getSplash() {
        return splash;
    }
}
