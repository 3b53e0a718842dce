package branevex.freebabygames.com.branevex.drumpadgame;

/**
 * An animal on the drum pad screen: its Lottie file in assets and the sound it makes when tapped.
 */
public class AnimaldrumList {
    String animalLottie;
    int animalSound;

    public AnimaldrumList(String animalLottie, int animalSound) {
        this.animalLottie = animalLottie;
        this.animalSound = animalSound;
    }

    public String getAnimalLottie() {
        return animalLottie;
    }

    public int getAnimalSound() {
        return animalSound;
    }
}
