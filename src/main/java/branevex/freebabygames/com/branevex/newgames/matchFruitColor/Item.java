/*
 * Holds one fruit's data: a picture resource id, a tag, a colour image id, a colour tag and a
 * colour value. FruitView builds its rows from the picture, tag and colour.
 */
package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

public class Item {

    int picture;
    String tag;
    int color_img;
    String col_tag;
    int color;

    public Item(int picture, String tag, int color_img, String col_tag, int color) {
        this.picture = picture;
        this.tag = tag;
        this.color_img = color_img;
        this.col_tag = col_tag;
        this.color = color;
    }

    public int getPicture() {
        return picture;
    }

    public String getTag() {
        return tag;
    }

    public int getColor_img() {
        return color_img;
    }

    public String getCol_tag() {
        return col_tag;
    }

    public int getColor() {
        return color;
    }
}
