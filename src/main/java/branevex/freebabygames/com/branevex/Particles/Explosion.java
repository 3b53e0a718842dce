/*
 * Runs a burst of particles that all start at one point: the constructor creates the requested
 * number of particles at (x, y). update() moves and fades each live particle, and Draw() paints
 * each live particle as a filled circle. Either method marks the explosion dead once it finds no
 * live particle, and getState() lets the caller see that.
 */
package branevex.freebabygames.com.branevex.Particles;

import android.graphics.Canvas;
import android.util.Log;

public class Explosion {
    private final String TAG = getClass().getSimpleName();
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;

    private int size;
    int color;
    int fade_val;
    int lifetime;

    private int x;
    private int y;

    private int state;

    private Particle[] particles;

    public Explosion(int particleNr, int x, int y, int color, int lifetime, int fade_val) {
        Log.d(TAG, "Explosion created at " + x + "," + y);
        this.state = Explosion.STATE_ALIVE;
        this.particles = new Particle[particleNr];
        for (int i = 0; i < this.particles.length; i++) {
            this.particles[i] = new Particle(x, y, color, lifetime, fade_val);
        }
        this.size = particleNr;
    }

    public void Draw(Canvas canvas) {
        if (particles != null) {
            int part_count = 0;
            for (Particle particle : particles) {
                if (particle.getState() == Particle.STATE_ALIVE) {
                    canvas.drawCircle(particle. x, particle.y, particle.width, particle.paint);
                    Log.d(TAG, "Draw: " + particle.x+" : " + particle.y);
                    part_count++;
                }
            }
            // With zero particles from construction, the first Draw or update marks the explosion
            // dead.
            if (part_count == 0)
                this.state = STATE_DEAD;
        }
    }

    public void update() {
        int part_count = 0;
        if (particles != null) {
            for (Particle particle : particles) {
                if (particle.getState() == Particle.STATE_ALIVE) {

                    particle.update();
                    part_count++;
                }

            }
        }
        // Any particle that dies during its own update() still counts here, so the explosion is
        // marked dead one call later.
        if (part_count == 0)
            this.state = STATE_DEAD;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
