/*
 * Plain holder for five int values of one item: imgIteam, imgAnimation, imgIteamSound,
 * imgIteamName and iteamTag, each with a getter and setter. The constructor's imgAni argument
 * fills imgAnimation, and no value is validated, so any int is accepted.
 */
package branevex.freebabygames.com.branevex.surpriseeggs;

public class IteamList {
    int imgIteam;
    int imgAnimation;
    int imgIteamSound;

    public IteamList(int imgIteam, int imgAni, int imgIteamSound, int imgIteamName, int iteamTag) {
        this.imgIteam = imgIteam;
        this.imgAnimation = imgAni;
        this.imgIteamSound = imgIteamSound;
        this.imgIteamName = imgIteamName;
        this.iteamTag = iteamTag;
    }

    int imgIteamName;
    int iteamTag;

    public int getImgIteam() {
        return imgIteam;
    }

    public void setImgIteam(int imgIteam) {
        this.imgIteam = imgIteam;
    }

    public int getImgAnimation() {
        return imgAnimation;
    }

    public void setImgAnimation(int imgAnimation) {
        this.imgAnimation = imgAnimation;
    }

    public int getImgIteamSound() {
        return imgIteamSound;
    }

    public void setImgIteamSound(int imgIteamSound) {
        this.imgIteamSound = imgIteamSound;
    }

    public int getImgIteamName() {
        return imgIteamName;
    }

    public void setImgIteamName(int imgIteamName) {
        this.imgIteamName = imgIteamName;
    }

    public int getIteamTag() {
        return iteamTag;
    }

    public void setIteamTag(int iteamTag) {
        this.iteamTag = iteamTag;
    }
}
