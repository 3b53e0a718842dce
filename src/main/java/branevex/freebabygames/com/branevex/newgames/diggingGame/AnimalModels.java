/*
 * Holds an animal's name and two animation file names, the second named for eating. The fields are
 * public, so callers can read or reassign them directly as well as through the getters.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

public class AnimalModels {
    public String animalName;
    public String animationFileName;
    public String animationEatFileName;

    public AnimalModels(String animalName, String animationFileName, String animationEatFileName) {
        this.animalName = animalName;
        this.animationFileName = animationFileName;
        this.animationEatFileName = animationEatFileName;
    }

    public String getAnimalName() {
        return animalName;
    }

    public String getAnimationFileName() {
        return animationFileName;
    }

    public String getAnimationEatFileName() {
        return animationEatFileName;
    }
}
