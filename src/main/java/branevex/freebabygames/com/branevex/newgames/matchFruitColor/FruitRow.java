/*
 * Draws and moves one row of three fruit slots that rises up the screen. Each slot is a square of
 * side height, placed left to right from posX, and its tag doubles as its state. An empty string
 * means the fruit was taken and nothing is drawn. CLICKED means a wrong tap and shows the splash
 * bitmap tinted with that slot's colour plus a particle burst. Any other value draws the fruit.
 * update moves the row and flags it dead once it is fully above the top, and checkClick turns taps
 * into state changes.
 */
package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import branevex.freebabygames.com.branevex.Particles.Explosion;
import branevex.freebabygames.com.branevex.newgames.fruitNinja.Tags;

import java.util.Random;

public class FruitRow {

    float posX,
            posY,
            width,
            height;
    /**
     * SPEED is derived at construction: -200/60 ≈ -3.33 px per update, negative so the row moves
     * up.
     */
    private float SPEED_PX_PER_SEC = -200,
                    SPEED=(float) (SPEED_PX_PER_SEC/60.0);

    RectF rect1, rect2, rect3;
    Paint paint, splashPaint;
    boolean isDead;
    Bitmap fruit1,fruit2,fruit3, splash;
    String TAG1, TAG2, TAG3;

    Explosion explosion1, explosion2, explosion3;
    /**
     * Tints for splashes and explosions; they stay 0 until setColors is called.
     */
    int color1, color2, color3;

    public FruitRow(float posX, float posY, float height, float width, Bitmap fruit1, Bitmap fruit2, Bitmap fruit3, String TAG1, String TAG2, String TAG3) {
        this.rect1=new RectF();
        this.rect2=new RectF();
        this.rect3=new RectF();
        paint=new Paint();
        splashPaint=new Paint();
        this.posX=posX;
        this.posY=posY;
        this.height=height;
        this.width=width;
        this.fruit1=fruit1;
        this.fruit2=fruit2;
        this.fruit3=fruit3;
        this.TAG1=TAG1;
        this.TAG2=TAG2;
        this.TAG3=TAG3;
        this.isDead=false;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        splashPaint.setAntiAlias(true);
        splashPaint.setFilterBitmap(true);
        splashPaint.setDither(true);

    }

    /**
     * setSplash must have been called before any slot becomes CLICKED, since that branch draws the
     * splash bitmap.
     */
    public void draw(Canvas canvas){

        if(TAG1.equals(Tags.CLICKED)){
            splashPaint.setColorFilter(new PorterDuffColorFilter(color1, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(splash, null, rect1, splashPaint);
        }
        else if(!TAG1.equals(""))
            canvas.drawBitmap(fruit1, null, rect1, paint);

        if(TAG2.equals(Tags.CLICKED)) {
            splashPaint.setColorFilter(new PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(splash, null, rect2, splashPaint);
        }
        else if(!TAG2.equals(""))
            canvas.drawBitmap(fruit2, null, rect2, paint);

        if(TAG3.equals(Tags.CLICKED)) {
            splashPaint.setColorFilter(new PorterDuffColorFilter(color3, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(splash, null, rect3, splashPaint);
        }
        else if(!TAG3.equals(""))
            canvas.drawBitmap(fruit3, null, rect3, paint);

        // Explosions are drawn after the slots so bursts appear on top.
        if(explosion1!=null)
            explosion1.Draw(canvas);
        if(explosion2!=null)
            explosion2.Draw(canvas);
        if(explosion3!=null)
            explosion3.Draw(canvas);

    }

    public void update(){
        if(!TAG1.equals(""))
            rect1.set(posX, posY, posX+height, posY+height);
        if(!TAG2.equals(""))
            rect2.set(posX+height, posY, posX+(height*2), posY+height);
        if(!TAG3.equals(""))
            rect3.set(posX+(height*2), posY, posX+(height*3), posY+height);

        if(explosion1!=null)
            explosion1.update();
        if(explosion2!=null)
            explosion2.update();
        if(explosion3!=null)
            explosion3.update();

        // The move comes after the rectangles are set, so they trail the position by one step.
        posY+=SPEED;
        // The row is dead only when its bottom edge has passed above y 0.
        if(posY+height<0)
            isDead=true;
    }

    // Returns the tag of the touched fruit (before it is consumed or splashed), or "" if none
    public String checkClick(float x, float y, String FRUIT_TAG) {
        // Only the first slot whose rectangle holds the point is examined; RectF.contains excludes
        // right edges, so adjacent slots never both match. An emptied or already-clicked slot
        // returns "".
        if(rect1.contains(x, y)) {
            if(!TAG1.equals("") && !TAG1.equals(Tags.CLICKED)){
                if(!TAG1.equals("")) {
                    String tag = TAG1;
                    // A matching fruit empties the slot; a wrong one becomes CLICKED so it cannot
                    // be tapped again.
                    if(TAG1.equals(FRUIT_TAG)) {
                        TAG1 = "";
                        return tag;
                    }
                    else {
                        // The burst is centred on the slot: x is posX plus half a slot.
                        explosion1 = new Explosion(15, (int) (posX + (height / 2)), (int) (posY + (height / 2)), color1, 60, 5);
                        TAG1 = Tags.CLICKED;
                        return tag;
                    }
                }
            }
        }
        else if(rect2.contains(x, y)) {
            if(!TAG2.equals("") && !TAG2.equals(Tags.CLICKED)){
                if(!TAG2.equals("")) {
                    String tag = TAG2;
                    if(TAG2.equals(FRUIT_TAG)) {
                        TAG2 = "";
                        return tag;
                    }
                    else {
                        // The second slot's centre is posX plus 1.5 slot widths.
                        explosion2 = new Explosion(15, (int) (posX + (height) + (height / 2)), (int) (posY + (height / 2)), color2, 60, 5);
                        TAG2 = Tags.CLICKED;
                        return tag;
                    }
                }
            }
        }
        else if(rect3.contains(x, y)) {
            if(!TAG3.equals("") && !TAG3.equals(Tags.CLICKED)){
                if(!TAG3.equals("")) {
                    String tag = TAG3;
                    if(TAG3.equals(FRUIT_TAG)) {
                        TAG3 = "";
                        return tag;
                    }
                    else {
                        // The third slot's centre is posX plus 2.5 slot widths.
                        explosion3 = new Explosion(15, (int) (posX + (height * 2) + (height / 2)), (int) (posY + (height / 2)), color3, 60, 5);
                        TAG3 = Tags.CLICKED;
                        return tag;
                    }
                }
            }
        }
        return "";
    }

    public void setSplash(Bitmap splash) {
        this.splash=splash;
    }

    /**
     * Returns a value from min inclusive to max exclusive; nextInt throws if max is not above min.
     */
    private int getRandomSize(int min, int max){
        Random r = new Random();
        return r.nextInt(max-min)+min;
    }

    public void setColors(int color1, int color2, int color3) {
        this.color1=color1;
        this.color2=color2;
        this.color3=color3;
    }
}
