package branevex.freebabygames.com.branevex.windowgame;

/**
 * One window surprise: the Lottie asset path and the raw sound played with it.
 */
public class AnimalLottie {

    String imgAni;
    int imgSound;

    public AnimalLottie(String imgAni, int imgSound) {
        this.imgAni = imgAni;
        this.imgSound = imgSound;
    }

    public String getImgAni() {
        return imgAni;
    }

    public int getImgSound() {
        return imgSound;
    }
}
