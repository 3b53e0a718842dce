/*
 * Draws a bitmap as a strip anchored to the bottom of the screen and, after a collision, raises it
 * by up to six units and lowers it back over successive frames. onCollide arms the bounce, update
 * advances it by one unit per call and recomputes the destination rectangle, and draw paints the
 * bitmap into that rectangle. This means update must run before draw on each frame; until the
 * first update, rect is the empty default and nothing visible is drawn.
 */
package branevex.freebabygames.com.branevex.newgames.spaceAlien;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class PlanetSurface {
    float scrHeight;
    float width;
    float height;
    private float range;
    RectF rect = new RectF();
    Bitmap bitmap;
    Paint paint = new Paint();

    private boolean bounce = false;
    private boolean isIncreasing = true;

    public PlanetSurface(float height, float width, Bitmap bitmap, float screenHeight) {
        this.height = height;
        this.width = width;
        this.bitmap = bitmap;
        this.scrHeight = screenHeight;


        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    public void update() {
        // Trace from rest after onCollide: range climbs 1, 2, ... 6, and at 6 the test passes 5
        // and turns it around. It then falls 5, ... 0, -1, is clamped back to 0, and bounce ends,
        // so one bounce takes about thirteen update calls.
        if (bounce) {
            if (isIncreasing) {
                range = range + 1;
                if (range > 5) {
                    isIncreasing = false;
                }
            } else {
                range = range - 1;
                // range after animation
                if (range < 0) {
                    range = 0;
                    bounce = false;
                }
            }
        }
        // range is added on top of the resting height for this frame only, so height stays put.
        float drawnHeight = height + range;
        // Left and right are 0 and width, and the bottom is scrHeight, so any extra range extends
        // the strip upward from the screen's bottom edge.
        rect.set(0, scrHeight - drawnHeight, width, scrHeight);
    }

    /**
     * A call in the middle of a bounce restarts the climb from the current range, not from zero.
     */
    public void onCollide() {
        bounce = true;
        isIncreasing = true;
        Log.d("COLLISION_TEST", " collide ");
    }
}
