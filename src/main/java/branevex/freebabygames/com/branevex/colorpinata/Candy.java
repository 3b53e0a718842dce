package branevex.freebabygames.com.branevex.colorpinata;

/**
 * A candy that drops from a pinata: its image, the colour splash shown when it is tapped, its own
 * tag and the tag of the pinata it belongs to.
 */
public class Candy {
    int candyImage, candyColorSplash;
    String candyTag, pinataTag;

    public Candy(int candyImage, int candyColorSplash, String candyTag, String pinataTag) {
        this.candyImage = candyImage;
        this.candyColorSplash = candyColorSplash;
        this.candyTag = candyTag;
        this.pinataTag = pinataTag;
    }

    public int getCandyImage() {
        return candyImage;
    }

    public int getCandyColorSplash() {
        return candyColorSplash;
    }

    public String getPinataTag() {
        return pinataTag;
    }
}
