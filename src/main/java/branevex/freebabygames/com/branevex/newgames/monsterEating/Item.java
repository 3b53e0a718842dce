package branevex.freebabygames.com.branevex.newgames.monsterEating;

/**
 * This is an item class which can be eaten by monster.
 */

public class Item {

    int picture;
    String tag;

    /**
     * Both values are set only here, and code outside the package can only read them.
     */
    public Item(int picture, String tag) {
        this.picture=picture;
        this.tag=tag;
    }

    public int getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }
}
