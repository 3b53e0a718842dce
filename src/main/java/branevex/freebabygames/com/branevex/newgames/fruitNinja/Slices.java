/*
 * Moves one falling sprite along an arc and draws it. Each update call first places the draw
 * square at the current position and then advances the position, so the drawn square trails the
 * position by one step. Vertical speed ramps up while horizontal speed decays, and both are turned
 * into pixels per call by dividing by 60. The sprite stops being drawn once its square's top
 * reaches the bottom limit.
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Slices {

    private float   posX, posY, size, velocityX, VELOCITY_X,
                    MAX_SPEED_PX_PER_SEC = 900,
                    MIN_SPEED_PX_PER_SEC_X = 60,
                    VELOCITY=MAX_SPEED_PX_PER_SEC / 60,
                    SPEED_PX_PER_SEC= 0,
                    SPEED_PX_PER_SEC_X = 0;
    private boolean isAlive;
    private Bitmap  bitmap;
    private RectF   rect = new RectF();
    private int     bottom;
    Paint paint = new Paint();

    public Slices(float x, float y, int bottom, int velocityX, Bitmap bitmap, float size) {
        this.posX = x;
        this.posY = y;
        this.bottom = bottom;
        this.velocityX = velocityX;
        this.bitmap = bitmap;
        this.size = size;
        this.isAlive = true;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Horizontal speed starts at the maximum and is worn down in moveDown.
        SPEED_PX_PER_SEC_X = MAX_SPEED_PX_PER_SEC;
    }

    public void draw(Canvas canvas) {
        if (this.isAlive) {
            canvas.drawBitmap(this.bitmap, null, rect, paint);
        }
    }

    public void update() {
        rect.set(this.posX, this.posY, this.posX + this.size, this.posY + this.size);
        this.moveDown();
    }

    private void moveDown() {
        if (this.isAlive) {
            // Vertical speed grows by 50 per call and reaches the 900 cap on the 18th call;
            // horizontal speed drops by 20 per call and reaches the 60 floor on the 42nd.
            this.SPEED_PX_PER_SEC+=50;
            if (this.SPEED_PX_PER_SEC >= this.MAX_SPEED_PX_PER_SEC)
                this.SPEED_PX_PER_SEC = this.MAX_SPEED_PX_PER_SEC;
            this.SPEED_PX_PER_SEC_X -=20;
            if (this.SPEED_PX_PER_SEC_X < this.MIN_SPEED_PX_PER_SEC_X)
                this.SPEED_PX_PER_SEC_X = this.MIN_SPEED_PX_PER_SEC_X;
            if (rect.top >= this.bottom) {
                this.isAlive = false;
            }
        }
        else
            this.SPEED_PX_PER_SEC = 0;

        VELOCITY = (float) (SPEED_PX_PER_SEC/60.0);
        // velocityX scales and signs the sideways drift; on the first call this is 880/60 ≈ 14.7
        // times velocityX pixels.
        VELOCITY_X = (float) (SPEED_PX_PER_SEC_X/60.0) * velocityX;
        posX += VELOCITY_X;
        posY += VELOCITY;
    }

    public boolean isAlive() {
        return this.isAlive;
    }


}
