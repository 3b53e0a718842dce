/*
 * Draws a bitmap centred on a point that drifts upward five pixels per update and snaps back to
 * its starting height every 101 updates; draw uses the rectangle computed by the previous update.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class Hint {
    RectF rect = new RectF();
    Paint paint = new Paint();
    Bitmap bitmap;
    float width, height;
    float posX, posY;
    int range;
    boolean isIncreasing=true;

    public Hint(Bitmap bitmap, float height, float width, float posX, float posY) {
        this.bitmap=bitmap;
        this.height=height;
        this.width=width;
        this.posX=posX;
        this.posY=posY;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    public void update() {
        rect.set(posX - width / 2, posY - height / 2, posX + width / 2, posY + height / 2);
        range++;
        // At range 101 posY has dropped 500 from the start; adding 505 then subtracting 5 restores
        // it exactly.
        if (range > 100) {
            posY += range*5;
            range = 0;
        }
        posY = posY - 5;
        Log.d("HINT_CHECK", "update: "+range);
    }
}
