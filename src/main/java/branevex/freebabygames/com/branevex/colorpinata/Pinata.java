/*
 * Describes one pinata type. It holds four image ids, shown in order as hits 0 to 3 crack it, and
 * a tag that ties it to the candies carrying the same pinata tag.
 */
package branevex.freebabygames.com.branevex.colorpinata;

public class Pinata {
    int pinataImage1,pinataImage2,pinataImage3,pinataImage4;
    String pinataTag;

    public Pinata(int pinataImage1, int pinataImage2, int pinataImage3,int pinataImage4, String pinataTag) {
        this.pinataImage1 = pinataImage1;
        this.pinataImage2 = pinataImage2;
        this.pinataImage3 = pinataImage3;
        this.pinataImage4 = pinataImage4;
        this.pinataTag = pinataTag;
    }

    public int getPinataImage1() {
        return pinataImage1;
    }
    public int getPinataImage2() {
        return pinataImage2;
    }
    public int getPinataImage3() {
        return pinataImage3;
    }
    public int getPinataImage4() {
        return pinataImage4;
    }
    public String getPinataTag() {
        return pinataTag;
    }
}
