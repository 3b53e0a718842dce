/*
 * Models a monster that moves right by a fixed step each update, optionally rocking its angle back
 * and forth, and is drawn rotated about its centre. A touch inside its unrotated bounding
 * rectangle kills it once and notifies the listener; afterwards it is no longer drawn.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

public class Monster {

    interface OnSplatListener {
        void OnSplat();
    }
    private float SPEED_PX_PER_SEC = 300;
    private float MAX_SPEED = SPEED_PX_PER_SEC / 60;

    RectF rect = new RectF();
    Paint paint = new Paint();
    Matrix matrix = new Matrix();
    Bitmap bmpMonster, bmpSplash;
    float posX, posY, bottom;
    float width, height;
    boolean isAlive, isIncreasing, rotate;
    int min, max, angle;

    public Monster(Bitmap bmpMonster, Bitmap bmpSplash, float height, float width, float posX, float posY, float bottom, int sizeR) {
        this.bmpMonster = bmpMonster;
        this.bmpSplash = bmpSplash;
        this.height = height;
        this.width = width;
        this.posX = posX;
        this.posY = posY;
        this.bottom = bottom;
        isAlive = true;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        SPEED_PX_PER_SEC=getRandomNum(400, 800);
        // Pixels per update assuming 60 updates a second, scaled by sizeR; for example 600 / 60 *
        // 2 gives 20.
        MAX_SPEED = SPEED_PX_PER_SEC / 60*sizeR;
        Random random = new Random();
        rotate = random.nextBoolean();
        if (rotate) {
            min = getRandomNum(0, 30);
            max = getRandomNum(31, 60);
        }
    }


    /**
     * Returns a value from min inclusive to max exclusive, so (31, 60) yields 31 to 59; max must
     * exceed min or nextInt throws.
     */
    private int getRandomNum(int min, int max) {
        int range = (max - min);
        Random random = new Random();
        return random.nextInt(range) + min;
    }

    public void draw(Canvas canvas) {
        if (isAlive) {
            canvas.drawBitmap(bmpMonster, matrix, paint);
        }
    }

    public void update() {
        rect.set(posX - width / 2, posY - height / 2, posX + width / 2, posY + height / 2);
        matrix.reset();
        // Centre the bitmap on the origin, rotate, then move to posX, posY, so rotation happens
        // about the bitmap's centre.
        matrix.postTranslate(-bmpMonster.getWidth() / 2f, -bmpMonster.getHeight() / 2f);
        matrix.postRotate(angle);
        matrix.postTranslate(posX, posY);
        posX += MAX_SPEED;
        if(rotate)
            rotate();
    }

    private void rotate() {
        // isIncreasing starts false, so the first step takes angle from 0 to -1, flips direction,
        // then swings between max and min.
        if (isIncreasing) {
            angle++;

            if (angle >= max)
                isIncreasing = false;
        } else {
            angle--;
            if (angle <= min)
                isIncreasing = true;
        }
    }

    public void checkCollision(float tX, float tY, OnSplatListener listener) {
        if (rect.contains(tX, tY) && isAlive) {
            isAlive = false;
            listener.OnSplat();
        }
    }

    public void run(float factor) {
        MAX_SPEED *= factor;
    }
}
