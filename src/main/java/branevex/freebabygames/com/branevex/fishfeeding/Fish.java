package branevex.freebabygames.com.branevex.fishfeeding;

/**
 * A fish image and its tilt tag: setGame mirrors and rotates the fish view by this tag (0, 1 or
 * 2).
 */
public class Fish {
    int fishImage;
    int tagAngle;

    public Fish(int fishImage, int tagAngle) {
        this.fishImage = fishImage;
        this.tagAngle = tagAngle;
    }

    public int getFishImage() {
        return fishImage;
    }

    public int getTagAngle() {
        return tagAngle;
    }
}
