/*
 * Shared tag strings; FruitRow compares fruit tags to CLICKED to mark already-tapped fruit.
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

public class Tags {

    public static final String
            MONSTER = "monster",
            BOMB = "bomb",
            FRUIT = "fruit";

    public final static String CLICKED = "clicked";


}
