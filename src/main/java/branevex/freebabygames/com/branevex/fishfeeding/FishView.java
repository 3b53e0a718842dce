/*
 * Holds one fish's values: a nullable Integer fish, an int tag, an int fishLeft and a
 * fishTranslated flag, which is the only field with a setter, so the rest stay fixed after
 * construction.
 */
package branevex.freebabygames.com.branevex.fishfeeding;

public class FishView {
    Integer fish;
    boolean fishTranslated;

    public FishView(Integer fish, int tag, boolean fishTranslated, int fishLeft) {
        this.fish = fish;
        this.tag = tag;
        this.fishTranslated = fishTranslated;
        this.fishLeft = fishLeft;
    }

    int tag;
    int fishLeft;

    public Integer getFish() {
        return fish;
    }

    public int getTag() {
        return tag;
    }

    public boolean isFishTranslated() {
        return fishTranslated;
    }

    public int getFishLeft() {
        return fishLeft;
    }

    public void setFishTranslated(boolean fishTranslated) {
        this.fishTranslated = fishTranslated;
    }
}
