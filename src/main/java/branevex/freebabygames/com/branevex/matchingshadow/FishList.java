/*
 * Plain holder pairing an int img with two strings, imgLottAni and moveDirection, all settable;
 * the constructor's mDirection argument fills moveDirection.
 */
package branevex.freebabygames.com.branevex.matchingshadow;

public class FishList {

    int img;
    String imgLottAni;
    String moveDirection;

    public FishList(int img, String imgLottAni, String mDirection) {
        this.img = img;
        this.imgLottAni = imgLottAni;
        this.moveDirection = mDirection;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImgLottAni() {
        return imgLottAni;
    }

    public void setImgLottAni(String imgLottAni) {
        this.imgLottAni = imgLottAni;
    }

    public String getMoveDirection() {
        return moveDirection;
    }

    public void setMoveDirection(String moveDirection) {
        this.moveDirection = moveDirection;
    }
}
