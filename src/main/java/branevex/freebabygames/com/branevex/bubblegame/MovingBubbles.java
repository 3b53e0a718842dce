/*
 * Owns a fixed array of bubbles that rise together: startMovingBalloons draws every bubble that is
 * not dead and then updates it, once per frame. isBallonHit maps a touch to an index, which
 * BubbleCanvas passes back to removeBallon to pop that bubble. stopMovingBalloons recycles the
 * live bubbles and marks the whole group dead.
 */
package branevex.freebabygames.com.branevex.bubblegame;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import java.util.Random;

public class MovingBubbles {

    private Bubble[] bubbles;
    private int size;

    private int state;
    private int x;

    private int counter = 0;
    Random rand;

    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;


    /**
     * Every bubble gets the same starting height, and each Bubble adds its own random offset.
     */
    public MovingBubbles(Context c, int topHeight, int bubbleNum) {
        Log.d("dsds", "Explosion created at " + x);
        rand = new Random();
        state = STATE_ALIVE;

        bubbles = new Bubble[bubbleNum];
        for (int i = 0; i < bubbles.length; i++) {
            bubbles[i] = new Bubble(c, topHeight);
        }
        size = bubbleNum;
    }

    public void startMovingBalloons(Canvas canvas){
        for(int i = 0; i < bubbles.length; i++){
            if(bubbles[i] != null && !bubbles[i].isDead()) {
                bubbles[i].draw(canvas);
            }
        }
        updateMovingBalloons();
    }

    public void updateMovingBalloons() {

        for(int i = 0; i < bubbles.length; i++) {
            if (bubbles[i] != null && !bubbles[i].isDead()) {
                bubbles[i].update();
            }
        }
    }

    public BubbleStatus isBallonHit(float xPos, float yPos) {

        // Scans from the last index because later bubbles are drawn on top, so where bubbles
        // overlap the visible one wins. Only alive bubbles count, so a popped animal cannot be hit
        // again. No hit yields index -1.
        for(int i = bubbles.length - 1; i >= 0; i--) {
            if (bubbles[i] != null && bubbles[i].isAlive()) {
                boolean isBalloonHit = bubbles[i].isBallonTouched(xPos, yPos, 0);
                if (isBalloonHit) {
                    BubbleStatus status = new BubbleStatus(i, isBalloonHit);
                    return status;
                }
            }

        }

        return new BubbleStatus(-1, false);
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    public void reset(){
        state = STATE_ALIVE;
    }


    public void stopMovingBalloons(){
        for(int i = bubbles.length -1; i >= 0; i--) {
            if (bubbles[i] != null && bubbles[i].isAlive()) {
                bubbles[i].checkDeadStatus();
            }

        }
        state = STATE_DEAD;
    }

    /**
     * position must be a valid index; BubbleCanvas passes the index from a hit status.
     */
    public void removeBallon(int position){

        if (bubbles[position] != null) {
            bubbles[position].kill();
        }


    }

}
