/*
 * Groups a burst of particles that all start at one point. Each startExplosion call draws the live
 * particles and then advances all of them one frame. reset moves the burst to a new point and
 * re-rolls every particle, so one instance serves every pop.
 */
package branevex.freebabygames.com.branevex.bubblegame;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

public class Explosion {

    private Particle[] particles;
    private int size;

    private int state;
    private int x, y;

    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;

    public Explosion(Context context, int particleNum, int x, final int y) {
        Log.d("dsds", "Explosion created at " + x + "," + y);

        state = STATE_ALIVE;

        particles = new Particle[particleNum];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new Particle(context, x, y);
        }
        size = particleNum;
    }

    /**
     * Drawing comes before updating, so each particle is shown at its current position before it
     * moves or fades.
     */
    public void startExplosion(Canvas canvas){
        for(int i = 0; i < particles.length; i++){
            if(particles[i] != null && particles[i].isAlive()) {
                particles[i].draw(canvas);
            }
        }
        updateExplosion();
    }

    public void updateExplosion() {

        for(int i = 0; i < particles.length; i++) {
            if(particles[i] != null) {
                particles[i].update();
            }
        }
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * Puts the burst back into the alive state and re-seeds the particles in place, so the array
     * is never rebuilt.
     */
    public void reset(float xPos, float yPos) {
        state = STATE_ALIVE;
        for(int i = 0; i < particles.length; i++) {
            if(particles[i] != null) {
                particles[i].killParticle();
                particles[i].reset(xPos, yPos);
            }
        }
    }

}
