/*
 * A sponge sprite of fixed size, given at construction, drawn centred on a point that setPos
 * moves.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Sponge {

    private Bitmap bitmap;
    private float height;
    private float width;
    private float posX;
    private float posY;
    Paint paint = new Paint();
    private RectF rect = new RectF();


    public Sponge(Bitmap bitmap, float height, float width, float posX, float posY) {
        this.bitmap = bitmap;
        this.height = height;
        this.width = width;
        this.posX = posX;
        this.posY = posY;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, rect, paint);

    }

    /**
     * rect is only recomputed here, so a setPos shows on screen after the next update; before the
     * first update rect is empty.
     */
    public void update() {
        rect.set(posX - width / 2, posY - height / 2, posX + width / 2, posY + height / 2);

    }


    public void setPos(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }
}
