/*
 * Models one thrown item. It rises at a fixed speed to its apex line, then accelerates downward up
 * to a capped speed, drifting sideways by dirX each update. update() syncs the draw rect before
 * moving, so rect lags posY by one step. slice() tests a point against that rect and, on a hit,
 * builds two slices and a particle explosion and passes the item's tag to the single listener.
 * After a slice, draw() fades a splash; a fruit dies when a slice dies, a bomb or monster when the
 * fade ends.
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import branevex.freebabygames.com.branevex.Particles.Explosion;

import java.util.Random;

public class Fruits {
    /**
     * Vertical speed in pixels per second, negative meaning upward. It is overwritten with -900 on
     * the first update, so -300 is not used for movement.
     */
    private float SPEED_PX_PER_SEC = -300f;
    public final static float MAX_SPEED_PER_PX = 900f;
    /**
     * Per-update displacement, recomputed in makeJump as SPEED_PX_PER_SEC / 60.
     */
    private float MAX_SPEED = (float) (SPEED_PX_PER_SEC / 60.0);

    RectF rect = new RectF();
    Bitmap bitmap;
    Slices[] slices;
    Explosion explosion;
    Bitmap left_slice, right_slice;
    Bitmap splash;
    Paint paint = new Paint();
    Paint splashPaint = new Paint();
    Paint splashPaint2 = new Paint();

    RectF splashRect = new RectF();
    float posX;
    float posY;
    float size;
    int base;
    /**
     * Sideways pixels added to posX on every update, even after a slice or death.
     */
    int dirX;
    float maxHeight;
    /**
     * Once cleared, it becomes true again only after the item dies, so each item rises once.
     */
    boolean moveUp = true;
    boolean isAlive;
    boolean isSliced;

    int color;
    String tag; //fruit, bomb, monster
    /**
     * Splash opacity, starting at 225 and dropping by 2 per update after a slice.
     */
    int alpha;

    int splash_width, splash_height;

    public Fruits(float posX, float posY, Bitmap bitmap, float size, float maxHeight, int base, int dirX, int color, String tag) {
        this.posX = posX;
        this.posY = posY;
        this.bitmap = bitmap;
        this.size = size;
        this.maxHeight = maxHeight;
        this.base = base;
        this.dirX = dirX;
        this.color = color;

        this.tag = tag;


        isAlive = true;
        isSliced = false;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        splashPaint.setAntiAlias(true);
        splashPaint.setFilterBitmap(true);
        splashPaint.setDither(true);
        // SRC_ATOP paints the item color over the splash's opaque pixels, tinting the splash to
        // match the fruit.
        splashPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));

        splashPaint2.setAntiAlias(true);
        splashPaint2.setFilterBitmap(true);
        splashPaint2.setDither(true);


        alpha = 225;

        // Each splash side is drawn independently from 0.7 to 1.5 times the item size; with size
        // 291.9 each lies in 204..437, so splashes vary in shape.
        int width = Math.round(size * 0.7f);
        int height = Math.round(size * 1.5f);

        splash_height = getRandomSize(width, height);
        splash_width = getRandomSize(width, height);

    }

    public void draw(Canvas canvas) {
        try {

            // An unsliced item draws its whole bitmap into rect; a sliced one draws only the
            // effects below.
            if (!isSliced) {
                canvas.drawBitmap(bitmap, null, rect, paint);
            }
            if (isSliced) {
                if (slices != null) {
                    if (alpha > 0) {
                        splashPaint.setAlpha(alpha);
                        splashPaint2.setAlpha(alpha);

                        // The bomb splash uses the untinted paint, and its rect is twice as large.
                        if (tag.equals("bomb")) {
                            canvas.drawBitmap(splash, null, splashRect, splashPaint2);
                        } else {
                            canvas.drawBitmap(splash, null, splashRect, splashPaint);
                        }
                    }

                    // Bomb and monster slices are created but never drawn or updated.
                    if (tag.equals("fruit")) {
                        for (Slices s : slices) {
                            s.draw(canvas);
                        }
                    }

                    explosion.Draw(canvas);
                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rects follow the position only while unsliced, so after a slice the splash stays where the
     * hit happened.
     */
    public void update() {
        if (!isSliced) {
            rect.set(posX,
                    posY,
                    posX + size,
                    posY + size);

            if (tag.equals("bomb")) {
                splashRect.set(posX,
                        posY,
                        posX + ((float) (splash_width) * 2.0f),
                        posY + ((float) (splash_height) * 2.0f));
            } else {
                splashRect.set(posX,
                        posY,
                        posX + (float) (splash_width),
                        posY + (float) (splash_height));
            }

        }


        makeJump();

        if (isSliced) {
            if (slices != null) {
                // At 2 per update, 225 falls below zero after 113 updates, which ends a bomb or
                // monster. The splash stops drawing once alpha reaches 0.
                alpha -= 2;

                explosion.update();
                if (tag.equals("fruit")) {
                    for (Slices s : slices) {
                        s.update();
                        // A fruit dies as soon as any one of its slices reports dead.
                        if (!s.isAlive()) {
                            isAlive = false;
                        }
                    }
                } else {
                    if (alpha < 0) {
                        isAlive = false;
                    }
                }
            }
        }

    }

    /**
     * Example: while rising, the item moves 900/60 = 15 px up per update. After the apex the speed
     * grows by 30 per update, reaching 0 after 30 updates and the 900 cap after 60.
     */
    private void makeJump() {
        if (isAlive) {
            // The test uses rect, which was set from the previous position.
            if (rect.top <= maxHeight) {
                moveUp = false;
            }

            if (!moveUp) {
                SPEED_PX_PER_SEC += 30f;
                if (SPEED_PX_PER_SEC >= MAX_SPEED_PER_PX) {
                    SPEED_PX_PER_SEC = MAX_SPEED_PER_PX;
                }

                // For a sliced item, rect no longer moves, so its end comes from update instead.
                if (rect.top >= base) {
                    isAlive = false;
                }

            } else {
                SPEED_PX_PER_SEC = -900f;
            }

        } else {
            // A dead item stops moving vertically.
            SPEED_PX_PER_SEC = 0f;
            moveUp = true;
        }

        //Move by one frame's share of the speed, assuming 60 updates per second
        MAX_SPEED = (float) (SPEED_PX_PER_SEC / 60.0);
        posY = posY + MAX_SPEED;
        posX = posX + dirX;
    }

    public boolean isAlive() {
        return isAlive;
    }

    public void setSliced(boolean sliced) {
        this.isSliced = sliced;
    }

    public void setLeft_slice(Bitmap left_slice) {
        this.left_slice = left_slice;
    }

    public void setRight_slice(Bitmap right_slice) {
        this.right_slice = right_slice;
    }

    public void setSplash(Bitmap splash) {
        this.splash = splash;
    }

    /**
     * The parameters shadow the fields: posX/posY here are the touch point, and
     * this.posX/this.posY are the item. A hit needs an unsliced item and a point inside rect.
     */
    public void slice(float posX, float posY) {
        try {
            if (!isSliced) {
                if (rect.contains(posX, posY)) {
                    // Both halves start at the item's top-left, with directions -1 and 1.
                    slices = new Slices[]{new Slices(this.posX, this.posY, base, -1, left_slice, size),
                            new Slices(this.posX, this.posY, base, 1, right_slice, size)};
                    // The explosion is centred on the item's square and uses its color.
                    explosion = new Explosion(15, (int) (this.posX + (size / 2)), (int) (this.posY + (size / 2)), color, 60, 5);
                    setSliced(true);
                    onSlice(tag);

                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private OnSliceListener onSliceListener;

    interface OnSliceListener {
        void onSlice(String result);
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    public void addOnSliceListener(OnSliceListener onSliceListener) {
        this.onSliceListener = onSliceListener;
    }

    private void onSlice(String result) {
        if (onSliceListener != null) {
            onSliceListener.onSlice(result);
        }
    }

    /**
     * Returns min inclusive to max exclusive; max must exceed min.
     */
    private int getRandomSize(int min, int max) {

        Random random = new Random();
        return random.nextInt(max - min) + min;
    }
}
