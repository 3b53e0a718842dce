/*
 * Holds four int values for one memory item: an id, an image resource, a sound and a name sound,
 * each with a getter and setter.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

public class MemoryClass {

    int id;
    int imgId;
    int imgSound;
    int imgNameSound;

    /**
     * The sound argument is stored as imgSound. No value is checked, so any int is accepted.
     */
    public MemoryClass(int id, int imgId, int sound, int imgNameSound) {

        this.id = id;
        this.imgId = imgId;
        this.imgSound = sound;
        this.imgNameSound = imgNameSound;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getImgSound() {
        return imgSound;
    }

    public void setImgSound(int imgSound) {
        this.imgSound = imgSound;
    }

    public int getImgNameSound() {
        return imgNameSound;
    }

    public void setImgNameSound(int imgNameSound) {
        this.imgNameSound = imgNameSound;
    }
}
