package branevex.freebabygames.com.branevex.Particles;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Particle {
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;

    public static final int DEFAULT_COLOR = -2;
    public static final int DEFAULT_LIFETIME = 200;
    public static final int DEFAULT_FADE_VAL = 2;

    public static final int MAX_SPEED = 10;
    public static final int MAX_DIMENSION = 10;

    float x, y;
    private float height;
    private double xv, yv;
    float width;
    private int lifetime;
    private int color;
    private int state;
    private int age;
    private int fade_val;

    Paint paint;

    Random random = new Random();

    public Particle(int x, int y, int color, int lifetime, int fade_val) {

        this.x = x;
        this.y = y;

        this.state = Particle.STATE_ALIVE;
        // nextInt(10) plus 1 gives a size from 1 to 10 pixels.
        this.width = this.height = rndInt(1, 10);

        this.lifetime = lifetime;
        this.age = 0;
        this.fade_val = fade_val;

        // Random velocity in [-MAX_SPEED, MAX_SPEED); slowed down if the combined speed exceeds MAX_SPEED
        this.xv = rndDbl(0, MAX_SPEED * 2) - MAX_SPEED;
        this.yv = rndDbl(0, MAX_SPEED * 2) - MAX_SPEED;
        // Scaling by 0.7 keeps every speed at or below MAX_SPEED. The corner case (-10, -10) has a
        // speed of about 14.1, which becomes about 9.9.
        if (this.xv * this.xv + this.yv * this.yv > MAX_SPEED * MAX_SPEED) {
            this.xv *= 0.7;
            this.yv *= 0.7;
        }

        // If we're given the constant as the color, then generate a new random, else use the color we were supplied.
        if (color == Particle.DEFAULT_COLOR)
            this.color = Color.argb(0xff, this.rndInt(0, 0xff), this.rndInt(0, 0xff), this.rndInt(0, 0xff));
        else
            this.color = color;

        // Create the paint for the particle that will be drawn.
        paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void update() {
        // A dead particle no longer moves or fades.
        if (this.state == Particle.STATE_DEAD)
            return;

        this.x += this.xv;
        this.y += this.yv;

        // update particle's alpha value. If it's 0, then kill it.
        int alpha = (this.color >>> 24) - this.fade_val;
        if (alpha <= 0)
            this.state = Particle.STATE_DEAD;
        else {
            // The low 24 bits are masked off before the new alpha is added, so the add can't carry
            // into the RGB bits.
            this.color = (this.color & 0xffffff) + (alpha << 24);
            paint.setAlpha(alpha);
            this.age++;
        }

        // Age only advances while alpha stays above zero, so age ends a particle only when
        // lifetime is shorter than the fade.
        if (this.age >= this.lifetime)
            this.state = Particle.STATE_DEAD;
    }

    public int getState() {
        return this.state;
    }

    private int rndInt(int min, int max) {
        return min + this.random.nextInt(max);
    }

    private double rndDbl(double min, double max) {
        return min + (max - min) * this.random.nextDouble();
    }
}
