package branevex.freebabygames.com.branevex.newgames.fruitNinja;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

/**
 * Full-view overlay shown after a bomb or a monster is cut (written for this build from its
 * callers in FruitNinjaView). A flash fills the view with the colour; otherwise the bitmap is
 * stretched over the view and tinted with the colour. Either fades out and then ends.
 */
public class AddOn {

    private static final int FADE_PER_UPDATE = 5;

    Bitmap bitmap;
    RectF rect;
    Paint paint = new Paint();
    boolean isFlash;
    boolean isAlive;
    int alpha;

    public AddOn(Bitmap bitmap, int height, int width, int color, boolean isFlash) {
        this.bitmap = bitmap;
        this.isFlash = isFlash;
        this.rect = new RectF(0, 0, width, height);
        this.isAlive = true;
        this.alpha = 255;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        if (isFlash) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
    }

    public void draw(Canvas canvas) {
        if (!isAlive) {
            return;
        }
        paint.setAlpha(alpha);
        if (isFlash) {
            canvas.drawRect(rect, paint);
        } else if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }

    /**
     * 255 / 5 = 51 updates, a little under a second at 60 updates per second.
     */
    public void update() {
        alpha -= FADE_PER_UPDATE;
        if (alpha <= 0) {
            alpha = 0;
            isAlive = false;
        }
    }
}
