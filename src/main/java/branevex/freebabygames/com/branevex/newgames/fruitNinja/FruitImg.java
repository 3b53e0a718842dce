/*
 * Holds one fruit's whole image int, its left and right slice ints, a color int and a string tag.
 * No setters exist; in the shown code only the constructor sets the package-private fields.
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

public class FruitImg {

    int images;
    int left_slice;
    int right_slice;
    int color;
    String tag;

    public FruitImg(int images, int left_slice, int right_slice, int color, String tag) {
        this.images = images;
        this.left_slice = left_slice;
        this.right_slice = right_slice;
        this.color = color;
        this.tag = tag;
    }

    public int getImages() {
        return images;
    }

    public int getLeft_slice() {
        return left_slice;
    }

    public int getRight_slice() {
        return right_slice;
    }

    public int getColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }
}
