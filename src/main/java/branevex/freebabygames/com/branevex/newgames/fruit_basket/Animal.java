/*
 * Holds one animal's picture and sound as int identifiers and its idle and eating animation names
 * as strings, set once in the constructor and read through getters.
 */
package branevex.freebabygames.com.branevex.newgames.fruit_basket;

public class Animal {

    int picture;
    String idle_anim;
    String eat_anim;
    int sound;

    public Animal(int picture, String idle_anim, String eat_anim, int sound){
        this.picture=picture;
        this.idle_anim=idle_anim;
        this.eat_anim=eat_anim;
        this.sound=sound;
    }

    public int getPicture() {
        return picture;
    }

    public String getIdle_anim() {
        return idle_anim;
    }

    public String getEat_anim() {
        return eat_anim;
    }

    public int getSound() {
        return sound;
    }
}
