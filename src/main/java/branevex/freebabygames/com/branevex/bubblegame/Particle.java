/*
 * One fading dot of an explosion. It starts at a point with a random size, velocity, colour and
 * lifetime, then moves in a straight line while its alpha drops each update. It dies when the
 * alpha reaches zero or its age reaches lifetime. reset re-rolls all of this so the object can be
 * reused.
 */
package branevex.freebabygames.com.branevex.bubblegame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import branevex.freebabygames.com.branevex.R;

import java.util.Random;

public class Particle {

    private float x, y;
    private int width;
    private double xv, yv;
    private Random random;
    private int state;
    private int lifetime;
    private int age;
    private int color;

    private Drawable bubbleImg;

    private Context context;

    /**
     * These are computed once, when the class is first used, from TempData.SCREEN_WIDTH, which
     * must already be set. With width 1080, MAX_DIMENSION is 45 and MAX_SPEED is 13.
     * DEFAULT_LIFETIME is static but rewritten by every constructor and reset.
     */
    public static int DEFAULT_LIFETIME=  TempData.SCREEN_WIDTH / 10;
    public static final int MAX_DIMENSION = TempData.SCREEN_WIDTH / 24;
    public static final int MAX_SPEED = TempData.SCREEN_WIDTH / 80;

    private static final int STATE_ALIVE = 0;
    private static final int STATE_DEAD = 1;

    public Particle(Context context, float x, float y) {

        this.context = context;

        this.x = x;
        this.y = y;

        random = new Random();
        state = STATE_ALIVE;

        width = random.nextInt(MAX_DIMENSION);
        // Lifetime is SCREEN_WIDTH over 6..25 frames, e.g. 180..43 at width 1080.
        DEFAULT_LIFETIME = TempData.SCREEN_WIDTH / (6 + random.nextInt(20));
        lifetime = DEFAULT_LIFETIME;
        age = 0;

        // Each axis takes -MAX_SPEED..MAX_SPEED-1. If the combined speed exceeds MAX_SPEED, both
        // shrink by 0.7: 10 and -10 with MAX_SPEED 13 gives 200 > 169 and becomes 7 and -7.
        xv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        yv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        if (xv * xv + yv * yv > MAX_SPEED * MAX_SPEED) {
            xv *= .7;
            yv *= .7;
        }

        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));

        // mutate gives this particle its own drawable state, so its tint and alpha do not change
        // other drawables loaded from the same resource.
        bubbleImg = ContextCompat.getDrawable(context, R.drawable.bubble_img).mutate();


    }

    public void update() {
        if(state != STATE_DEAD) {
            x += xv;
            y += yv;

            // Adjust alpha
            int alpha = color >>> 24;
            // Starting from 255, alpha reaches 1 after 127 updates and the 128th kills the
            // particle, so a lifetime above 128 never takes effect.
            alpha -= 2;
            if(alpha <= 0)
                killParticle();
            else {
                // Keeps the RGB bits and writes the new alpha into the top byte.
                color = (color & 0x00FFFFFF) + (alpha << 24);
                age++;
            }

            if(age >= lifetime)
                killParticle();
        }
    }

    public void draw(Canvas canvas) {
        if(state != STATE_DEAD) {
            bubbleImg.setBounds((int)x, (int)y, (int)x + width, (int) y + width);
            // The filter tints with the opaque colour, and the fading is applied separately
            // through setAlpha.
            bubbleImg.setColorFilter(color | 0xFF000000, PorterDuff.Mode.MULTIPLY);
            bubbleImg.setAlpha(color >>> 24);
            bubbleImg.draw(canvas);
        } else {
            bubbleImg.setBounds(0,0,0,0);
            bubbleImg.draw(canvas);
        }
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    public void reset(float x, float y) {
        this.x = x;
        this.y = y;
        state = STATE_ALIVE;
        width = random.nextInt(MAX_DIMENSION);
        DEFAULT_LIFETIME = TempData.SCREEN_WIDTH / (6 + random.nextInt(20));
        lifetime = DEFAULT_LIFETIME;
        age = 0;

        xv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        yv = random.nextInt(MAX_SPEED * 2) - MAX_SPEED;
        if (xv * xv + yv * yv > MAX_SPEED * MAX_SPEED) {
            xv *= .7;
            yv *= .7;
        }

        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));
    }

    public void killParticle() {
        state = STATE_DEAD;
    }
}
