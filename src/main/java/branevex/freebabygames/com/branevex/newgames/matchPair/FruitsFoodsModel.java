package branevex.freebabygames.com.branevex.newgames.matchPair;

/**
 * A food of the pair game: its name and the image that its cards show.
 */
public class FruitsFoodsModel {

    String name;
    int imageResourceId;

    public FruitsFoodsModel(String name, int imageResourceId) {
        this.name = name;
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
