/*
 * A plain mutable record that pairs two people, a left one and a right one, under one shared id.
 * Each side has a name, an id, an image, a frame and a number, and each side reads and writes its
 * values only through its own getter and setter. The constructor copies all eleven values in as
 * given, and no method checks or relates them. Nothing ties the two sides together, so callers
 * keep any matching between left and right themselves.
 */
package branevex.freebabygames.com.branevex;

public class PersonContactList {

    /**
     * This id belongs to the pair as a whole and is separate from the two per-side ids below.
     */
    private int id;
    private String leftPersonName;
    private String rightPersonName;
    private int leftpersonId;
    private int rightpersonId;
    private int leftPersonImage;
    private int rightPersonImage;
    private int leftPersonFrame;
    private int rightPersonFrame;
    private int leftPersonNumber;
    private int rightPersonNumber;

    /**
     * Nine of the eleven parameters are int, so the compiler does not catch swapped arguments. The
     * order is the pair id, the left and right names, then id, image, frame and number, each given
     * left first and then right. Null names are stored without a check.
     */
    public PersonContactList(int id, String leftPersonName, String rightPersonName, int leftpersonId, int rightpersonId, int leftPersonImage, int rightPersonImage, int leftPersonFrame, int rightPersonFrame, int leftPersonNumber, int rightPersonNumber) {
        this.id = id;
        this.leftPersonName = leftPersonName;
        this.rightPersonName = rightPersonName;
        this.leftpersonId = leftpersonId;
        this.rightpersonId = rightpersonId;
        this.leftPersonImage = leftPersonImage;
        this.rightPersonImage = rightPersonImage;
        this.leftPersonFrame = leftPersonFrame;
        this.rightPersonFrame = rightPersonFrame;
        this.leftPersonNumber = leftPersonNumber;
        this.rightPersonNumber = rightPersonNumber;
    }

    public int getId() {
        return id;
    }

    public int getLeftPersonFrame() {
        return leftPersonFrame;
    }

    public int getLeftPersonImage() {
        return leftPersonImage;
    }

    /**
     * Returns the stored String reference as it is, which may be null if null was passed in.
     */
    public String getLeftPersonName() {
        return leftPersonName;
    }

    public int getLeftPersonNumber() {
        return leftPersonNumber;
    }

    public int getLeftpersonId() {
        return leftpersonId;
    }

    public int getRightPersonFrame() {
        return rightPersonFrame;
    }

    public int getRightPersonImage() {
        return rightPersonImage;
    }

    public String getRightPersonName() {
        return rightPersonName;
    }

    public int getRightPersonNumber() {
        return rightPersonNumber;
    }

    public int getRightpersonId() {
        return rightpersonId;
    }

    /**
     * Each setter replaces exactly one field. Changing one side never updates its counterpart, so
     * a pair can end up inconsistent if only one side is set.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLeftPersonFrame(int leftPersonFrame) {
        this.leftPersonFrame = leftPersonFrame;
    }

    public void setLeftPersonImage(int leftPersonImage) {
        this.leftPersonImage = leftPersonImage;
    }

    public void setLeftPersonName(String leftPersonName) {
        this.leftPersonName = leftPersonName;
    }

    public void setLeftPersonNumber(int leftPersonNumber) {
        this.leftPersonNumber = leftPersonNumber;
    }

    public void setLeftpersonId(int leftpersonId) {
        this.leftpersonId = leftpersonId;
    }

    public void setRightPersonFrame(int rightPersonFrame) {
        this.rightPersonFrame = rightPersonFrame;
    }

    public void setRightPersonImage(int rightPersonImage) {
        this.rightPersonImage = rightPersonImage;
    }

    public void setRightPersonName(String rightPersonName) {
        this.rightPersonName = rightPersonName;
    }

    public void setRightPersonNumber(int rightPersonNumber) {
        this.rightPersonNumber = rightPersonNumber;
    }

    public void setRightpersonId(int rightpersonId) {
        this.rightpersonId = rightpersonId;
    }
}
