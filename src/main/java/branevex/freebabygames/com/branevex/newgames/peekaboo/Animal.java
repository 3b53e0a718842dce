/*
 * Holds an animation file name and a tag string, set once by the constructor and exposed only
 * through getters.
 */
package branevex.freebabygames.com.branevex.newgames.peekaboo;

public class Animal {
    private String animFile, tag;

    public Animal(String animFile, String tag) {
        this.animFile = animFile;
        this.tag = tag;
    }

    public String getAnimFile() {
        return animFile;
    }

    public String getTag() {
        return tag;
    }
}
