package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

/**
 * One colour choice of MatchFruitColorActivity (written for this build from its callers): the
 * drawable that shows the colour and the colour's name, which is compared with a fruit's colour.
 */
public class color {

    int picture;
    String tag;

    public color(int picture, String tag) {
        this.picture = picture;
        this.tag = tag;
    }

    public int getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }
}
