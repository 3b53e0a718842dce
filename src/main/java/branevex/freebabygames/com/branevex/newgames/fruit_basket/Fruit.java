package branevex.freebabygames.com.branevex.newgames.fruit_basket;

import android.graphics.Bitmap;

/**
 * One falling fruit of FruitBasketView (written for this build from its callers): its bitmap,
 * top-left position, fall speed in px per frame and the tag of the fruit it shows.
 */
public class Fruit {

    Bitmap bitmap;
    float x;
    float y;
    float speed;
    String tag;

    public Fruit(Bitmap bitmap, float x, float y, float speed, String tag) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.tag = tag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getTag() {
        return tag;
    }
}
